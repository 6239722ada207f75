// Stand-in for Firebase Crashlytics' SettingsProvider.
package settings;

import app.tasks.Task;

import crashsettings.Settings;

public interface SettingsSource {
    Settings getSettings();

    Task getSettingsAsync();
}

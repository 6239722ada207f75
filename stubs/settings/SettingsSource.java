// Stand-in for Firebase Crashlytics' SettingsProvider.
package settings;

import app.tasks.Task;

public interface SettingsSource {
    Task getSettingsAsync();
}

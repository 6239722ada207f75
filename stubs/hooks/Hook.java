// Stand-in for Firebase Crashlytics' uncaught-exception handler callback.
package hooks;

import settings.SettingsSource;

public interface Hook {
    void handleUncaughtException(SettingsSource settingsSource, Thread thread, Throwable throwable);
}

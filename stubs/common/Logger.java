// Stand-in for two Firebase lambdas in one class switched by kind: kind 27 the
// current-time clock (Crashlytics' CurrentTimeProvider), kind 25 Crashlytics' default settings
// transform (used when the settings JSON has an unknown version).
package common;

import crashsettings.Settings;
import crashsettings.SettingsTransform;

import org.json.JSONObject;

public final class Logger implements SettingsTransform {
    public Logger(int kind) {
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Default settings, valid for one hour from the given clock's time; the JSON is not read. */
    @Override
    public Settings parse(Logger timeSource, JSONObject json) {
        int cacheDuration = 3600;
        return new Settings(timeSource.getCurrentTimeMillis() + cacheDuration * 1000L, 0, cacheDuration, 8, true, false);
    }
}

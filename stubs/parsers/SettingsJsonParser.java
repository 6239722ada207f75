// Stand-in for Firebase Crashlytics' settings-v3 JSON transform: reads the values it knows, with
// the SDK's defaults for missing ones.
package parsers;

import common.Logger;

import crashsettings.Settings;
import crashsettings.SettingsTransform;

import org.json.JSONObject;

public final class SettingsJsonParser implements SettingsTransform {
    public final int kind;

    public SettingsJsonParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings parse(Logger timeSource, JSONObject json) {
        int version = json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject session = json.optJSONObject("session");
        int maxCustomExceptions = session != null ? session.optInt("max_custom_exception_events", 8) : 8;
        JSONObject features = json.optJSONObject("features");
        boolean collectReports = features == null || features.optBoolean("collect_reports", true);
        boolean collectAnrs = features != null && features.optBoolean("collect_anrs", false);
        // The first argument is ignored. Without expires_at, expiry is System.currentTimeMillis()
        // plus cache_duration seconds, whereas Crashlytics takes the current time from the
        // provider it is passed.
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : System.currentTimeMillis() + cacheDuration * 1000L;
        return new Settings(expiresAt, version, cacheDuration, maxCustomExceptions, collectReports, collectAnrs);
    }
}

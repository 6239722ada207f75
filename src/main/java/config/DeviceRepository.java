package config;

import android.content.SharedPreferences;

/** The device's stored settings; the API base URL is the "base_url" preference (blank = default host). */
public final class DeviceRepository {
    public final SharedPreferences prefs;

    public DeviceRepository(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Settings current() {
        return new Settings(prefs.getString("base_url", ""));
    }

    /** The settings as read at one moment. */
    public static final class Settings {
        public final String baseUrl;

        public Settings(String baseUrl) {
            this.baseUrl = baseUrl;
        }
    }
}

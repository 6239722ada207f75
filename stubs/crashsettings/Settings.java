// Stand-in for Firebase Crashlytics' Settings: a plain value record.
package crashsettings;

public final class Settings {
    public final long expiresAtMillis;
    public final int settingsVersion;
    public final int cacheDurationSeconds;
    public final int maxCustomExceptionEvents;
    public final boolean collectReports;
    public final boolean collectAnrs;

    public Settings(long expiresAtMillis, int settingsVersion, int cacheDurationSeconds, int maxCustomExceptionEvents, boolean collectReports, boolean collectAnrs) {
        this.expiresAtMillis = expiresAtMillis;
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}

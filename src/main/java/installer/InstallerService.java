package installer;

/**
 * The OTA module's installer entry (Koin factory, ServiceFactory 7). Nothing in the app resolves
 * it by this type; APKs are installed through app.ota.InstallManager.
 */
public final class InstallerService {
    public InstallerService() {
    }
}

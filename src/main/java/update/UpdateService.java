package update;

/**
 * The OTA module's update service entry (Koin factory, ServiceFactory 6). Nothing in the app
 * resolves it by this type; the OTA work itself runs through OtaDownloadManager.
 */
public final class UpdateService {
    public UpdateService() {
    }
}

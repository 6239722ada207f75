// Stand-in for AndroidX profileinstaller's DiagnosticsCallback.
package profiles;

public interface InstallCallback {
    void logCompressedProfile();

    void onInstallResult(int code, Object data);
}

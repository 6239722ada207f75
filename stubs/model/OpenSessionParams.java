// Stand-in for Firebase Crashlytics' StaticSessionData: the app, OS and device data a native
// session opens with.
package model;

public final class OpenSessionParams {
    public final Object appData;
    public final Object osData;
    public final Object deviceData;

    public OpenSessionParams(Object appData, Object osData, Object deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }
}

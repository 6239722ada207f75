// Stand-in for Firebase Crashlytics' native crash component (CrashlyticsNativeComponent), which
// arrives later through the deferred provider and is held by NativeSessionDelegate.
package crash.reporting;

public interface NativeComponent {
    CrashlyticsLogger getLogger();

    boolean isDebuggable();

    boolean isCollectionEnabled();
}

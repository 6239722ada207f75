// Stand-in for Firebase Crashlytics' startup report task: holds its controller.
package crashlytics;

public final class StartupTask {
    public final Object controller;

    public StartupTask(Object controller) {
        this.controller = controller;
    }
}

// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Application.ProcessDetails:
// a process's name, pid, importance and whether it is the app's default process.
package model;

public abstract class ProcessDetails {
    public abstract int getPid();

    public abstract boolean isDefaultProcess();
}

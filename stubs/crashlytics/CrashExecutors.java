// Stand-in for Firebase Crashlytics' worker set: the common serial queue.
package crashlytics;

import java.util.concurrent.Executors;

import workqueue.SerialQueue;

public final class CrashExecutors {
    public final SerialQueue commonQueue = new SerialQueue(Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "crashlytics-common");
        thread.setDaemon(true);
        return thread;
    }));
}

// Stand-in for Firebase Crashlytics' CrashlyticsWorkers: the worker that runs disk writes one
// after another.
package workers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Dispatcher {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
}

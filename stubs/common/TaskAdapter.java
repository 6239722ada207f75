// Stand-in for Crashlytics' rollouts persistence task (kind 4); rollouts are kept in memory only,
// so it only logs what would be written.
package common;

import android.util.Log;

import java.util.List;

public final class TaskAdapter implements Runnable {
    public final List items;

    public TaskAdapter(int kind, Object owner, List items) {
        this.items = items;
    }

    @Override
    public void run() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Rollouts state kept in memory: " + items.size() + " assignments");
        }
    }
}

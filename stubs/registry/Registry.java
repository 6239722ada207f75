// Stand-in for AndroidX emoji2's EmojiCompat as Compose text reads it: no emoji font is shipped, so it
// reports the font as loaded (state 1) and callers go on without waiting.
package registry;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class Registry {
    private static volatile Registry instance;

    /** Guards {@link #state} and {@link #pending}. */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /** Load state: 0 loading, 1 succeeded, 2 failed. */
    public int state = 1;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Listeners waiting for the load to finish. */
    public final Collection pending = new ArrayList();

    private Registry() {
    }

    public static Registry getInstance() {
        if (instance == null) {
            synchronized (Registry.class) {
                if (instance == null) {
                    instance = new Registry();
                }
            }
        }
        return instance;
    }

    public int getStatus() {
        lock.readLock().lock();
        try {
            return state;
        } finally {
            lock.readLock().unlock();
        }
    }
}

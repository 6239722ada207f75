// Stand-in for AndroidX DataStore's file-observer registration handle (kind 0): dispose removes the listener and
// stops the directory's observer when it was the last one.
package o2;

import kotlinx.coroutines.DisposableHandle;

public final class t0_2 implements DisposableHandle {

    public final int kind;

    public final String path;

    public final Object listener;

    public t0_2(int kind, String path, Object listener) {
        this.kind = kind;
        this.path = path;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        synchronized (u0_2.lock) {
            u0_2 observer = (u0_2) u0_2.observers.get(path);
            if (observer != null) {
                observer.listeners.remove(listener);
                if (observer.listeners.isEmpty()) {
                    u0_2.observers.remove(path);
                    observer.stopWatching();
                }
            }
        }
    }
}

// Stand-in for AndroidX DataStore's MulticastFileObserver: one FileObserver per directory, handing each moved-in
// file name to its listeners.
package o2;

import android.os.FileObserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class u0_2 extends FileObserver {

    /** Guards {@link #observers} and the listener lists. */
    public static final Object lock = new Object();

    /** Observers by directory path. */
    public static final Map observers = new LinkedHashMap();

    /** The listeners (Function1 of the file name). */
    public final List listeners = new CopyOnWriteArrayList();

    public u0_2(String path) {
        super(path, FileObserver.MOVED_TO);
    }

    @Override
    public void onEvent(int event, String path) {
        for (Object listener : listeners) {
            ((Function1) listener).invoke(path);
        }
    }
}

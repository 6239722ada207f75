// Stand-in for AndroidX emoji2's EmojiCompat.ListenerDispatcher: tells init callbacks the load result.
package dispatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Dispatch implements Runnable {
    /** EmojiCompat.InitCallback. */
    public interface Callback {
        void onInitialized();

        void onFailed(Throwable throwable);
    }

    private final List callbacks;
    private final int loadState;
    private final Throwable throwable;

    public Dispatch(Collection callbacks, int loadState, Throwable throwable) {
        this.callbacks = new ArrayList(callbacks);
        this.loadState = loadState;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        int size = callbacks.size();
        if (loadState == 1) {
            for (int i = 0; i < size; i++) {
                ((Callback) callbacks.get(i)).onInitialized();
            }
        } else {
            for (int i = 0; i < size; i++) {
                ((Callback) callbacks.get(i)).onFailed(throwable);
            }
        }
    }
}

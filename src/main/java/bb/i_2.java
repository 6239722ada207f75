package bb;

import kotlin.coroutines.EmptyCoroutineContext;

/** EmptyCoroutineContext under its shrunk name. */
public final class i_2 {
    public static final EmptyCoroutineContext k = EmptyCoroutineContext.INSTANCE;

    private i_2() {
    }
}

package tb;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers: {@code a} is Dispatchers.Default. */
public final class i0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private i0_2() {
    }
}

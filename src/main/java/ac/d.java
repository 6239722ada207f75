package ac;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx DefaultIoScheduler holder: Dispatchers.IO. */
public final class d {
    public static final CoroutineDispatcher m = Dispatchers.getIO();

    private d() {
    }
}

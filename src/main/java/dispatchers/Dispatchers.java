package dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx Dispatchers.Main. */
public final class Dispatchers {
    public static final MainCoroutineDispatcher MAIN = kotlinx.coroutines.Dispatchers.getMain();

    private Dispatchers() {
    }
}

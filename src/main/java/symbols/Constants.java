package symbols;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/** kotlinx.coroutines flow symbols: {@code EMPTY} is the NULL surrogate that state flows store for null. */
public final class Constants {
    public static final Object EMPTY = NullSurrogateKt.NULL;

    private Constants() {
    }
}

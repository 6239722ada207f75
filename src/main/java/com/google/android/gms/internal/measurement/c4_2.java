package com.google.android.gms.internal.measurement;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine context helper of the shrunk build.
 */
public final class c4_2 {
    private c4_2() {
    }

    /**
     * first + second.
     */
    public static CoroutineContext a0(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}

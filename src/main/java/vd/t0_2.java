package vd;

import kotlin.NoWhenBranchMatchedException;

/**
 * The end of an exhaustive {@code when}: reaching it is an error.
 */
public final class t0_2 {

    private t0_2() {
    }

    public static void a() {
        throw new NoWhenBranchMatchedException();
    }
}

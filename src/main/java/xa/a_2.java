package xa;

import kotlin.ResultKt;

/** Result.throwOnFailure for the hand-written state machines in Kotlin, where the stdlib keeps it internal. */
public final class a_2 {
    private a_2() {
    }

    /** Result.throwOnFailure: rethrows the exception held by a failed result value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

package tb;

import kotlinx.coroutines.Job;

/** {@code l} is Job.Key, the context key of a coroutine's job. */
public final class v_2 {
    public static final Job.Key l = Job.Key;

    private v_2() {
    }
}

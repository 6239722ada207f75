package tb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines builders under their shrunk names; defaulted arguments are passed explicitly. */
public final class z_2 {
    private z_2() {
    }

    /** launch(context, start, block); mask bit 1 defaults the context, bit 2 the start. */
    public static Job p(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        CoroutineContext ctx = (defaultsMask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** Job(): a new active job without a parent. */
    public static CompletableJob c() {
        return JobKt.Job((Job) null);
    }

    /** CoroutineScope(context); a job is added when the context has none. */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** withContext(context, block): runs block in the context and suspends until it completes. */
    public static Object y(CoroutineContext context, Function2 block, Object continuation) {
        return BuildersKt.withContext(context, block, (Continuation) continuation);
    }

    /** newCoroutineContext: the scope's context plus the added one, with a debug id when enabled. */
    public static CoroutineContext q(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }
}

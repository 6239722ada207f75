package db

import kotlin.coroutines.Continuation

/**
 * SuspendLambda under shrunk member names: k = create, m = invokeSuspend, f = invoke.
 * Written in Kotlin so that Kotlin subclasses see invokeSuspend(Result) as implemented.
 */
abstract class i_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion), jb.p_2 {
    abstract fun k(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun m(result: Any?): Any?

    final override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        @Suppress("UNCHECKED_CAST")
        return k(completion as Continuation<Any?>?, value)
    }

    // A failed result is thrown here, before m; every m body starts by rethrowing it anyway.
    final override fun invokeSuspend(result: Result<Any?>): Any? = m(result.getOrThrow())
}

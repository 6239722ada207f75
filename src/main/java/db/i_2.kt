package db

import kotlin.coroutines.Continuation

/**
 * SuspendLambda for Kotlin subclasses, whose body is m. A Kotlin class can only override
 * invokeSuspend(Result), and an invokeSuspend(Any?) beside it would clash on the JVM, so the body
 * keeps the name m and gets the unwrapped result from here.
 */
abstract class i_2(arity: Int, completion: Continuation<*>?) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    abstract fun m(result: Any?): Any?

    // A failed result is thrown here, before m; every m body starts by rethrowing it anyway.
    final override fun invokeSuspend(result: Result<Any?>): Any? = m(result.getOrThrow())
}

package db

import kotlin.coroutines.Continuation

/**
 * SuspendLambda for Kotlin subclasses, whose body is invokeBody. A Kotlin class can only override
 * invokeSuspend(Result), and an invokeSuspend(Any?) beside it would clash on the JVM, so the body
 * is named invokeBody and gets the unwrapped result from here.
 */
abstract class i_2(arity: Int, completion: Continuation<*>?) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    abstract fun invokeBody(result: Any?): Any?

    // A failed result is thrown here, before invokeBody; every invokeBody starts by rethrowing it anyway.
    final override fun invokeSuspend(result: Result<Any?>): Any? = invokeBody(result.getOrThrow())
}

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (a suspend lambda's base) under the name the code uses: a ContinuationImpl frame with an arity and create in the code's (completion, value) order.
package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspend lambda: the object is both the function (its subclass implements a kotlin FunctionN
 * whose invoke creates a fresh copy bound to the caller's continuation and runs invokeSuspend)
 * and, once created for a call, that call's frame.
 */
abstract class SuspendLambdaBase(
    /** The number of parameters of the lambda's function type (the continuation included). */
    val arity: Int,
    completion: Continuation<*>?
) : ContinuationImpl(completion) {

    /**
     * A fresh copy of this lambda bound to completion, with value as its receiver or argument.
     * Lambdas that take only the continuation build their copy in invoke and do not override it.
     */
    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>? {
        throw UnsupportedOperationException("create(Continuation, Any?) has not been overridden in ${javaClass.name}")
    }
}

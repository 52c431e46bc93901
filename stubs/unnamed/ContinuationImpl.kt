// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl/ContinuationImpl (a suspend function's state machine frame) under the name the code uses, with invokeSuspend(Any?) so Kotlin and Java subclasses override it; resumes through the context's dispatcher.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ThreadContextElement

/**
 * A frame of a suspend function or lambda: invokeSuspend is its state machine, called with the
 * value it is resumed with (or a kotlin Result failure, which ResultChecks.throwOnFailure rethrows).
 *
 * kotlinx.coroutines intercepts only kotlin's own ContinuationImpl, so this frame dispatches its
 * own resumes: when the context's interceptor is a CoroutineDispatcher that needs a dispatch,
 * resumeWith hands the resume to it, and the state machine goes on on that dispatcher's thread
 * (e.g. on Dispatchers.Main after a delay). Once running, a finished frame resumes its caller
 * frames in a loop, as kotlin's BaseContinuationImpl does.
 */
abstract class ContinuationImpl(completion: Continuation<*>?) : Continuation<Any?>, CoroutineStackFrame {
    /** The continuation this frame resumes with its result (its caller); null for a lambda not yet created for a call. */
    @Suppress("UNCHECKED_CAST")
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    /** The state machine's step. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** The caller's context. */
    override val context: CoroutineContext
        get() = (completion ?: throw IllegalStateException("The continuation $this has no completion, so it has no context")).context

    final override fun resumeWith(result: Result<Any?>) {
        val exception = result.exceptionOrNull()
        val raw = if (exception != null) ResultChecks.createFailure(exception) else result.getOrNull()
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Resume(this, context, raw))
        } else {
            resumeHere(raw)
        }
    }

    /**
     * Runs this frame with the raw result on the current thread; when it finishes (returns or
     * throws), resumes its completion with the outcome, going on in this loop through completions
     * that are frames of this kind instead of recursing.
     */
    internal fun resumeHere(raw: Any?) {
        var current = this
        var param = raw
        while (true) {
            val completion = current.completion
                ?: throw IllegalStateException("Trying to resume continuation without completion: $current")
            var failure: Throwable? = null
            var value: Any? = null
            try {
                value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) {
                    return
                }
            } catch (exception: Throwable) {
                failure = exception
            }
            if (completion is ContinuationImpl) {
                current = completion
                param = if (failure != null) ResultChecks.createFailure(failure) else value
            } else {
                completion.resumeWith(if (failure != null) Result.failure(failure) else Result.success(value))
                return
            }
        }
    }

    override val callerFrame: CoroutineStackFrame?
        get() = completion as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun toString(): String = "Continuation at ${javaClass.name}"

    /**
     * A resume handed to the dispatcher: runs the frame there, without dispatching again, with the
     * context's thread-context elements (thread locals, coroutine names) set as a dispatched
     * kotlinx task sets them.
     */
    private class Resume(private val frame: ContinuationImpl, private val context: CoroutineContext, private val raw: Any?) : Runnable {
        override fun run() {
            val elements = ArrayList<ThreadContextElement<Any?>>()
            val states = ArrayList<Any?>()
            context.fold(Unit) { _, element ->
                if (element is ThreadContextElement<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val threadElement = element as ThreadContextElement<Any?>
                    states.add(threadElement.updateThreadContext(context))
                    elements.add(threadElement)
                }
            }
            try {
                frame.resumeHere(raw)
            } finally {
                for (i in elements.indices.reversed()) {
                    elements[i].restoreThreadContext(context, states[i])
                }
            }
        }

        override fun toString(): String = "Resume $frame"
    }
}

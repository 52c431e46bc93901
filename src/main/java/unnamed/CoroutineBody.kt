/*
 * Packs several independent suspend bodies into one coroutine class, and the byte kind picks which
 * body runs. The bodies are: a main-thread task followed by a wait for cancellation and a
 * non-cancellable cleanup; two camera setups that bind preview and image analysis and hold them
 * until cancelled; a block run under a mutex; a seekable transition driven to a new target; a
 * scoped entry that replaces and cancels the previous one in an AtomicReference; and a loop that
 * re-reads a source function and dispatches changed values. invoke hands the scope and completion
 * to create, which copies the captured inputs into a fresh instance and starts that instance's
 * invokeSuspend. Each body is a label-driven state machine: before a call that may suspend it
 * writes label and parks its locals in receiver and the three saved slots, and on resume it reads
 * them back and checks the delivered result.
 */
package unnamed

import android.content.Context
import android.os.Build
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// 由多个挂起 Lambda 合并而成的协程体，kind 决定执行哪一个
class CoroutineBody : SuspendLambdaFrame, Function2<Any?, Any?, Any?> {
    /**
     * Chosen at construction and never reassigned: the constructors fix 3, 4 or 5, or take the
     * passed byte. create copies kinds 0 to 5 unchanged and turns every other kind into 6, which
     * runs the value-observing body.
     */
    @JvmField
    val kind: Byte
    // 记录协程当前所处的挂起点
    @JvmField
    var label: Byte = 0
    /**
     * Holds the TaskScope for kinds 0, 3 and 5, set by create and cleared to null before the first
     * suspension so the scope is not kept. It holds the view model for kinds 1 and 2, the target
     * value for kind 4 and the last dispatched value for the observing body.
     */
    @JvmField
    var receiver: Any? = null
    /**
     * Fixed per-body input: the Callback for kind 0, the camera request for kinds 1 and 2, the
     * block for kinds 3 and 5, the TransitionHandle for kind 4 and the source function for the
     * observing body.
     */
    @JvmField
    val argument: Any?
    @JvmField
    var savedFirst: Any? = null
    /**
     * The AtomicReference for kind 5, the RefHolder for kind 3, the SeekableTransitionState for
     * kind 4, the pending failure for kind 0 at label 3, the CameraProvider for kinds 1 and 2, and
     * the ValueCollector for the observing body.
     */
    @JvmField
    var savedSecond: Any? = null
    /**
     * The ScopeObserver for kind 0, the ScopedEntry for kind 5, the AsyncMutex for kinds 3 and 4,
     * the ImageAnalysisCase for kinds 1 and 2, and the ObservationTracker for the observing body.
     */
    @JvmField
    var savedThird: Any? = null

    /**
     * Kind 5: factory turns the scope into the entry's value, reference is where the running entry
     * is published, and action is the suspend block later called with that value.
     */
    constructor(factory: Function1<Any?, Any?>?, reference: AtomicReference<*>?, action: Function2<Any?, Any?, Any?>?, completion: Completion?) : super(2, completion) {
        kind = 5
        savedFirst = factory
        savedSecond = reference
        argument = action
    }

    /**
     * Kind 3: the mutex is not taken here but read from holder when the body starts, so the
     * holder's value at that moment is what gets locked.
     */
    constructor(holder: RefHolder?, action: Function2<Any?, Any?, Any?>?, completion: Completion?) : super(2, completion) {
        kind = 3
        savedSecond = holder
        argument = action
    }

    /**
     * Kind 4: target is the value to move the transition to, and handle is told about the new
     * target and about completion.
     */
    constructor(state: SeekableTransitionState?, target: Any?, handle: TransitionHandle?, completion: Completion?) : super(2, completion) {
        kind = 4
        savedSecond = state
        receiver = target
        argument = handle
    }

    /**
     * Used by create for kinds 1 and 2, with byteConst selecting between the two camera flows;
     * model and request go to receiver and argument.
     */
    constructor(model: BaseViewModel?, request: Any?, completion: Completion?, byteConst: Byte) : super(2, completion) {
        kind = byteConst
        receiver = model
        argument = request
    }

    /**
     * Used for kind 0 with a Callback and for kind 6 with a source function; create fills receiver
     * or savedSecond right after.
     */
    constructor(argument: Any?, completion: Completion?, byteConst: Byte) : super(2, completion) {
        kind = byteConst
        this.argument = argument
    }

    /**
     * p1 is the scope, or the ValueCollector for kinds above 5, and p2 is the completion. The work
     * runs on a fresh instance from create, so this one only serves as a template and its label
     * stays 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Traced from label 0, the bodies of kinds 0, 1 and 2 either throw or return
            // COROUTINE_SUSPENDED, since each ends waiting for cancellation, so the constant is
            // returned without looking at the result.
            0, 1, 2 -> {
                val scope = p1 as TaskScope?
                (create(p2 as Completion?, scope) as CoroutineBody).invokeSuspend(unit)
                return suspended
            }
            // Kinds 5, 3 and 4 can finish without suspending, so their result, Unit or the
            // action's value, is passed back as is.
            5 -> {
                val scope = p1 as TaskScope?
                return (create(p2 as Completion?, scope) as CoroutineBody).invokeSuspend(unit)
            }
            3, 4 -> {
                val scope = p1 as TaskScope?
                return (create(p2 as Completion?, scope) as CoroutineBody).invokeSuspend(unit)
            }
            else -> {
                // The observing body gets a ValueCollector instead of a scope. Like kinds 0 to 2,
                // traced from label 0 it only throws or returns COROUTINE_SUSPENDED, because its
                // loop exits only by suspending.
                val dispatcher = p1 as ValueCollector?
                (create(p2 as Completion?, dispatcher) as CoroutineBody).invokeSuspend(unit)
                return suspended
            }
        }
    }

    /**
     * Builds the instance that actually runs, copying this instance's captured inputs and placing
     * value where the chosen body reads it; kinds 1, 2 and 4 ignore value.
     */
    override fun create(completion: Completion?, value: Any?): Completion? {
        val argument = this.argument
        when (kind.toInt()) {
            0 -> {
                // Kind 0 keeps the Callback in argument and the scope in receiver, where label 0
                // reads it.
                val created = CoroutineBody(argument as Callback?, completion, 0.toByte())
                created.receiver = value
                return created
            }
            1 -> {
                // Kinds 1 and 2 copy model and request and discard value.
                return CoroutineBody(receiver as CameraViewModel?, argument as CameraRequest?, completion, 1.toByte())
            }
            2 -> {
                return CoroutineBody(receiver as AlarmScanViewModel?, argument as AlarmScanRequest?, completion, 2.toByte())
            }
            4 -> {
                // Kind 4 copies state, target and handle; value is not used.
                return CoroutineBody(savedSecond as SeekableTransitionState?, receiver, argument as TransitionHandle?, completion)
            }
            5 -> {
                // Kind 5 copies factory, reference and action, and stores the scope in receiver
                // for label 0.
                val created = CoroutineBody(savedFirst as Function1<Any?, Any?>?, savedSecond as AtomicReference<*>?, argument as Function2<Any?, Any?, Any?>?, completion)
                created.receiver = value
                return created
            }
            3 -> {
                // Kind 3 copies holder and block and stores the scope in receiver, where label 0
                // checks that it is still active.
                val created = CoroutineBody(savedSecond as RefHolder?, argument as Function2<Any?, Any?, Any?>?, completion)
                created.receiver = value
                return created
            }
            else -> {
                // Every remaining kind becomes 6, with the ValueCollector in savedSecond, which
                // each step of the observing body reads back.
                val created = CoroutineBody(argument as Function0<Any?>?, completion, 6.toByte())
                created.savedSecond = value
                return created
            }
        }
    }

    /**
     * Resumes the body chosen by kind at its label. Each step reads back the saved slots and calls
     * throwOnFailure on result, so an exception delivered on resume is rethrown. When a call
     * returns COROUTINE_SUSPENDED that is passed straight out; when a call completes at once,
     * execution falls through to the next step in the same frame.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Kind 0: label 0 runs a MainThreadTask built with byte 0 on the immediate main
                // dispatcher (label 1), then waits for cancellation (label 2). Whatever ends that
                // wait becomes failure, a second MainThreadTask built with byte 1 runs as cleanup
                // (label 3), and failure is rethrown once cleanup returns, so this body never
                // returns Unit.
                val target = argument as Callback?
                val step = label.toInt()
                // Assigned on every path that reaches the cleanup: label 2 always throws into its
                // catch, and awaitCancellation either suspends or throws.
                lateinit var failure: Throwable
                var observer: ScopeObserver?
                var callback: ScopeCanceller?
                if (step != 0 && step != 1 && step != 2) {
                    // Label 3: the cleanup has ended. Its own failure, if any, is rethrown by
                    // throwOnFailure; otherwise the failure saved in savedSecond is thrown.
                    if (step == 3) {
                        val pending = savedSecond as Throwable
                        ResultChecks.throwOnFailure(result)
                        throw pending
                    }
                    ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Label 2: awaitCancellation does not return normally, so a normal resume is
                // turned into NothingValueException. Either way the exception becomes failure and
                // the cleanup follows.
                if (step == 2) {
                    callback = savedFirst as ScopeCanceller?
                    observer = savedThird as ScopeObserver?
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // Label 1: the first task has ended, and observer and callback come back from
                    // the slots; a failure of that task is rethrown here, outside the try below.
                    if (step == 1) {
                        callback = savedFirst as ScopeCanceller?
                        observer = savedThird as ScopeObserver?
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val scope = receiver as TaskScope
                        // Observer and canceller both wrap the scope and are shared by the first
                        // task and the cleanup task.
                        observer = ScopeObserver(scope)
                        callback = ScopeCanceller(scope)
                        DispatcherProvider.defaultDispatcher
                        val mainDispatcher = MainDispatcherHolder.dispatcher.immediate
                        val task = MainThreadTask(target, observer, callback, null, 0.toByte())
                        // The scope is dropped and the pair is saved before withContext, so a
                        // resume at label 1 can restore them.
                        receiver = null
                        savedThird = observer
                        savedFirst = callback
                        label = 1
                        // When the task finishes without suspending, control falls through to
                        // awaitCancellation.
                        if (CoroutineBuilders.withContext(mainDispatcher, task, this) === suspended) {
                            return suspended
                        }
                    }
                    // The try routes the throw that ends awaitCancellation, including cancellation
                    // of this coroutine, into the cleanup below.
                    try {
                        receiver = null
                        savedThird = observer
                        savedFirst = callback
                        label = 2
                        Delays.awaitCancellation(this)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // 取消后在主线程上做收尾，且不受取消影响
                DispatcherProvider.defaultDispatcher
                val mainDispatcher = MainDispatcherHolder.dispatcher.immediate
                val cleanupContext = ContextOps.plus(mainDispatcher, NonCancellableJob.INSTANCE)
                val task = MainThreadTask(target, observer, callback, null, 1.toByte())
                receiver = null
                savedThird = null
                savedFirst = null
                // failure goes to savedSecond so label 3 can rethrow it if the cleanup suspends;
                // the other slots are cleared.
                savedSecond = failure
                label = 3
                // A cleanup that finishes at once lets failure be rethrown right here.
                if (CoroutineBuilders.withContext(cleanupContext, task, this) !== suspended) {
                    throw failure
                }
                return suspended
            }
            5 -> {
                // Kind 5: label 0 builds an entry from a job made by JobHelpers.childJob over the
                // scope's context plus the factory's value, publishes it in reference, and cancels
                // and joins the entry it replaced (label 1). The action then runs with the value
                // (label 2). However the action ends, reference is cleared only if it still holds
                // this entry, so a later call's entry is left alone.
                @Suppress("UNCHECKED_CAST")
                val reference = savedSecond as AtomicReference<Any?>
                val step = label.toInt()
                val entry: ScopedEntry
                // Label 2: the action has returned; its result is checked inside the try below so
                // that a failure still clears reference.
                if (step == 2) {
                    entry = savedThird as ScopedEntry
                } else if (step == 1) {
                    entry = savedThird as ScopedEntry
                    ResultChecks.throwOnFailure(result)
                } else if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as TaskScope
                    entry = ScopedEntry(JobHelpers.childJob(scope.coroutineContext), (savedFirst as Function1<Any?, Any?>).invoke(scope))
                    // getAndSet publishes the new entry before the old job is cancelled, so a call
                    // started meanwhile finds this entry, not the old one.
                    val previous = reference.getAndSet(entry) as ScopedEntry?
                    if (previous != null) {
                        val previousJob = previous.job
                        receiver = null
                        savedThird = entry
                        label = 1
                        // With no previous entry, or when the join completes at once, control goes
                        // straight to the action.
                        if (JobHelpers.cancelAndJoin(previousJob, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                var outcome: Any? = null
                try {
                    if (step == 2) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        val action = argument as Function2<Any?, Any?, Any?>
                        val value = entry.value
                        receiver = null
                        savedThird = entry
                        label = 2
                        // The action's result, when not suspended, becomes this coroutine's
                        // result.
                        outcome = action.invoke(value, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // compareAndSet clears reference only while it still holds entry; the loop
                    // repeats only if that failed while get still returns entry, and stops once
                    // another entry is in place. Example: a newer call has stored entry B, so
                    // compareAndSet(entry, null) fails, get returns B, and B stays.
                    while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                    }
                    throw e
                }
                // The same clearing runs on the normal path before the outcome is returned.
                while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                }
                return outcome
            }
            // Kind 4 moves the transition to target. Label 0 resets the state if target changed
            // and locks the mutex (label 1). It reads currentState, waits a frame if that differs
            // (label 2) and waits for composition (label 3). It then prepares animation data and
            // animates to the end (label 4), records target as current, notifies handle and awaits
            // finish (label 5).
            4 -> {
                val handle = argument as TransitionHandle
                val target = receiver
                val state = savedSecond as SeekableTransitionState
                val targetHolder = state.targetValue
                val fraction = state.fractionState
                var step = label.toInt()
                // Labels 0 to 5 are valid; 5 means finish has returned, so only its failure is
                // checked.
                if (step < 0 || step > 5) {
                    ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 5) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                if (step == 0 || step == 1) {
                    val locked: SeekableTransitionState
                    val mutex: AsyncMutex
                    if (step == 1) {
                        locked = savedFirst as SeekableTransitionState
                        mutex = savedThird as AsyncMutex
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val previous = targetHolder.getValue()
                        // Only a changed target resets the transition: the animation is cancelled,
                        // fraction and play time go to 0, the old target becomes the current value
                        // and the holder takes the new target.
                        if (!Equality.areEqual(target, previous)) {
                            state.cancelAnimation()
                            state.setFraction(0.0f)
                            handle.updateTarget(target)
                            handle.setPlayTime(0L)
                            state.updateCurrent(previous)
                            targetHolder.setValue(target)
                        }
                        mutex = state.mutex
                        savedThird = mutex
                        savedFirst = state
                        label = 1
                        // lock may suspend; state and mutex are parked in savedFirst and
                        // savedThird so label 1 restores them.
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        locked = state
                    }
                    // Only the read of currentState happens while locked, and finally unlocks even
                    // if the read throws.
                    val current = try {
                        locked.currentState
                    } finally {
                        mutex.unlock(null)
                    }
                    // Already at target: the frame and composition waits are skipped and step 3
                    // checks the value.
                    if (Equality.areEqual(target, current)) {
                        step = 3
                    } else {
                        savedThird = null
                        savedFirst = null
                        label = 2
                        var frameResult: Any?
                        if (state.frameTimeNanos == Long.MIN_VALUE) {
                            val frameCallback = state.frameCallback
                            frameResult = AsyncHelpers.frameClock(context).withFrame(frameCallback, this)
                            if (frameResult !== suspended) {
                                frameResult = unit
                            }
                        } else {
                            frameResult = state.awaitFrame(this)
                            if (frameResult !== suspended) {
                                frameResult = unit
                            }
                        }
                        if (frameResult === suspended) {
                            return suspended
                        }
                        // The frame wait finished at once, so composition is awaited next without
                        // leaving this frame.
                        step = 2
                    }
                } else {
                    // Labels 2, 3 and 4 land here after a resume. Label 2 then awaits composition,
                    // label 3 checks the value and animates, and label 4 skips both blocks and
                    // goes to the final steps.
                    ResultChecks.throwOnFailure(result)
                }
                if (step == 2) {
                    savedThird = null
                    label = 3
                    if (state.awaitComposition(this) === suspended) {
                        return suspended
                    }
                    step = 3
                }
                if (step == 3) {
                    // If the current value already equals target, Unit is returned before
                    // handle.onFinished and finish.
                    if (Equality.areEqual(state.currentValue.getValue(), target)) {
                        return unit
                    }
                    // Animation data is rebuilt only when fraction is below 1 and the existing
                    // data is either missing or has a spec; existing data whose spec is null is
                    // left as it is.
                    if (fraction.floatValue() < 1.0f) {
                        var data = state.animationData
                        var spec: VectorSpec? = null
                        var skipAnimation = false
                        if (data != null) {
                            if (Equality.areEqual(null, data.spec)) {
                                skipAnimation = true
                            } else {
                                spec = data.spec
                            }
                        }
                        if (!skipAnimation) {
                            var velocity: FloatVector = SeekableTransitionState.defaultVector
                            if (spec != null) {
                                val existing = data!!
                                val playTime = existing.playTimeNanos
                                val startVector = existing.startVector
                                val initial = existing.initialVelocity
                                val chosen = if (initial == null) velocity else initial
                                // With a spec, the start velocity is what the spec gives at the
                                // stored play time, from startVector toward targetVector, starting
                                // from the stored initial velocity or the default vector.
                                velocity = spec.velocityAt(playTime, startVector, SeekableTransitionState.targetVector, chosen) as FloatVector
                            } else if (data != null && data.playTimeNanos != 0L) {
                                val duration = data.durationNanos
                                val seconds = (if (duration == Long.MIN_VALUE) state.totalDurationNanos else duration) / 1.0E9f
                                if (!(seconds <= 0.0f)) {
                                    velocity = FloatVector(1.0f / seconds)
                                }
                            }
                            if (data == null) {
                                data = AnimationData()
                            }
                            // The data restarts from the current fraction: spec cleared, not
                            // complete, play time 0, and duration taken from
                            // state.totalDurationNanos.
                            val startVector = data.startVector
                            data.spec = null
                            data.isComplete = false
                            data.startFraction = fraction.floatValue()
                            startVector.set(fraction.floatValue(), 0)
                            val duration = state.totalDurationNanos
                            data.durationNanos = duration
                            data.playTimeNanos = 0L
                            data.initialVelocity = velocity
                            // Remaining time is the unplayed share of the duration, rounded:
                            // fraction 0.25 with a duration of 400000000 ns gives (1 - 0.25) *
                            // 400000000 = 300000000.
                            data.remainingNanos = KotlinHelpers.roundToLong((1.0 - fraction.floatValue()) * duration)
                            state.animationData = data
                        }
                    }
                    savedThird = null
                    savedFirst = null
                    label = 4
                    // animateToEnd may suspend; a resume at label 4 goes straight to the final
                    // steps.
                    if (state.animateToEnd(this) === suspended) {
                        return suspended
                    }
                }
                // Final steps: target becomes the current value, fraction returns to 0, handle is
                // told the transition finished, and finish is awaited (label 5) before Unit is
                // returned.
                state.updateCurrent(target)
                state.setFraction(0.0f)
                handle.onFinished()
                savedThird = null
                label = 5
                if (state.finish(this) !== suspended) {
                    return unit
                }
                return suspended
            }
            3 -> {
                // Kind 3 runs the block while holding the mutex taken from the holder. Label 0
                // checks that the scope is active and locks (label 1), label 1 runs the block
                // through KotlinHelpers.scoped (label 2), and label 2 unlocks. Once the block has
                // started, every exit, normal or by exception, unlocks, and the block's result is
                // dropped for Unit.
                val step = label.toInt()
                if (step != 0) {
                    val mutex: AsyncMutex
                    if (step != 1) {
                        if (step != 2) {
                            ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 2: the block has ended; a failure unlocks before being rethrown.
                        mutex = savedThird as AsyncMutex
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                    } else {
                        // Label 1 is reached by resuming after lock or by the direct call below
                        // with Unit; the block comes back from savedFirst.
                        val block = (savedFirst as SuspendLambdaFrame?) as Function2<Any?, Any?, Any?>?
                        mutex = savedThird as AsyncMutex
                        ResultChecks.throwOnFailure(result)
                        var outcome: Any? = null
                        try {
                            // savedFirst is cleared before the block runs, so only the mutex is
                            // kept for label 2.
                            receiver = null
                            savedThird = mutex
                            savedFirst = null
                            label = 2
                            outcome = KotlinHelpers.scoped(block, this)
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    mutex.unlock(null)
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val scope = receiver as TaskScope
                // ensureActive runs before locking, so a cancelled scope throws without taking the
                // mutex.
                JobHelpers.ensureActive(scope.coroutineContext)
                // The mutex is whatever the holder contains at this moment.
                val mutex = (savedSecond as RefHolder).value as AsyncMutex
                val block = argument as Function2<Any?, Any?, Any?>
                receiver = null
                savedThird = mutex
                savedFirst = block as SuspendLambdaFrame
                label = 1
                if (MutexHelpers.lock(mutex, this) === suspended) {
                    return suspended
                }
                // The mutex was free: the body goes on at label 1 at once.
                return invokeSuspend(unit)
            }
            2 -> {
                // Kind 2 builds an image analysis use case and its single-thread executor,
                // configures CameraInitializer and loads the CameraProvider (label 1). It binds a
                // preview and the analysis to the request's lifecycle owner, reports a bind error
                // through model.events (label 2), then holds the camera until cancellation (label
                // 3). Before the provider is loaded, analysis and executor are released with
                // unbind and shutdownNow; afterwards model.releaseCamera takes all three.
                val request = argument as AlarmScanRequest
                val model = receiver as AlarmScanViewModel
                val step = label.toInt()
                lateinit var executor: ExecutorService
                lateinit var analysis: ImageAnalysisCase
                lateinit var provider: CameraProvider
                // Labels 2 and 3 restore provider, executor and analysis from the three slots.
                if (step != 0 && step != 1) {
                    if (step != 2) {
                        if (step != 3) {
                            ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        provider = savedSecond as CameraProvider
                        executor = savedFirst as ExecutorService
                        analysis = savedThird as ImageAnalysisCase
                        // Label 3: awaitCancellation does not return normally, so a normal resume
                        // becomes NothingValueException; the camera is released and the exception
                        // rethrown.
                        try {
                            ResultChecks.throwOnFailure(result)
                            throw NothingValueException()
                        } catch (e: Throwable) {
                            model.releaseCamera(analysis, provider, executor)
                            throw e
                        }
                    }
                    provider = savedSecond as CameraProvider
                    executor = savedFirst as ExecutorService
                    analysis = savedThird as ImageAnalysisCase
                    // Label 2: the bind error event has been sent, and control goes on to wait for
                    // cancellation.
                    ResultChecks.throwOnFailure(result)
                } else {
                    val loaded: Any?
                    if (step == 1) {
                        executor = savedFirst as ExecutorService
                        analysis = savedThird as ImageAnalysisCase
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // No provider yet: the analyzer and its executor are released here.
                            analysis.unbind()
                            executor.shutdownNow()
                            throw e
                        }
                        loaded = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val builder = UseCaseBuilder(0.toByte())
                        val preset = ResolutionPresets.preferred
                        val resolution = ResolutionSetting(preset, null)
                        val resolutionKey = ImageOutputKeys.resolutionKey
                        val config = builder.config
                        config.insertOption(resolutionKey, resolution)
                        // The compat-mode option is set on every SDK level except 33.
                        if (Build.VERSION.SDK_INT != 33) {
                            config.insertOption(AnalysisKeys.compatModeKey, true)
                        }
                        analysis = builder.buildAnalysis()
                        executor = Executors.newSingleThreadExecutor()
                        // From here on this body owns analysis and executor and releases them on
                        // each failure path below.
                        analysis.setAnalyzer(executor, AnalyzerWrapper(ScanHandlerLambda(model, 11.toByte())))
                        try {
                            CameraProvider.companion
                            val factory = CameraFactorySupplier()
                            val configBuilder = CameraConfigBuilder(1.toByte())
                            val cameraConfig = configBuilder.config
                            cameraConfig.insertOption(CameraConfigKeys.cameraFactory, factory)
                            val surfaceManager = SurfaceManagerSupplier()
                            cameraConfig.insertOption(CameraConfigKeys.surfaceManager, surfaceManager)
                            val useCaseFactory = UseCaseConfigSupplier()
                            cameraConfig.insertOption(CameraConfigKeys.useCaseConfigFactory, useCaseFactory)
                            cameraConfig.insertOption(CameraConfigKeys.enabledFlag, true)
                            CameraInitializer.configure(configBuilder.build())
                        } catch (e: IllegalStateException) {
                            // 这里的 IllegalStateException 被忽略
                        }
                        CameraProvider.companion
                        val context: Context = (request as AlarmScanRequestImpl).context
                        // analysis and executor are saved before the load, so label 1 can restore
                        // them and release them if the load fails.
                        savedThird = analysis
                        savedFirst = executor
                        label = 1
                        loaded = try {
                            CameraProvider.loadCameraProvider(context, this)
                        } catch (e: Throwable) {
                            analysis.unbind()
                            executor.shutdownNow()
                            throw e
                        }
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    provider = loaded as CameraProvider
                    // Everything bound on the provider's lifecycle cameras is unbound before the
                    // new binding.
                    provider.lifecycleCameras.unbindAll()
                    try {
                        val owner = (request as AlarmScanRequestImpl).lifecycleOwner
                        val selector = CameraChoice.DEFAULT
                        val preview = UseCaseBuilder(2.toByte()).buildPreview()
                        preview.setSurfaceProvider(DispatchingCallback(model, 12.toByte()))
                        // Preview and analysis are bound together with CameraChoice.DEFAULT; the
                        // camera is then configured from the request settings and kept in
                        // model.session.
                        val camera = provider.bindToLifecycle(owner, selector, preview, analysis)
                        AlarmScanViewModel.configureCamera(camera, (request as AlarmScanRequestImpl).settings)
                        model.session = camera
                    } catch (e: Exception) {
                        // Only these three exception types count as a bind error; any other
                        // Exception is rethrown as it is.
                        if (e !is IllegalStateException && e !is IllegalArgumentException
                                && e !is UnsupportedOperationException) {
                            throw e
                        }
                        // The camera is released before the error event is sent, and all three
                        // slots are saved so label 2 can restore them.
                        model.releaseCamera(analysis, provider, executor)
                        val events = model.events
                        savedThird = analysis
                        savedFirst = executor
                        savedSecond = provider
                        label = 2
                        if (events.send(this, AlarmScanBindError.INSTANCE) === suspended) {
                            return suspended
                        }
                    }
                }
                // The body parks here until cancelled; the throw that ends the wait lands in the
                // catch and releases the camera.
                try {
                    savedThird = analysis
                    savedFirst = executor
                    savedSecond = provider
                    label = 3
                    Delays.awaitCancellation(this)
                    return suspended
                } catch (e: Throwable) {
                    model.releaseCamera(analysis, provider, executor)
                    throw e
                }
            }
            1 -> {
                // Kind 1 follows the same steps as kind 2, except that no compat-mode option is
                // set, frames go to a FrameProcessor over a RefHolder of the model, the camera is
                // kept in model.camera, and CameraBindError is sent on bind failure.
                val request = argument as CameraRequest
                val model = receiver as CameraViewModel
                val step = label.toInt()
                lateinit var executor: ExecutorService
                lateinit var analysis: ImageAnalysisCase
                lateinit var provider: CameraProvider
                // Labels 2 and 3 restore provider, executor and analysis; label 3 releases the
                // camera and rethrows.
                if (step != 0 && step != 1) {
                    if (step != 2) {
                        if (step != 3) {
                            ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        provider = savedSecond as CameraProvider
                        executor = savedFirst as ExecutorService
                        analysis = savedThird as ImageAnalysisCase
                        try {
                            ResultChecks.throwOnFailure(result)
                            throw NothingValueException()
                        } catch (e: Throwable) {
                            model.releaseCamera(analysis, provider, executor)
                            throw e
                        }
                    }
                    provider = savedSecond as CameraProvider
                    executor = savedFirst as ExecutorService
                    analysis = savedThird as ImageAnalysisCase
                    ResultChecks.throwOnFailure(result)
                } else {
                    val loaded: Any?
                    if (step == 1) {
                        executor = savedFirst as ExecutorService
                        analysis = savedThird as ImageAnalysisCase
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // No provider yet: the analyzer and its executor are released here.
                            analysis.unbind()
                            executor.shutdownNow()
                            throw e
                        }
                        // Label 1 takes the loaded provider from result.
                        loaded = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val builder = UseCaseBuilder(0.toByte())
                        val preset = ResolutionPresets.preferred
                        val resolution = ResolutionSetting(preset, null)
                        builder.config.insertOption(ImageOutputKeys.resolutionKey, resolution)
                        analysis = builder.buildAnalysis()
                        executor = Executors.newSingleThreadExecutor()
                        // The model reaches the analyzer only through the RefHolder passed to
                        // FrameProcessor.
                        analysis.setAnalyzer(executor, AnalyzerWrapper(FrameProcessor(RefHolder(model))))
                        try {
                            CameraProvider.companion
                            val factory = CameraFactorySupplier()
                            val configBuilder = CameraConfigBuilder(1.toByte())
                            val cameraConfig = configBuilder.config
                            cameraConfig.insertOption(CameraConfigKeys.cameraFactory, factory)
                            val surfaceManager = SurfaceManagerSupplier()
                            cameraConfig.insertOption(CameraConfigKeys.surfaceManager, surfaceManager)
                            val useCaseFactory = UseCaseConfigSupplier()
                            cameraConfig.insertOption(CameraConfigKeys.useCaseConfigFactory, useCaseFactory)
                            cameraConfig.insertOption(CameraConfigKeys.enabledFlag, true)
                            CameraInitializer.configure(configBuilder.build())
                        } catch (e: IllegalStateException) {
                            // 这里的 IllegalStateException 被忽略
                        }
                        CameraProvider.companion
                        val context: Context = (request as CameraRequestImpl).context
                        savedThird = analysis
                        savedFirst = executor
                        label = 1
                        loaded = try {
                            CameraProvider.loadCameraProvider(context, this)
                        } catch (e: Throwable) {
                            analysis.unbind()
                            executor.shutdownNow()
                            throw e
                        }
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    provider = loaded as CameraProvider
                    // As in kind 2, earlier bindings are removed before preview and analysis are
                    // bound.
                    provider.lifecycleCameras.unbindAll()
                    try {
                        val owner = (request as CameraRequestImpl).lifecycleOwner
                        val selector = CameraChoice.DEFAULT
                        val preview = UseCaseBuilder(2.toByte()).buildPreview()
                        preview.setSurfaceProvider(DispatchingCallback(model, 6.toByte()))
                        val camera = provider.bindToLifecycle(owner, selector, preview, analysis)
                        CameraViewModel.configureCamera(camera, (request as CameraRequestImpl).settings)
                        model.camera = camera
                    } catch (e: Exception) {
                        // The same three exception types count as a bind error; anything else
                        // propagates from here without a release.
                        if (e !is IllegalStateException && e !is IllegalArgumentException
                                && e !is UnsupportedOperationException) {
                            throw e
                        }
                        model.releaseCamera(analysis, provider, executor)
                        val events = model.events
                        savedThird = analysis
                        savedFirst = executor
                        savedSecond = provider
                        label = 2
                        if (events.send(this, CameraBindError.INSTANCE) === suspended) {
                            return suspended
                        }
                    }
                }
                // The camera is kept until cancellation, after which it is released and the
                // exception rethrown.
                try {
                    savedThird = analysis
                    savedFirst = executor
                    savedSecond = provider
                    label = 3
                    Delays.awaitCancellation(this)
                    return suspended
                } catch (e: Throwable) {
                    model.releaseCamera(analysis, provider, executor)
                    throw e
                }
            }
            else -> {
                // The observing body: label 0 creates an ObservationTracker with a ChangeObserver
                // and a SignalChannel, computes source through tracker.observe and dispatches that
                // first value (label 1). It then waits for a signal on the channel (label 2),
                // recomputes, and dispatches only values that differ from the last one (label 3).
                // It ends only by throwing, after which the observer is unsubscribed and disposed.
                val source = argument as Function0<Any?>
                val dispatcher = savedSecond as ValueCollector
                val step = label.toInt()
                var current: Any?
                val tracker: ObservationTracker
                val channel: SignalChannel
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                    tracker = ObservationTracker(28.toByte(), false)
                    tracker.observer = ChangeObserver()
                    channel = ChannelFactory.create(1, null, null, 6)
                    current = null
                } else if (step == 1 || step == 2 || step == 3) {
                    // Labels 1 to 3 restore the last dispatched value from receiver and the
                    // channel and tracker from the slots.
                    current = receiver
                    channel = savedFirst as SignalChannel
                    tracker = savedThird as ObservationTracker
                } else {
                    ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (step == 0) {
                        // The first value is dispatched without comparison, and receiver keeps it
                        // as current.
                        current = tracker.observe(channel, source)
                        savedSecond = dispatcher
                        savedThird = tracker
                        savedFirst = channel
                        receiver = current
                        label = 1
                        if (dispatcher.dispatch(current, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    // Labels 0, 1 and 3 first wait for a signal; a resume at label 2 means a
                    // signal has arrived, so it goes straight to recomputing.
                    if (step != 2) {
                        savedSecond = dispatcher
                        savedThird = tracker
                        savedFirst = channel
                        receiver = current
                        label = 2
                        if (channel.receive(this) === suspended) {
                            return suspended
                        }
                    }
                    // 每次收到变化信号后重新计算，值变化时才分发
                    do {
                        val next = tracker.observe(channel, source)
                        // Example: with current 5, a next of 5 dispatches nothing, while a next of
                        // 6 is dispatched and becomes current.
                        if (!Equality.areEqual(next, current)) {
                            savedSecond = dispatcher
                            savedThird = tracker
                            savedFirst = channel
                            // next is saved in receiver so that a resume at label 3 restores it as
                            // current.
                            receiver = next
                            label = 3
                            if (dispatcher.dispatch(next, this) === suspended) {
                                return suspended
                            }
                            current = next
                        }
                        savedSecond = dispatcher
                        savedThird = tracker
                        savedFirst = channel
                        receiver = current
                        label = 2
                    } while (channel.receive(this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Any throwable, cancellation included, unsubscribes the channel from the
                    // observer if one is set, then disposes it; an observer that is already
                    // cleared reaches StateErrors.raise instead.
                    val observer = tracker.observer as ObserverBase?
                    if (observer != null) {
                        observer.unsubscribe(channel)
                    }
                    val disposing = tracker.observer as ObserverBase?
                    if (disposing == null) {
                        StateErrors.raise("Called dispose on a manager that has been disposed of")
                    }
                    disposing!!.dispose()
                    tracker.observer = null
                    throw e
                }
            }
        }
    }
}

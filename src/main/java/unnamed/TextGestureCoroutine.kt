/*
 * invoke builds a fresh instance through create, which copies the constructor values and stores
 * the first invoke argument in scope, and then runs invokeSuspend. Both variants reuse the same
 * fields with different types: config, listener, gate and handle hold the constructor arguments,
 * while cameraGraph holds the GraphState in variant 0 but the launched press job in variant 1.
 * resumeLabel records the suspension point, and scope and cameraGraph are written before each
 * suspending call so that the next invokeSuspend can read them back. In variant 1, PressBlock and
 * PressEndBlock are started through launchAfter with the job of the press-start block.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Two gesture coroutines share this class, and variant selects the body. Variant 0 waits for a
 * down event and hands it to CompositionLocalConsumer.processDown. Variant 1 tracks a press from down to
 * release, then applies the tap to the text selection.
 */
class TextGestureCoroutine : RestrictedSuspendLambdaBase, Function2<Any?, Any?, Any?> {

    var resumeLabel: Byte = 0
    /**
     * Pointer scope kept across a suspension and cleared before the last suspending call of each
     * variant.
     */
    var scope: SuspendContinuation? = null
    val variant: Byte
    /**
     * Holds the GraphState in variant 0; in variant 1 it keeps the job from Launcher.launch so
     * resumes at labels 1 and 2 can pass it to launchAfter.
     */
    var cameraGraph: Any? = null
    val config: Any
    val listener: FunctionBase
    val gate: FunctionBase
    val handle: Any

    constructor(
        cameraGraph: GraphState,
        config: GestureConfig,
        listener: Function2<Any?, Any?, Any?>,
        gate: Function0<Any?>,
        handle: HandleState,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        variant = 0
        this.cameraGraph = cameraGraph
        this.config = config
        this.listener = listener
        this.gate = gate
        this.handle = handle
    }

    /**
     * In the variant 1 constructor, config, listener, gate and handle receive the task scope,
     * handler, captured triple and press state, and cameraGraph starts null.
     */
    constructor(
        taskScope: TaskScope,
        handler: PressHandler,
        callbacks: CapturedTriple,
        pressState: PressState,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        variant = 1
        config = taskScope
        listener = handler
        gate = callbacks
        handle = pressState
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val done = Unit
        val holder = o as CoroutineScopeHolder?
        val completion = o1 as CoroutineContinuation?
        return when (variant.toInt()) {
            0 -> (create(completion, holder) as TextGestureCoroutine).invokeSuspend(done)
            else -> (create(completion, holder) as TextGestureCoroutine).invokeSuspend(done)
        }
    }

    override fun create(completion: CoroutineContinuation?, o: Any?): CoroutineContinuation {
        when (variant.toInt()) {
            0 -> {
                val coroutine = TextGestureCoroutine(
                    cameraGraph as GraphState,
                    config as GestureConfig,
                    listener as Function2<Any?, Any?, Any?>,
                    gate as Function0<Any?>,
                    handle as HandleState,
                    completion
                )
                // create keeps the first invoke argument so that label 0 can wait for input on it.
                coroutine.scope = o as SuspendContinuation?
                return coroutine
            }
            else -> {
                val coroutine = TextGestureCoroutine(
                    config as TaskScope,
                    listener as PressHandler,
                    gate as CapturedTriple,
                    handle as PressState,
                    completion
                )
                coroutine.scope = o as SuspendContinuation?
                return coroutine
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val done = Unit
        when (variant.toInt()) {
            0 -> {
                val holder = scope as CoroutineScopeHolder?
                val label = resumeLabel.toInt()
                val pressed: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(o)
                            return done
                        }
                        ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                    pressed = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    // Saved before awaitDown, because a suspension returns from this method and
                    // the resume reads scope again.
                    scope = holder
                    resumeLabel = 1
                    pressed = CoroutineHelpers.awaitDown(holder, false, GesturePass.Initial, this)
                    if (pressed === suspended) {
                        return suspended
                    }
                }
                val down = pressed as InputChange?
                val graph = cameraGraph as GraphState?
                val gestureConfig = config as GestureConfig
                val callback = listener as Function2<Any?, Any?, Any?>
                val action = gate as Function0<Any?>
                val handleState = handle as HandleState
                // processDown is the last suspension, so scope is cleared; the down change is
                // passed on even if it is null.
                scope = null
                resumeLabel = 2
                if (CompositionLocalConsumer.processDown(holder, down, graph, gestureConfig, callback, action, handleState, this) === suspended) {
                    return suspended
                }
                return done
            }
            else -> {
                val taskScope = config as TaskScope
                val pressState = handle as PressState
                val holder = scope as CoroutineScopeHolder?
                val label = resumeLabel.toInt()
                val job: JobHandle?
                val released: Any?
                if (label == 2) {
                    job = cameraGraph as JobHandle?
                    ResultChecks.throwOnFailure(o)
                    released = o
                } else {
                    val pressed: Any?
                    if (label != 0) {
                        if (label != 1) {
                            ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        job = cameraGraph as JobHandle?
                        ResultChecks.throwOnFailure(o)
                        pressed = o
                    } else {
                        ResultChecks.throwOnFailure(o)
                        // The press-start block is launched before any down is awaited, and its
                        // job is stored so the later blocks can be tied to it.
                        val startBlock = PressStartBlock(pressState, null, 0.toByte())
                        job = Launcher.launch(taskScope, null, StartMode.UNDISPATCHED, startBlock, 1)
                        scope = holder
                        cameraGraph = job
                        resumeLabel = 1
                        pressed = CoroutineHelpers.awaitDownDefault(holder, this, 3)
                        if (pressed === suspended) {
                            return suspended
                        }
                    }
                    val down = pressed as InputChange
                    down.consume()
                    val handler = listener as PressHandler
                    // The default handler gets no press block
                    if (handler !== CoroutineHelpers.NO_HANDLER) {
                        CoroutineHelpers.launchAfter(taskScope, job, PressBlock(handler, pressState, down, null, 10.toByte()))
                    }
                    // Before awaitRelease, scope is cleared and the job is stored in cameraGraph,
                    // the only value the label 2 resume reads back.
                    scope = null
                    cameraGraph = job
                    resumeLabel = 2
                    released = CoroutineHelpers.awaitRelease(holder, GesturePass.Main, this)
                    if (released === suspended) {
                        return suspended
                    }
                }
                val up = released as InputChange?
                if (up == null) {
                    CoroutineHelpers.launchAfter(taskScope, job, PressEndBlock(pressState, null, 0.toByte()))
                } else {
                    up.consume()
                    CoroutineHelpers.launchAfter(taskScope, job, PressEndBlock(pressState, null, 1.toByte()))
                    val callbacks = gate as CapturedTriple
                    val position = up.position
                    val before: Function0<Any?> = callbacks.first as PreTapAction
                    val selection = callbacks.second as TextSelectionState
                    val after: Function0<Any?> = callbacks.third as EditableTapAction
                    // before runs on every non-null release, even when the selection is disabled
                    // or not editable.
                    before.invoke()
                    val enabled = selection.enabled
                    val mapper = selection.layout
                    // Only an enabled, editable selection runs after and moves the cursor: handles
                    // are shown only for non-empty text, the handle mode becomes None, and the
                    // selection is set from the layout offset at the release position, resolved
                    // through OffsetMath.
                    if (enabled && selection.editable) {
                        after.invoke()
                        if (selection.content.text().length > 0) {
                            selection.showHandles(true)
                        }
                        selection.changeHandleMode(HandleMode.None)
                        selection.updateSelection(OffsetMath.resolve(mapper, mapper.offsetAt(position)))
                    }
                }
                return done
            }
        }
    }
}

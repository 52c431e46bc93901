/*
 * Tracks a drag for a PointerInputNode through reusable state objects (IdleState, WaitingState,
 * TimedState and RecognizedState), with state pointing at the current one. Each state object is
 * allocated on first use and then reset and reused on later transitions. startTracking sets up the
 * velocity tracker with the first sample and emits a DragEnd when the node's predicate accepts.
 * addPointerPosition folds shifts of the node's root position into totalDragOffset, feeds samples
 * to the velocity tracker and emits a DragEvent for movement above 2 on the drag axis.
 */
package unnamed;

public final class TouchGestureTracker implements GestureDelegate {

    /**
     * Last root position of the node; 9205357640488583168L means none has been recorded yet, and
     * no shift is accumulated until one is.
     */
    public long lastPosition;

    /**
     * Sum of the node's root-position shifts since tracking began, added to every velocity sample.
     */
    public long totalDragOffset;

    public final PointerInputNode node;

    /**
     * Created by startTracking; getVelocityTracker reports a failure if it is still null.
     */
    public VelocityTracker velocityTracker;

    public IdleState idleState;

    public WaitingState waitingState;

    public TimedState waitingForTouchState;

    public RecognizedState recognizedState;

    public FlingBehavior flingBehavior;

    /**
     * Current state. While it is null, getDebugState reports "idle".
     */
    public GestureState state;

    public TouchGestureTracker(PointerInputNode node) {
        this.node = node;
        this.totalDragOffset = 0L;
        this.lastPosition = 9205357640488583168L;
    }

    public static void startWaiting(TouchGestureTracker tracker, PointerInputChange pointerInputChange, long offset, long positionUs, int flags) {
        // Bit 4 of flags resets positionUs to 0 before use.
        if ((flags & 4) != 0) {
            positionUs = 0;
        }
        PointerInputNode node = tracker.node;
        WaitingState existing = tracker.waitingState;
        if (existing == null) {
            WaitingState created = new WaitingState();
            created.change = null;
            created.timestamp = Long.MAX_VALUE;
            created.isTriggered = false;
            existing = created;
            tracker.waitingState = created;
        }

        WaitingState waitingState = existing;
        existing.change = pointerInputChange;
        waitingState.timestamp = offset;
        FlingBehavior behaviour = tracker.flingBehavior;
        Orientation orientation = node.orientation;
        // The first call creates a FlingBehavior with the orientation only, ignoring positionUs;
        // later calls update the orientation and store positionUs as the offset.
        if (behaviour == null) {
            tracker.flingBehavior = new FlingBehavior(orientation);
        } else {
            behaviour.orientation = orientation;
            behaviour.offset = positionUs;
        }
        waitingState.isTriggered = false;
        tracker.state = waitingState;
    }

    @Override
    public final String getDebugState() {
        GestureState state = this.state;
        if (state instanceof IdleState) {
            // An idle state with a pending drag request reports "waiting", the same as
            // WaitingState and TimedState.
            return ((IdleState)state).isDragRequested ? "waiting" : "idle";
        } else {
            if (!(state instanceof WaitingState) && !(state instanceof TimedState)) {
                return state instanceof RecognizedState ? "recognized" : "idle";
            } else {
                return "waiting";
            }
        }
    }

    /**
     * Reuses the single IdleState, resetting the mode to NotInitialized and clearing both flags on
     * every call.
     */
    public final void resetToIdle() {
        IdleState existing = this.idleState;
        ChoiceMode mode = ChoiceMode.NotInitialized;
        if (existing == null) {
            IdleState created = new IdleState();
            created.mode = mode;
            created.isEnabled = false;
            created.isDragRequested = false;
            existing = created;
            this.idleState = created;
        }

        IdleState idleState = existing;
        idleState.mode = mode;
        idleState.isEnabled = false;
        idleState.isDragRequested = false;
        this.state = idleState;
    }

    public final void enterDragState(PointerInputChange change, long timestamp, FlingBehavior flingBehavior) {
        TimedState existing = this.waitingForTouchState;
        if (existing == null) {
            TimedState created = new TimedState();
            created.state = null;
            created.timestamp = Long.MAX_VALUE;
            existing = created;
            this.waitingForTouchState = created;
        }

        TimedState waitingState = existing;
        existing.state = change;
        waitingState.timestamp = timestamp;
        // The fling offset is reset to 0 when entering this state.
        flingBehavior.offset = 0;
        this.state = waitingState;
    }

    public final VelocityTracker getVelocityTracker() {
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            return tracker;
        } else {
            Errors.fail("Velocity SelectionLayoutCache not initialized.");
            return null;
        }
    }

    public final void addPointerPosition(PointerInputChange pointerPositions, IndirectPointerAxis axis, long positionUs) {
        // Current root position of the node's layout, compared with lastPosition to detect
        // movement of the node itself.
        long position = HorizontalPager.y(TopArrangement.current(this.node)).toRootPosition(0L);
        // Accumulates only when a previous position exists and it differs. For example, last (10,
        // 20) and now (10, 25) add (0, 5) to totalDragOffset.
        if (!Offset.equal(this.lastPosition, 9205357640488583168L) && !Offset.equal(position, this.lastPosition)) {
            long delta = Offset.minus(position, this.lastPosition);
            this.totalDragOffset = Offset.plus(this.totalDragOffset, delta);
        }

        this.lastPosition = position;
        Orientation orientation = this.node.orientation;
        orientation.getClass();
        DispatchType dispatch = Dispatch.Default;
        // Only movements beyond 2px along the drag axis are tracked.
        if (Math.abs(Float.intBitsToFloat((int) ((orientation == Orientation.Vertical ? 0xffffffffL & positionUs : positionUs >> 32)))) > 2.0F) {
            this.getVelocityTracker().delegate.addPosition(pointerPositions.uptimeMillis, Offset.plus(Helpers.toOffset(pointerPositions, this.node.orientation, axis), this.totalDragOffset));
            this.node.emit(new DragEvent(positionUs, true));
        }
    }

    public final void startTracking(PointerInputChange change, PointerInputChange startChange, IndirectPointerAxis axis, long offset) {
        // Created lazily, so it exists before the getVelocityTracker call below.
        if (this.velocityTracker == null)
            this.velocityTracker = new VelocityTracker();
        // A new gesture starts with no accumulated layout shift.
        this.totalDragOffset = 0;
        VelocityTracker velocityTracker = this.getVelocityTracker();
        long totalDragOffset = this.totalDragOffset;
        PointerInputNode node = this.node;
        velocityTracker.delegate.addPosition(change.uptimeMillis, Offset.plus(Helpers.toOffset(change, node.orientation, axis), totalDragOffset));
        // Drag delta is the start change's axis offset minus the given offset.
        long dragDelta = Offset.minus(Helpers.toOffset(startChange, node.orientation, axis), offset);
        PointerLimits onDragStop = node.predicate;
        DragLimit dragLimit = new DragLimit(1);
        // The node's predicate decides, given DragLimit(1), whether to emit DragEnd.
        if ((Boolean)onDragStop.invoke(dragLimit)) {
            // Records the current root position so the next addPointerPosition measures layout
            // shifts from this point.
            lastPosition = HorizontalPager.y(TopArrangement.current(node)).toRootPosition(0L);
            node.emit(new DragEnd(dragDelta));
        }
    }

    @Override
    public final Orientation getOrientation() {
        return this.node.orientation;
    }
}

// Stand-in for Compose animation-core / animation / foundation internals (Animatable, AnimationScope, InfiniteTransition, graphics-layer state, scroll and velocity tracking, lazy-layout prefetch) under the names the code uses, as the merged lambda ActionDispatcher2 uses them: plain values and the arithmetic its library kinds call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Animatable's AnimationState: Y holds the current value. */
class AnimatableState {
    final MutableState Y;

    AnimatableState(MutableState value) {
        this.Y = value;
    }
}

/** A state value: Compose's SnapshotMutableState as an AnimationScope or layer holds it. */
class SnapshotStateValue implements WritableState {
    private final MutableState state;

    SnapshotStateValue(Object value) {
        this.state = new MutableState(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}

/** Compose animation-core's AnimationScope: e is the running value, a() cancels the animation. */
class AnimationScope {
    final SnapshotStateValue e;
    boolean running = true;

    AnimationScope(Object value) {
        this.e = new SnapshotStateValue(value);
    }

    /** cancelAnimation(). */
    void a() {
        running = false;
    }
}

/** Compose animation's layer state of an animated visibility: target and animated alpha, scale and origin. */
class VisibilityLayerState {
    AnimatorState s;
    AnimatorState t;
    AnimatorState w;
    LayerCatchUpController c;
    float j;
    float f;
    float k;
    float g;
    float o;
    float p;
    long d = Long.MIN_VALUE;
    VelocitySampleRecorder x;
    long n;
    long h;
    boolean active;
    MutationState mutation = MutationState.Idle;

    /** Whether the layer is being tracked. */
    boolean c() {
        return active;
    }

    MutationState a() {
        return mutation;
    }
}

/** A state of an animator. */
class AnimatorState implements ReadableState {
    private final MutableState state = new MutableState(null);

    @Override
    public Object getValue() {
        return state.getValue();
    }
}

/** A Compose State. */
class ComposeState implements ReadableState {
    private final MutableState state;

    ComposeState(Object value) {
        state = new MutableState(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}

/** The layer's catch-up controller: b/d the alpha and scale targets, e/f whether the origin animates and its target. */
class LayerCatchUpController {
    Object b;
    Object d;
    Object e;
    Object f;
    boolean alpha;
    boolean scale;

    boolean a() {
        return alpha;
    }

    boolean b() {
        return scale;
    }
}

/** A float target. */
class FloatTarget {
    float value;

    float h() {
        return value;
    }
}

/** Compose ui's GraphicsLayerScope: alpha, scaleX, scaleY, transformOrigin. */
class GraphicsLayerScope {
    float alpha = 1f;
    float scaleX = 1f;
    float scaleY = 1f;
    long transformOrigin;

    void c(float value) {
        alpha = value;
    }

    void h(float value) {
        scaleX = value;
    }

    void i(float value) {
        scaleY = value;
    }

    void o(long value) {
        transformOrigin = value;
    }
}

/** A velocity sample recorder: a records (time, packed value) pairs. */
class VelocitySampleRecorder {
    static final class Samples {
        final List<long[]> samples = new ArrayList<>();

        void a(long time, long value) {
            samples.add(new long[]{time, value});
        }
    }

    final Samples a = new Samples();
}

/** Compose ui's TransformOrigin: a packed pair of fractions. */
class TransformOrigin {
    final long a;

    TransformOrigin(long a) {
        this.a = a;
    }
}

/** System.nanoTime as kotlin.time's monotonic source (MonotonicNanoSource.a). */
class MonotonicNanoSource {
    static long a() {
        return System.nanoTime();
    }
}

/** kotlin.time.Duration helpers: e = inWholeMilliseconds, m = unary minus. */
class DurationHelpers {
    static long e(long durationNanos) {
        return durationNanos / 1_000_000L;
    }

    static long m(long duration) {
        return -duration;
    }
}

/** kotlin.time's TimeSource.Monotonic mark arithmetic: y = saturated infinite duration, V = now - mark. */
class MonotonicMarks {
    static long y(long mark) {
        return mark < 0 ? Long.MIN_VALUE + 1 : Long.MAX_VALUE;
    }

    static long V(long now, long mark) {
        return now - mark;
    }
}

/** InfiniteTransition's duration scale holder: X is the last scale seen. */
class DurationScaleHolder {
    float X = 1f;
}

/** Compose animation-core's InfiniteTransition: a its animations, c its start time, d whether it runs. */
class InfiniteTransition {
    final MutableVector a = new MutableVector();
    long c = Long.MIN_VALUE;
    final MutableState d = new MutableState(Boolean.FALSE);
}

/** Compose collection's MutableVector: X the items, Z the size. */
class MutableVector {
    Object[] X = new Object[16];
    int Z;
}

/** One animation of an InfiniteTransition. */
class TransitionAnimation {
    final MutableState Z = new MutableState(null);
    TransitionTargetAnimation a0;
    boolean b0;
    boolean c0;
    long d0;
    final TransitionRunState e0 = new TransitionRunState();
}

/** TargetBasedAnimation (TransitionAnimation's a0): c the target, b(t) the value at play time t, g(t) finished at t. */
class TransitionTargetAnimation {
    Object c;
    final long durationNanos;
    final Object start;

    TransitionTargetAnimation(Object start, Object target, long durationNanos) {
        this.start = start;
        this.c = target;
        this.durationNanos = durationNanos;
    }

    Object b(long playTime) {
        return playTime >= durationNanos ? c : start;
    }

    boolean g(long playTime) {
        return playTime >= durationNanos;
    }
}

/** TransitionAnimation's e0: b is its "is running" state. */
class TransitionRunState {
    final MutableState b = new MutableState(Boolean.FALSE);
}

/** Compose foundation's LazyLayoutPrefetchState: c is the prefetch handle provider. */
class LazyLayoutPrefetchState {
    Object c;
}

/** Compose foundation's LazyLayoutItemContentFactory type. */
interface ItemContentFactoryType {
}

/** Compose ui's SubcomposeLayoutState type. */
interface SubcomposeLayoutStateType {
}

/** Compose foundation's PrefetchHandleProvider: the item factory, the subcompose state and the scheduler. */
class PrefetchHandleProvider {
    final ItemContentFactoryType itemContentFactory;
    final SubcomposeLayoutStateType subcomposeLayoutState;
    final PrefetchSchedulerInterface executor;

    PrefetchHandleProvider(ItemContentFactoryType itemContentFactory, SubcomposeLayoutStateType subcomposeLayoutState, PrefetchSchedulerInterface executor) {
        this.itemContentFactory = itemContentFactory;
        this.subcomposeLayoutState = subcomposeLayoutState;
        this.executor = executor;
    }
}

/** DisposableEffect's result for the prefetch state: kind 10 drops its handle provider on dispose. */
class PrefetchStateDisposable implements kotlinx.coroutines.DisposableHandle {
    final LazyLayoutPrefetchState holder;
    final byte kind;

    PrefetchStateDisposable(LazyLayoutPrefetchState holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        holder.c = null;
    }
}

/** Compose foundation's ScrollingLogic: f the offset arithmetic, e the velocity trackers, i the sample lock. */
class ScrollingLogic {
    final Transform f = new Transform();
    final VelocityTrackers e = new VelocityTrackers();
    final DragSampleLock i = new DragSampleLock();

    /** The latest pending sample, taken off the lock's queue (null: none). */
    static OffsetSample g(DragSampleLock lock) {
        synchronized (lock) {
            return lock.pending.isEmpty() ? null : lock.pending.remove(0);
        }
    }
}

/** A lock with the pending drag samples. */
class DragSampleLock {
    final List<OffsetSample> pending = new ArrayList<>();
}

/** A packed offset sample: a the packed offset, b its time; a(other) adds other's offset. */
class OffsetSample {
    final long a;
    final long b;

    OffsetSample(long a, long b) {
        this.a = a;
        this.b = b;
    }

    OffsetSample a(OffsetSample other) {
        return new OffsetSample(Geometry.addOffsets(a, other.a), other.b);
    }
}

/** Offset arithmetic of packed float pairs as ScrollingLogic uses it (Offset, delta, reverse). */
class Transform {
    long d(Object value) {
        return value instanceof Long ? (Long) value : 0L;
    }

    long f(long a, long b) {
        return Geometry.addOffsets(a, i(0L, b) ^ 0x8000000080000000L);
    }

    boolean e(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32)) == 0f && Float.intBitsToFloat((int) offset) == 0f;
    }

    long l(long offset) {
        return offset;
    }

    long m(long offset) {
        return offset;
    }

    long i(long a, long b) {
        return Geometry.addOffsets(a, b);
    }
}

/** Compose foundation's ScrollScope: a the scrolling state. */
class ScrollScope {
    final PackedScrollingLogic a = new PackedScrollingLogic();
}

/** Kotlin's Ref.LongRef of a packed offset: X. */
class PackedOffsetRef {
    long X;
}

/** A packed offset value: a. */
class PackedOffsetValue {
    final long a;

    PackedOffsetValue(long a) {
        this.a = a;
    }
}

/** The x and y velocity trackers of a drag (Y, Z). */
class VelocityTrackers {
    final AxisVelocityTracker Y = new AxisVelocityTracker();
    final AxisVelocityTracker Z = new AxisVelocityTracker();
}

/** A one-axis velocity tracker: a(value, time) adds a sample. */
class AxisVelocityTracker {
    final List<float[]> samples = new ArrayList<>();

    void a(float value, long time) {
        samples.add(new float[]{value, time});
    }
}

/** kotlin's Function0 returning a Boolean: a(). */
interface BooleanLambda {
    Object a();
}

/** A closeable resource. */
interface CloseableResource extends AutoCloseable {
    @Override
    void close();
}

/** The target a close notifier is told of. */
interface CloseTarget {
}

/** What is told when a resource was closed (A). */
interface CloseNotifier {
    void A(CloseTarget target);
}

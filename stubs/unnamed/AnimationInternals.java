// Stand-in for Compose animation-core / animation / foundation internals (Animatable, AnimationScope, InfiniteTransition, graphics-layer state, scroll and velocity tracking, lazy-layout prefetch) under the names the code uses, as the merged lambda ActionDispatcher2 uses them: plain values and the arithmetic its library kinds call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Animatable's AnimationState (R8 br): Y holds the current value. */
class br {
    final MutableState Y;

    br(MutableState value) {
        this.Y = value;
    }
}

/** A state value (R8 z44): Compose's SnapshotMutableState as an AnimationScope or layer holds it. */
class z44 implements WritableState {
    private final MutableState state;

    z44(Object value) {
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

/** Compose animation-core's AnimationScope (R8 zq): e is the running value, a() cancels the animation. */
class zq {
    final z44 e;
    boolean running = true;

    zq(Object value) {
        this.e = new z44(value);
    }

    /** cancelAnimation(). */
    void a() {
        running = false;
    }
}

/** Compose animation's layer state of an animated visibility (R8 i35): target and animated alpha, scale and origin. */
class i35 {
    s43 s;
    s43 t;
    s43 w;
    q70 c;
    float j;
    float f;
    float k;
    float g;
    float o;
    float p;
    long d = Long.MIN_VALUE;
    l56 x;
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

/** A state of an animator (R8 s43). */
class s43 implements ReadableState {
    private final MutableState state = new MutableState(null);

    @Override
    public Object getValue() {
        return state.getValue();
    }
}

/** A Compose State (R8 jw5). */
class jw5 implements ReadableState {
    private final MutableState state;

    jw5(Object value) {
        state = new MutableState(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}

/** The layer's catch-up controller (R8 q70): b/d the alpha and scale targets, e/f whether the origin animates and its target. */
class q70 {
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

/** A float target (R8 v44). */
class v44 {
    float value;

    float h() {
        return value;
    }
}

/** Compose ui's GraphicsLayerScope (R8 mp4): alpha, scaleX, scaleY, transformOrigin. */
class mp4 {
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

/** A velocity sample recorder (R8 l56): a records (time, packed value) pairs. */
class l56 {
    static final class Samples {
        final List<long[]> samples = new ArrayList<>();

        void a(long time, long value) {
            samples.add(new long[]{time, value});
        }
    }

    final Samples a = new Samples();
}

/** Compose ui's TransformOrigin (R8 zv5): a packed pair of fractions. */
class zv5 {
    final long a;

    zv5(long a) {
        this.a = a;
    }
}

/** System.nanoTime as kotlin.time's monotonic source (R8 nn3.a). */
class nn3 {
    static long a() {
        return System.nanoTime();
    }
}

/** kotlin.time.Duration helpers (R8 hq1): e = inWholeMilliseconds, m = unary minus. */
class hq1 {
    static long e(long durationNanos) {
        return durationNanos / 1_000_000L;
    }

    static long m(long duration) {
        return -duration;
    }
}

/** kotlin.time's TimeSource.Monotonic mark arithmetic (R8 qw1): y = saturated infinite duration, V = now - mark. */
class qw1 {
    static long y(long mark) {
        return mark < 0 ? Long.MIN_VALUE + 1 : Long.MAX_VALUE;
    }

    static long V(long now, long mark) {
        return now - mark;
    }
}

/** InfiniteTransition's duration scale holder (R8 kl4): X is the last scale seen. */
class kl4 {
    float X = 1f;
}

/** Compose animation-core's InfiniteTransition (R8 bt2): a its animations, c its start time, d whether it runs. */
class bt2 {
    final hr3 a = new hr3();
    long c = Long.MIN_VALUE;
    final MutableState d = new MutableState(Boolean.FALSE);
}

/** Compose collection's MutableVector (R8 hr3): X the items, Z the size. */
class hr3 {
    Object[] X = new Object[16];
    int Z;
}

/** One animation of an InfiniteTransition (R8 zs2). */
class zs2 {
    final MutableState Z = new MutableState(null);
    zs2Animation a0;
    boolean b0;
    boolean c0;
    long d0;
    final zs2State e0 = new zs2State();
}

/** TargetBasedAnimation (zs2's a0): c the target, b(t) the value at play time t, g(t) finished at t. */
class zs2Animation {
    Object c;
    final long durationNanos;
    final Object start;

    zs2Animation(Object start, Object target, long durationNanos) {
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

/** zs2's e0: b is its "is running" state. */
class zs2State {
    final MutableState b = new MutableState(Boolean.FALSE);
}

/** Compose foundation's LazyLayoutPrefetchState (R8 h73): c is the prefetch handle provider. */
class h73 {
    Object c;
}

/** Compose foundation's LazyLayoutItemContentFactory type (R8 u63). */
interface u63 {
}

/** Compose ui's SubcomposeLayoutState type (R8 ef5). */
interface ef5 {
}

/** Compose foundation's PrefetchHandleProvider (R8 v12): the item factory, the subcompose state and the scheduler. */
class v12 {
    final u63 itemContentFactory;
    final ef5 subcomposeLayoutState;
    final PrefetchSchedulerInterface executor;

    v12(u63 itemContentFactory, ef5 subcomposeLayoutState, PrefetchSchedulerInterface executor) {
        this.itemContentFactory = itemContentFactory;
        this.subcomposeLayoutState = subcomposeLayoutState;
        this.executor = executor;
    }
}

/** DisposableEffect's result (R8 w4) for the prefetch state: kind 10 drops its handle provider on dispose. */
class w4 implements kotlinx.coroutines.DisposableHandle {
    final h73 holder;
    final byte kind;

    w4(h73 holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        holder.c = null;
    }
}

/** Compose foundation's ScrollingLogic (R8 co3): f the offset arithmetic, e the velocity trackers, i the sample lock. */
class co3 {
    final Transform f = new Transform();
    final VelocityTrackers e = new VelocityTrackers();
    final na0 i = new na0();

    /** The latest pending sample, taken off the lock's queue (null: none). */
    static yn3 g(na0 lock) {
        synchronized (lock) {
            return lock.pending.isEmpty() ? null : lock.pending.remove(0);
        }
    }
}

/** A lock with the pending drag samples (R8 na0). */
class na0 {
    final List<yn3> pending = new ArrayList<>();
}

/** A packed offset sample (R8 yn3): a the packed offset, b its time; a(other) adds other's offset. */
class yn3 {
    final long a;
    final long b;

    yn3(long a, long b) {
        this.a = a;
        this.b = b;
    }

    yn3 a(yn3 other) {
        return new yn3(Geometry.addOffsets(a, other.a), other.b);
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

/** Compose foundation's ScrollScope (R8 sw4): a the scrolling state. */
class sw4 {
    final StateHolder2 a = new StateHolder2();
}

/** Kotlin's Ref.LongRef of a packed offset (R8 ml4): X. */
class ml4 {
    long X;
}

/** A packed offset value (R8 dw4): a. */
class dw4 {
    final long a;

    dw4(long a) {
        this.a = a;
    }
}

/** The x and y velocity trackers of a drag (Y, Z). */
class VelocityTrackers {
    final k56 Y = new k56();
    final k56 Z = new k56();
}

/** A one-axis velocity tracker (R8 k56): a(value, time) adds a sample. */
class k56 {
    final List<float[]> samples = new ArrayList<>();

    void a(float value, long time) {
        samples.add(new float[]{value, time});
    }
}

/** kotlin's Function0 returning a Boolean (R8 k40): a(). */
interface k40 {
    Object a();
}

/** A closeable resource (R8 cl5). */
interface cl5 extends AutoCloseable {
    @Override
    void close();
}

/** The target a close notifier is told of (R8 aq5). */
interface aq5 {
}

/** What is told when a resource was closed (A). */
interface CloseNotifier {
    void A(aq5 target);
}

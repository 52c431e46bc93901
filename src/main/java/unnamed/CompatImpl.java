/*
 * One class that plays many unrelated roles. Each constructor sets kind, and target holds the
 * object that role delegates to: a view for keyboard control, a MediaCodec for buffer queuing, a
 * StreamConfigurationMap for camera output queries, fling math for decay curves, spring specs for
 * vector animations, and others. Each interface method casts target to the type it expects, so
 * calling a method that does not match the constructor used throws ClassCastException when target
 * holds another type.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CompatImpl
        implements VectorAnimationSpec, InputBufferQueue, ResultCallback, DecayCurve, ApproachAnimation, DelegatingCompat, DimensionAnimations, TargetHolder {
    // kind tells which role this instance plays and what target holds
    public final byte kind;
    /**
     * Set by the constructor for the chosen kind; the byte constructor leaves it null for kind 16.
     */
    public Object target;

    /**
     * Kind 1 keyboard control. On API 30 and up the view is wrapped in a ViewControllerImpl; below
     * that it goes into a nested kind 0 instance whose target is the view itself, which
     * showKeyboard and hideKeyboard cast to View.
     */
    public CompatImpl(View view) {
        kind = 1;
        if (Build.VERSION.SDK_INT >= 30) {
            ViewControllerImpl wrapper = new ViewControllerImpl(view, (byte) 0);
            wrapper.view = view;
            target = wrapper;
        } else {
            target = new CompatImpl(view, (byte) 0);
        }
    }

    /**
     * Kind 2 fling decay. The FlingMath built from ScrollConfig.friction and the density is what
     * the getDecay methods read.
     */
    public CompatImpl(Density density) {
        this.kind = 2;
        this.target = new FlingMath(ScrollConfig.friction, density);
    }

    public CompatImpl(WeakOwner element) {
        this.kind = 24;
        this.target = new WeakReference<>(element);
    }

    public CompatImpl(Fetcher fetcher, Mapper mapper, FetchOptions options2) {
        this.kind = 17;
        this.target = fetcher;
        InitCallback callback = new InitCallback(this, (byte) 18);
        new LazyInit(callback);
    }

    /**
     * getClass on the argument throws NullPointerException for a null delegate before anything is
     * stored.
     */
    public CompatImpl(DelegateSource delegate){
        this.kind=7;
        delegate.getClass();
        this.target=delegate;
    }

    /**
     * Kind 13 cached pool: no core threads, no practical maximum, and idle threads end after 60
     * seconds. The SynchronousQueue hands each task straight to a thread, so a new thread starts
     * whenever none is idle.
     */
    public CompatImpl(WorkerThreadFactory threadFactory) {
        this.kind = 13;
        this.target = new ThreadPoolExecutor(
                0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), threadFactory
        );
    }

    public CompatImpl(CompositionParent compositionContext, ComposableContent composable, LayoutDirectionProvider fragment, LayoutDirection application) {
        this.kind = 15;
        this.target = new ItemCollection((byte) 21);
    }

    /**
     * Kind 18 holds one FloatSpring per vector dimension, each seeded with that dimension's
     * component; for example, a vector (3, 4) gives two springs seeded with 3 and 4. get(i)
     * returns the spring at index i.
     */
    public CompatImpl(VectorValue vector, float dampingRatio, float stiffness) {
        this.kind = 18;
        int dimension = vector.size();
        FloatSpring[] delegates = new FloatSpring[dimension];
        for (int dimensionIx = 0; dimensionIx < dimension; ++dimensionIx) {
            delegates[dimensionIx] = new FloatSpring(
                    dampingRatio, stiffness,
                    vector.get(dimensionIx)
            );
        }
        target=delegates;
    }

    /**
     * Kind 19 holds a single FloatSpring that get returns for every index.
     */
    public CompatImpl(float density,float flingDeceleration){
        this.kind = 19;
        this.target = new FloatSpring(density, flingDeceleration);
    }

    /**
     * Kind 21 picks the per-dimension animations and wraps them in a VectorizedFloatSpec. A null
     * vector with damping 1.0 and stiffness 1500 uses the shared DefaultAnimations. Any other
     * null-vector case uses one kind 19 spring for all dimensions, and a non-null vector gets kind
     * 18 per-dimension springs.
     */
    public CompatImpl(float dampingRatio, float stiffness, VectorValue vector) {
        this.kind = 21;
        int[] ordinals = SwitchTables.ordinals;
        DimensionAnimations animations = (vector == null && dampingRatio == 1.0f && stiffness == 1500.0f) ? DefaultAnimations.INSTANCE : vector == null ? new CompatImpl(dampingRatio, stiffness) : new CompatImpl(vector, dampingRatio, stiffness);
        this.target = new VectorizedFloatSpec(animations);
    }

    /**
     * Returns null for a null argument or for API below 33. Otherwise it wraps the argument in the
     * API 37 or API 33 platform helper, stored as kind 14.
     */
    public static CompatImpl wrap(Object hdrCapabilities) {
        if (hdrCapabilities != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 37) {
                return new CompatImpl(new PlatformCompatApi37(hdrCapabilities),(byte)14);
            }
            if (sdkInt >= 33) {
                return new CompatImpl(new PlatformCompatApi33(hdrCapabilities),(byte)14);
            }
        }
        return null;
    }

    /**
     * Kind 11 stores a LazyInit whose provider points back at this instance, kind 16 leaves target
     * null, and every other kind gets a StateCell.
     */
    public CompatImpl(byte kind) {
        this.kind = kind;
        switch (kind){
            case 11:
                ValueProvider callback=new ValueProvider(this,(byte) 4);
                this.target = new LazyInit(callback);
                break;
            case 16:
                break;
            default:
                this.target = new StateCell((byte) 15, false);
                break;
        }
    }

    /**
     * Stores any object as target under the given kind; the nested keyboard instance and wrap both
     * use it.
     */
    public CompatImpl(Object badgeState, byte kind) {
        this.kind=kind;
        this.target=badgeState;
    }

    @Override
    public final boolean isInfinite() {
        return false;
    }

    /**
     * Reorders the arguments into MediaCodec's (index, offset, size, time, flags) order, with the
     * offset always 0.
     */
    @Override
    public final void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public final long getDurationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((VectorizedFloatSpec) this.target).getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    /**
     * Starts the animation state at 0 with the given velocity. It passes animateDecay the offset's
     * magnitude signed by the velocity's direction, along with the raw offset; for example, offset
     * -50 with velocity 800 passes 50 and -50. The suspension marker is returned as is, so the
     * coroutine can resume later.
     */
    @Override
    public final Object animateApproach(ScrollingScope scope, Float offset, Float velocity, StepCallback onStep, AnimationContinuation continuation) {
        float offsetValue = offset.floatValue();
        float velocityValue = velocity.floatValue();
        AnimationStateHolder state = AnimationStates.create(0.0F, velocityValue, 28);
        float distance = Math.abs(offsetValue);
        Object result = ComposeHelpers.animateDecay(scope, Math.signum(velocityValue) * distance, offsetValue, state, (DecaySpec) this.target, onStep, continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationOutcome) result;
    }

    /**
     * Copies the map's int formats into boxed Integers. It returns null when there is no map or no
     * formats, and logs a NullPointerException or IllegalArgumentException from the map and
     * returns null.
     */
    public Integer[] getOutputFormats() {
        StreamConfigurationMap streamConfigurationMap;
        try {
            streamConfigurationMap = (StreamConfigurationMap) this.target;
            int[] outputFormats = streamConfigurationMap != null ? streamConfigurationMap.getOutputFormats() : null;
            if (outputFormats == null) {
                return null;
            }
            Integer[] formats = new Integer[outputFormats.length];
            for (int i=0,length=outputFormats.length; i < length; i++) {
                formats[i] = outputFormats[i];
            }
            return formats;
        }
        catch (NullPointerException e) {
            Log.logFailure("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
            return null;
        } catch (IllegalArgumentException e2) {
            Log.logFailure("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e2);
            return null;
        }
    }

    public Size[] getOutputSizes(int format) {
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.target;
        if (streamConfigurationMap != null) {
            return streamConfigurationMap.getOutputSizes(format);
        }
        return null;
    }

    /**
     * getClass rejects a null size with NullPointerException; with no map the result is 0.
     */
    public long getOutputMinFrameDuration(int format, Size size) {
        size.getClass();
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.target;
        if (streamConfigurationMap != null) {
            return streamConfigurationMap.getOutputMinFrameDuration(format, size);
        }
        return 0L;
    }

    @Override
    public final void setParameters(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    /**
     * Passes offset 0 and takes the platform crypto info from the wrapper.
     */
    @Override
    public final void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, cryptoData.cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void awaitPendingQueue() {
    }

    /**
     * Chooses what to focus. A text editor or edit-mode view requests focus itself; otherwise it
     * uses the root's current focus, then the root's content view. It stops if nothing is found or
     * the window lacks focus.
     */
    public void showKeyboard() {
        View focusable;
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focusable = view;
        } else {
            focusable = view.getRootView().findFocus();
        }
        if (focusable == null) {
            focusable = view.getRootView().findViewById(android.R.id.content);
        }
        if (focusable == null || !focusable.hasWindowFocus()) {
            return;
        }
        // Posting runs the ViewRunnable later on the view's message queue, after the current work
        // finishes.
        focusable.post(new ViewRunnable(focusable, (byte) 12));
    }

    public void hideKeyboard() {
        View view = (View) this.target;
        // Hides the soft keyboard for the view's window token with no flags.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onSuccess(Object task) {
        ((PendingTask)(this.target)).run();
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final FloatSpec get(int i) {
        // For kind 18 an index past the dimension count throws ArrayIndexOutOfBoundsException; for
        // kind 19 every index gives the same spring.
        switch (this.kind) {
            case 18:
                return ((FloatSpring[]) this.target)[i];
            case 19:
                return (FloatSpring) this.target;
            default:
                return ((FloatSpec) this.target);
        }
    }

    @Override
    public final long getDecayDurationNanos(float initialVelocity) {
        FlingMath calculator = (FlingMath) this.target;
        // exp(deceleration / 1.3582…) times 1000 is truncated to whole milliseconds, then scaled
        // to nanoseconds. Example: a deceleration of 0 gives 1000 ms, so 1,000,000,000 ns.
        return (long) (Math.exp(calculator.splineDeceleration(initialVelocity) / 1.3582017421722412) * 1000.0) * 1000000L;
    }

    @Override
    public final float getAbsVelocityThreshold() {
        return 0.0f;
    }

    @Override
    public final float getDecayTargetValue(float initialValue, float initialVelocity) {
        FlingMath calculator = (FlingMath) this.target;
        double deceleration = calculator.splineDeceleration(initialVelocity);
        double scale = calculator.friction * calculator.physicalCoefficient;
        // Example: a deceleration of 0 with friction times coefficient of 100 gives distance 100,
        // and velocity -5 from initial value 10 ends at -90.
        float distance = (float) (Math.exp(1.7362676463664735 * deceleration) * scale);
        return Math.signum(initialVelocity) * distance + initialValue;
    }

    @Override
    public final VectorValue getValueFromNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((VectorizedFloatSpec) this.target).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final VectorValue getVelocityFromNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((VectorizedFloatSpec) this.target).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final float getDecayVelocityFromNanos(float initialVelocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000;
        FlingInfo info = ((FlingMath) this.target).flingInfo(initialVelocity);
        long duration = info.durationMillis;
        // Time is truncated to milliseconds and turned into a fraction of the fling duration; a
        // non-positive duration uses fraction 1.0.
        float velocityCoefficient = SplineCurve.sample(duration > 0 ? ((float) playTimeMillis) / ((float) duration) : 1.0f).velocityCoefficient;
        // Multiplying by 1000 gives units per second. Example: coefficient 0.5, distance 300 and a
        // 600 ms duration give 250.
        return (((Math.signum(info.initialVelocity) * velocityCoefficient) * info.distance) / ((float) duration)) * 1000.0f;
    }

    @Override
    public final VectorValue getEndVelocity(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((VectorizedFloatSpec) this.target).getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public final float getDecayValueFromNanos(float initialValue, float initialVelocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000;
        FlingInfo info = ((FlingMath) this.target).flingInfo(initialVelocity);
        long duration = info.durationMillis;
        // Example: 150 ms into a 600 ms fling gives fraction 0.25, and the curve's distance
        // coefficient at that point scales the signed distance.
        float fraction = duration > 0 ? ((float) playTimeMillis) / ((float) duration) : 1.0f;
        float distance = info.distance;
        return (Math.signum(info.initialVelocity) * distance * SplineCurve.sample(fraction).distanceCoefficient) + initialValue;
    }
}

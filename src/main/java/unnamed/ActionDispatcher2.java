/*
 * Packs eleven unrelated callbacks into one Function1, so one class can serve many call sites. The
 * kind field picks a branch in invoke, and that branch casts the four captured objects to its own
 * types. The branches cover these jobs: clamping an animation value, backup screen events,
 * building a subscription, and graphics-layer alpha, scale and origin with catch-up offsets. They
 * also cover alarm-list events, stepping an infinite transition, prefetch setup, scroll animation
 * steps, drag sampling, battery-optimisation screen events and closing a resource. Instances share
 * no state, and an instance's kind never changes after construction.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import com.zentaza.qralarm.R;

import java.time.LocalDate;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * One Function1 whose behaviour is chosen by kind. Each case casts its four captured arguments
 * to its own types, so kind and argument types must match the constructor call.
 */
public final class ActionDispatcher2 implements Function1<Object, Object> {
    /**
     * Values 0 to 9 select their own case; any other value falls through to the default
     * close-handling branch.
     */
    public final byte kind;
    public final Object arg0, arg1, arg2, arg3;

    /**
     * Always builds kind 4, the alarm-list handler. arg0 runs for an edit event without an id,
     * arg1 receives the id, arg2 is the Context for the toast and arg3 receives an event payload.
     */
    public ActionDispatcher2(Function0<Object> arg0, Function1<Object, Object> arg1, Context arg2, Function1<Object, Object> arg3) {
        this.kind = 4;
        this.arg0 = arg0;
        this.arg1 = arg1; this.arg2 = arg2; this.arg3 = arg3;
    }


    @Override
    public final Object invoke(Object input) {
        // The result is Unit.INSTANCE for most cases. Case 2 and case 6 return newly built
        // objects, case 8 returns a Boolean, and unrecognised events in cases 4 and 9 return null.
        switch(kind) {
            case 0: {
                FloatAnimator animator = ((FloatAnimator)this.arg0);
                AnimatableState animationState = ((AnimatableState)this.arg2);
                Function1<Object, Object> onUpdate = ((Function1<Object, Object>)this.arg1);
                Ref.BooleanRef clampedFlag = ((Ref.BooleanRef)this.arg3);
                AnimationScope scope = (AnimationScope) input;
                HorizontalPager.U(scope, animator.d);
                SnapshotStateValue valueState = scope.e;
                // animator.b maps the current value; a differing result means the value was out of
                // range.
                Object clamped = animator.b(valueState.getValue());
                if (!Intrinsics.areEqual(clamped, valueState.getValue())) {
                    // The mapped value is written to both animator.d.Y and the captured state so
                    // they agree, and only then does onUpdate see the animator. After that,
                    // scope.a() is called and clampedFlag records that this frame was adjusted.
                    animator.d.Y.setValue(clamped);
                    animationState.Y.setValue(clamped);
                    if(onUpdate != null) {
                        onUpdate.invoke(animator);
                    }

                    scope.a();
                    clampedFlag.element = true;
                }
                else if(onUpdate != null) {
                    onUpdate.invoke(animator);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0<Object> onBack = (Function0<Object>) this.arg0;
                StateViewModel viewModel = (StateViewModel) this.arg2;
                ActivityResultLauncher createBackupLauncher = (ActivityResultLauncher) this.arg1;
                ActivityResultLauncher pickFileLauncher = (ActivityResultLauncher) this.arg3;
                UiEvent event = (UiEvent) input;
                // getClass() throws NullPointerException on a null event before any branch runs.
                event.getClass();
                if (event instanceof BackupBackEvent) {
                    // The back event skips the view model entirely.
                    onBack.invoke();
                } else if (event instanceof RefreshEvent) {
                    // The view model sees the event before the launcher starts, so its state
                    // change comes first.
                    viewModel.handleEvent(event);
                    LocalDate today = LocalDate.now();
                    today.getClass();
                    // LocalDate's toString gives yyyy-mm-dd, so the suggested name is the prefix,
                    // that date and the extension.
                    createBackupLauncher.Z("qralarm_backup_" + today + ".qralarmbackup");
                } else if (event instanceof ConfirmEvent) {
                    viewModel.handleEvent(event);
                    pickFileLauncher.Z(new String[]{"*/*"});
                } else {
                    viewModel.handleEvent(event);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Set visited = (Set) this.arg0;
                Set pending = (Set) this.arg1;
                MutableState state = (MutableState) this.arg3;
                // arg2 is added to visited before the subscription is built; if it is already
                // present, Set.add leaves the set unchanged.
                visited.add(this.arg2);
                return new ScopedSubscription(visited, this.arg2, pending, state);
            }
            case 3: {
                VisibilityLayerState layerState = (VisibilityLayerState) this.arg0;
                AnimatorState originAnimation = layerState.w;
                AnimatorState scaleAnimation = layerState.t;
                AnimatorState alphaAnimation = layerState.s;
                ComposeState alphaState = (ComposeState) this.arg2;
                ComposeState scaleState = (ComposeState) this.arg1;
                ComposeState originState = (ComposeState) this.arg3;
                GraphicsLayerScope layerScope = (GraphicsLayerScope) input;
                // Each property starts from its optional state, or from 1 for alpha and scale, and
                // is stored raw on layerState (j, k, n). It may then be overridden and, when
                // layerState.c() holds, stored again in f, g or h.
                float alpha = ((float)1);
                if(alphaState != null) {
                    alpha = ((Number)alphaState.getValue()).floatValue();
                }


                LayerCatchUpController controller = layerState.c;
                FloatTarget alphaTarget = (FloatTarget) controller.b;
                FloatTarget scaleTarget = (FloatTarget) controller.d;
                layerState.j = alpha;
                // The alpha override needs both layerState.c() and controller.a().
                boolean animateAlpha = layerState.c() && controller.a() ? true : false;
                MutationState mutating = MutationState.Mutating;
                MutationState catchingUp = MutationState.MutatingCatchingUp;
                if(animateAlpha && layerState.a() == catchingUp && ((FloatAnimator)alphaAnimation.getValue()).e()) {
                    // A running catch-up animator adds the gap between target and stored offset o.
                    // For example, animator 0.4, target 0.9 and o 0.7 give 0.4 + 0.2 = 0.6.
                    alpha = ((Number)((FloatAnimator)alphaAnimation.getValue()).d()).floatValue() + (alphaTarget.h() - layerState.o);
                }
                else if(animateAlpha && (layerState.a() == catchingUp || layerState.a() == mutating)) {
                    // In either mutating state without a running animator, the target value is
                    // used directly.
                    alpha = alphaTarget.h();
                }

                if(layerState.c()) {
                    layerState.f = alpha;
                }

                layerScope.c(alpha);
                float scale = ((float)(1));
                if(scaleState != null) {
                    scale = ((Number)scaleState.getValue()).floatValue();
                }

                layerState.k = scale;
                boolean animateScale = layerState.c() && controller.b() ? true : false;
                if(animateScale && layerState.a() == catchingUp && ((FloatAnimator)scaleAnimation.getValue()).e()) {
                    float animatedScale = ((Number)((FloatAnimator)scaleAnimation.getValue()).d()).floatValue();
                    // Same rule as alpha, with offset p. For example, target 2.0, p 1.5 and
                    // animator 1.0 give 1.5.
                    scale = scaleTarget.h() - layerState.p + animatedScale;
                }
                else if(animateScale && (layerState.a() == catchingUp || layerState.a() == mutating)) {
                    scale = scaleTarget.h();
                }

                if(layerState.c()) {
                    layerState.g = scale;
                    if(animateScale) {
                        scaleTarget.h();
                        VelocitySampleRecorder tracker = layerState.x;
                        if(tracker == null) {
                            // The recorder is created lazily on the first recorded scale sample
                            // and kept on layerState.x for later frames.
                            tracker = new VelocitySampleRecorder();
                            layerState.x = tracker;
                        }

                        long mark = layerState.d;
                        long now = MonotonicNanoSource.a();
                        // (mark - 1 | 1) equals Long.MAX_VALUE only for mark Long.MAX_VALUE or
                        // Long.MIN_VALUE (MIN - 1 overflows to MAX). Those two marks take the m/y
                        // path instead of measuring from now.
                        long elapsed = DurationHelpers.e((mark - 1L | 1L) == Long.MAX_VALUE ? DurationHelpers.m(MonotonicMarks.y(mark)) : MonotonicMarks.V(now, mark));
                        // the scale goes into the high 32 bits of the recorded sample
                        long sample = ((long) Float.floatToRawIntBits(scale)) << 32;
                        // The low 32 bits of the sample stay zero.
                        tracker.a.a(elapsed, sample);
                    }
                }

                layerScope.h(scale);
                layerScope.i(scale);
                long origin;
                if(originState != null) {
                    origin = ((TransformOrigin) originState.getValue()).a;
                }
                else {
                    // Without an origin state, the origin is centred at 0.5, 0.5.
                    origin = NodeUpdater.transformOrigin(0.5f, 0.5f);
                }

                layerState.n = origin;
                // Origin catch-up is gated by the Boolean held in controller.e rather than a
                // method on controller.
                boolean animateOrigin = layerState.c() && (Boolean) ((SnapshotStateValue) controller.e).getValue() ? true : false;
                if(animateOrigin && layerState.a() == catchingUp && ((FloatAnimator)originAnimation.getValue()).e()) {
                    origin = ((TransformOrigin) ((FloatAnimator)originAnimation.getValue()).d()).a;
                }
                else if(animateOrigin && (layerState.a() == catchingUp || layerState.a() == mutating)) {
                    // In the mutating states, the origin comes from the state held in
                    // controller.f.
                    origin = ((TransformOrigin) ((SnapshotStateValue) controller.f).getValue()).a;
                }

                if(layerState.c()) {
                    layerState.h = origin;
                }

                layerScope.o(origin);
                return Unit.INSTANCE;
            }
            case 4: {
                AlarmListEvent event = (AlarmListEvent) input;
                event.getClass();
                if(event instanceof EditAlarmEvent) {
                    Long alarmId = ((EditAlarmEvent)event).alarmId;
                    // A null id invokes arg0; otherwise the id is passed to arg1.
                    if(alarmId == null) {
                        ((Function0<Object>)this.arg0).invoke();
                    }
                    else {
                        ((Function1<Object, Object>)this.arg1).invoke(alarmId);
                    }
                }
                else if(event instanceof CancellationLockActiveEvent) {
                    // A duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(((Context)this.arg2), R.string.cancellation_lock_active_use_toggle_to_disable, 1).show();
                }
                else if(event instanceof AlarmPayloadEvent) {
                    ((Function1<Object, Object>)this.arg3).invoke(((AlarmPayloadEvent)event).payload);
                }
                else {
                    // Unknown event types go to Errors.d() and return null instead of Unit.INSTANCE.
                    Errors.d();
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ReadableState frameTimeState = (WritableState) this.arg0;
                DurationScaleHolder durationScale = (DurationScaleHolder) this.arg1;
                InfiniteTransition transition = ((InfiniteTransition) this.arg2);
                CoroutineScope scaleSource = ((CoroutineScope) this.arg3);
                long frameTime = (Long) input;
                // When the captured state holds a non-null inner state, its value replaces the
                // frame time as play time.
                ReadableState overrideTime = (ReadableState) frameTimeState.getValue();
                long playTime = overrideTime != null ? ((Number) overrideTime.getValue()).longValue() : frameTime;
                long startTime = transition.c;
                MutableVector animations = transition.a;
                // transition.c equal to Long.MIN_VALUE means not yet started. A start, or a
                // changed duration scale, resets the start to this frame, marks every animation to
                // restart its offset and caches the new scale.
                if (startTime == Long.MIN_VALUE || durationScale.X != HorizontalPager.B(scaleSource.getCoroutineContext())) {
                    transition.c = frameTime;
                    Object[] items = animations.X;
                    int count = animations.Z;
                    for (int index = 0; index < count; index++) {
                        ((TransitionAnimation) items[index]).c0 = true;
                    }
                    durationScale.X = HorizontalPager.B(scaleSource.getCoroutineContext());
                }

                float scale = durationScale.X;
                // A zero scale makes each animation jump to a0.c and marks it to restart;
                // transition.d is not written in this branch.
                if (scale == 0.0f) {
                    Object[] items = animations.X;
                    int count = animations.Z;
                    for (int index = 0; index < count; index++) {
                        TransitionAnimation animation = (TransitionAnimation) items[index];
                        animation.Z.setValue(animation.a0.c);
                        animation.c0 = true;
                    }
                } else {
                    // Play time is divided by the scale, so 1000 units since the start with scale
                    // 2 give 500.
                    long elapsed = (long) ((float) (playTime - transition.c) / scale);
                    boolean allFinished = true;
                    Object[] items = animations.X;
                    int count = animations.Z;
                    for (int index = 0; index < count; index++) {
                        TransitionAnimation animation = (TransitionAnimation) items[index];
                        if (!animation.b0) {
                            animation.e0.b.setValue(Boolean.FALSE);
                            // The first frame after a restart records the current elapsed time as
                            // d0, so each animation measures its own time from zero.
                            if (animation.c0) {
                                animation.c0 = false;
                                animation.d0 = elapsed;
                            }

                            animation.Z.setValue(animation.a0.b(elapsed - animation.d0));
                            // b0 marks an animation as finished; finished animations are skipped
                            // on later frames but still count towards allFinished.
                            animation.b0 = animation.a0.g(elapsed - animation.d0);
                        }

                        if (!animation.b0) {
                            allFinished = false;
                        }
                    }

                    // transition.d holds true while at least one animation is unfinished.
                    transition.d.setValue(!allFinished);
                }

                return Unit.INSTANCE;
            }
            case 6: {
                LazyLayoutPrefetchState holder = (LazyLayoutPrefetchState) this.arg0;
                ItemContentFactoryType source = (ItemContentFactoryType) this.arg2;
                // The provider is stored in holder.c before the disposable is returned, so the
                // holder already has it when disposal is set up.
                holder.c = new PrefetchHandleProvider(source, (SubcomposeLayoutStateType) this.arg1, (PrefetchSchedulerInterface) this.arg3);
                return new PrefetchStateDisposable(holder, (byte) 10);
            }
            case 7: {
                ScrollingLogic controller = (ScrollingLogic) this.arg0;
                PackedOffsetRef offset = ((PackedOffsetRef) this.arg2);
                ScrollScope scrollScope = ((ScrollScope) this.arg1);
                ActionDispatcher2 onOffset = ((ActionDispatcher2) this.arg3);
                AnimationScope scope = (AnimationScope) input;
                Object value = scope.e.getValue();
                long position = controller.f.d(value);
                long previous = offset.X;
                Transform transform = controller.f;
                // transform.f combines the new position with the previous offset; e decides
                // whether the result needs a scroll.
                long delta = transform.f(position, previous);
                if (!transform.e(delta)) {
                    long scrollDelta = transform.l(delta);
                    PackedScrollingLogic scrollState = scrollScope.a;
                    // The delta goes through l into performScroll. If the consumed amount, mapped
                    // back by m and combined with the delta, fails e, the step stops early and
                    // offset keeps its old value.
                    if (!transform.e(transform.f(delta, transform.m(scrollState.performScroll(scrollState.scrollScope, scrollDelta, 1))))) {
                        scope.a();
                        return Unit.INSTANCE;
                    }
                    // The offset advances only after the scroll has taken the whole delta.
                    offset.X = transform.i(offset.X, delta);
                }

                long current = offset.X;
                // The cast needs arg3 to return a Boolean for PackedOffsetValue input; true also
                // calls scope.a().
                if ((Boolean) onOffset.invoke(new PackedOffsetValue(current))) {
                    scope.a();
                }

                return Unit.INSTANCE;
            }
            case 8: {
                ScrollingLogic controller = (ScrollingLogic) this.arg0;
                PackedOffsetRef offset = ((PackedOffsetRef) this.arg1);
                Ref.ObjectRef latest = ((Ref.ObjectRef) this.arg2);
                Ref.BooleanRef hasDelta = ((Ref.BooleanRef) this.arg3);
                PackedOffsetValue target = (PackedOffsetValue) input;
                DragSampleLock lock = controller.i;
                Transform transform = controller.f;
                // A null sample returns false without touching any captured state.
                OffsetSample sample = ScrollingLogic.g(lock);
                if (sample != null) {
                    VelocityTrackers trackers = controller.e;
                    long time = sample.b;
                    long packed = sample.a;
                    ((AxisVelocityTracker) trackers.Y).a(Float.intBitsToFloat((int) (packed >> 32)), time);
                    ((AxisVelocityTracker) trackers.Z).a(Float.intBitsToFloat((int) (packed & 4294967295L)), time);
                    // latest must already hold a OffsetSample, since the new sample is merged into it.
                    OffsetSample merged = ((OffsetSample) latest.element).a(sample);
                    latest.element = merged;
                    // offset.X is overwritten with m(merged.a) first; hasDelta is then true when
                    // combining it with target.a fails e.
                    hasDelta.element = (!transform.e(transform.f(offset.X = transform.m(merged.a), target.a)));
                    return true;
                }

                return false;
            }
            case 9: {
                Function0<Object> onBack = (Function0<Object>) this.arg0;
                Context context = (Context) this.arg2;
                Resources resources = (Resources) this.arg1;
                UriHandler uriHandler = (UriHandler) this.arg3;
                OptimizationEvent event = (OptimizationEvent) input;
                event.getClass();
                if(event instanceof OptimizationBackEvent) {
                    onBack.invoke();
                }
                else if(event instanceof IgnoreBatteryOptimizationsEvent) {
                    try {
                        Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                        // The URI names this app's own package, for example "package:" followed by
                        // the package name.
                        String packageUri = "package:" + context.getPackageName();
                        Uri uri = Uri.parse(packageUri);
                        uri.getClass();
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                    catch(ActivityNotFoundException exception) {
                        // The toast appears only when no activity handles the settings action.
                        Toast.makeText(context, resources.getString(R.string.setting_unavailable_refer_to_the_next_step), 1).show();
                    }
                }
                else if(event instanceof DontKillMyAppEvent) {
                    try {
                        String url = resources.getString(R.string.dontkilmyapp_com_full_uri);
                        url.getClass();
                        ((AndroidUriHandler)uriHandler).a(url);
                    }
                    catch(Exception exception) {
                        // Only these two exception types produce a toast; any other caught
                        // exception ends the branch without one.
                        if(exception instanceof ActivityNotFoundException || exception instanceof IllegalArgumentException) {
                            Toast.makeText(context, resources.getString(R.string.issue_opening_the_page), 1).show();
                        }
                    }

                }
                else {
                    // The app-details event is checked last; anything else returns null.
                    if(!(event instanceof AppDetailsSettingsEvent)) {
                        Errors.d();
                        return null;
                    }

                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    String packageUri = "package:" + context.getPackageName();
                    Uri uri = Uri.parse(packageUri);
                    uri.getClass();
                    intent.setData(uri);
                    // This startActivity call is outside any try, so an ActivityNotFoundException
                    // propagates to the caller.
                    context.startActivity(intent);
                }

                return Unit.INSTANCE;
            }
            default: {
                Function0<Object> onDone = (Function0<Object>) this.arg0;
                BooleanLambda shouldClose = (BooleanLambda) this.arg2;
                CloseNotifier notifier = (CloseNotifier) this.arg1;
                CloseTarget target = (CloseTarget) this.arg3;
                CloseableResource closeable = (CloseableResource) input;
                // onDone always runs before the close decision.
                onDone.invoke();
                // A null shouldClose means the resource is always closed.
                boolean close = shouldClose == null ? true : ((Boolean) shouldClose.a()).booleanValue();
                if(close) {
                    closeable.close();
                }

                // notifier.A(target) runs whether or not the resource was closed.
                notifier.A(target);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order is arg0, arg2, arg1, arg3, unlike the field order, so callers pass the
     * Context-like arg2 second.
     */
    public ActionDispatcher2(Object arg0, Object arg2, Object arg1, Object arg3, byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }
}

/*
 * Implements many callback interfaces in one class. Each method casts payload to the type it
 * needs, and several switch on opcode to pick a case. The cases cover player-listener dispatch,
 * decoder bookkeeping, TrackInfo building, camera shutdown and compare-and-set state updates. A
 * payload only fits the methods whose casts match it; calling any other method throws
 * ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.zentaza.qralarm.app.activity.MainActivity;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchingCallback implements
        ValueConsumer, MapFunction, ListenerEvent, SplashKeepCondition, PlaybackMessageHandler, MessageTarget, TrackInfoFactory, SeekMap, FutureResolver, AsyncFunction, PreviewSurfaceProvider, CallbackMarker {

    public final byte opcode;
    public final Object payload;

    /**
     * The CardErrorLogic and long arguments are ignored; this constructor always uses opcode 9.
     */
    public DispatchingCallback(CardErrorLogic cardErrorLogic, Object payload, long aod) {
        this.opcode = 9;
        this.payload = payload;
    }

    @Override
    public final void a(Object item) {
        // payload must be a WritableState holding a Function1. The value is read on each call, so the latest
        // action runs.
        Function1<Object, Object> action = (Function1<Object, Object>) ((WritableState) payload).getValue();
        action.invoke(item);
    }

    @Override
    public final Object transform(Object input) {
        byte opcode = this.opcode;
        Object payload = this.payload;
        // Opcode 25 delegates to a MediaFunction. Every other opcode filters a TrackItem.
        switch (opcode) {
            case 25:
                // The cast to Void fails with ClassCastException for any non-null result, so this
                // case can only return null.
                return (Void) ((MediaFunction) payload).b(input);
            default: {
                TrackSelectionParameters filter = (TrackSelectionParameters) payload;
                TrackItem item = (TrackItem) input;
                // Null stays null. An item is dropped when bit 0x400 of filter.b is set and
                // MimeTypes.e(item.g) holds.
                return item == null || (filter.b & 0x400) != 0 && MimeTypes.e(item.g) ? null : item;
            }
        }
    }

    @Override
    public final void b(Object data) {
        // opcode chooses which DecoderState field changes or which PlayerListener method receives
        // payload. Any opcode not listed falls to the default, which passes payload to n as an
        // ImmutableList.
        switch (this.opcode) {
            case 7: {
                RendererState that = (RendererState) data;
                // data must be a DecoderState even though the declared type is RendererState. Its
                // o field is replaced by the payload decoder.
                MediaDecoder dec = (MediaDecoder) payload;
                ((DecoderState) that).o = dec;
                return;
            }
            case 8: {
                RendererState other = (RendererState) data;
                DecoderCounters buf = (DecoderCounters) payload;
                DecoderState target = (DecoderState) other;
                // The counters are added rather than assigned, so repeated calls accumulate. For
                // example, y 3 plus g 2 gives 5.
                target.y += buf.g;
                target.z += buf.e;
                return;
            }
            case 9: {
                RendererState dst = (RendererState) data;
                // Opcode 9 comes from the constructor taking a long. Here it only casts data.
                return;
            }
            case 13: {
                PlayerListener listener = (PlayerListener) data;
                listener.f((bj3) payload);
                return;
            }
            case 14: {
                PlayerListener listener = (PlayerListener) data;
                listener.h((nw) payload);
                return;
            }
            case 15: {
                PlayerListener listener = (PlayerListener) data;
                listener.A((k61) payload);
                return;
            }
            case 16: {
                PlayerListener listener = (PlayerListener) data;
                ListenerSetEntry srcEntry = (ListenerSetEntry) payload;
                // N is read from the entry when the event is dispatched, so the listener receives
                // its current value.
                listener.f(srcEntry.a.N);
                return;
            }
            case 17: {
                PlayerListener listener = (PlayerListener) data;
                listener.p((yl3) payload);
                return;
            }
            default: {
                PlayerListener listener = (PlayerListener) data;
                listener.n((ImmutableList) payload);
                return;
            }
        }
    }

    @Override
    public final boolean d() {
        MainActivity activity = (MainActivity) payload;
        int i = MainActivity.STABLE;
        MutableStateFlow uiState = (MutableStateFlow) activity.getViewModel().getSealedUi();
        // Each call reads the state flow afresh, so the result follows the latest UI state.
        return ((MainScreenState) uiState.getValue()).isLoading;
    }

    @Override
    public final void e(PlaybackMessage message) {
        MessageReceiver actor = (MessageReceiver) payload;
        actor.e(message);
    }

    @Override
    public final void f(PlayerMessage message) {
        MessageCounter self = (MessageCounter) payload;
        synchronized (self.X) {
            // Z is incremented under the X lock before g handles the message, so the count has
            // already risen even if g throws.
            self.Z++;
        }
        self.g(message);
    }

    @Override
    public final ImmutableList h(int trackGroupIndex, TrackGroup tracks, int[] formatSupport) {
        TrackSelectorParameters factory = (TrackSelectorParameters) payload;
        ImmutableListBuilder listBuilder = ImmutableLists.k();
        // Builds one TrackInfo per track. formatSupport must have at least tracks.a entries, because
        // index i is paired with formatSupport[i].
        for (int i = 0; i < tracks.a; i++) {
            listBuilder.b(new TrackInfo(trackGroupIndex, tracks, i, factory, formatSupport[i]));
        }
        return listBuilder.f();
    }

    @Override
    public final long g(long timestamp) {
        StreamTiming trackOutput = (StreamTiming) payload;
        // The timestamp is multiplied by e before dividing by 1,000,000, which keeps precision but
        // can overflow long for very large products. For example, 2,000,000 with e 44,100 gives
        // 88,200. h then receives that value with bounds 0 and j - 1.
        return MediaUtilHelpers.h(
                timestamp * trackOutput.e / 1_000_000L,
                0L,
                trackOutput.j - 1
        );
    }

    @Override
    public final Object j(Completer cancelInterval) {
        byte opcode = this.opcode;
        Object payload = this.payload;
        // Opcode 0 links a CoroutineJob's completion to the completer. Opcode 3 stores the
        // completer in CameraRepository. Every other opcode runs the CameraX shutdown sequence.
        // Each case returns a fixed label.
        switch (opcode) {
            case 0:
                CoroutineJob fut = (CoroutineJob) payload;
                // A FutureCompletionHandler with byte 25 wraps the completer and is registered
                // through invokeOnCompletion.
                fut.invokeOnCompletion(new FutureCompletionHandler(cancelInterval, (byte) 25));
                return "Job.asListenableFuture";
            case 3:
                CameraRepository repo = (CameraRepository) payload;
                synchronized (repo.a) {
                    // The opcode 3 instance is created in the shutdown branch below. It writes e
                    // under repo.a, the same lock that branch holds while reading and setting d.
                    repo.e = cancelInterval;
                }
                return "CameraRepository-deinit";
            default:
                CameraXInstance deviceCtrl = (CameraXInstance) payload;
                deviceCtrl.n.f();
                // The availability handler is read from o and torn down only when o.a() is true.
                if (deviceCtrl.o.a()) {
                    CameraAvailabilityHandler handler = (CameraAvailabilityHandler) deviceCtrl.o.getValue();
                    synchronized (handler.a) {
                        // Under handler.a, f is set, the c flag of every subscriber is cleared,
                        // and then d is emptied.
                        handler.f = true;
                        for (CameraAvailabilitySubscriber sub : (Collection<CameraAvailabilitySubscriber>) handler.d.values())
                            sub.c.set(false);
                        handler.d.clear();
                        // Thread and manager are captured before the fields are nulled, so the
                        // posted HandlerThreadQuitTask still receives them.
                        HandlerThread cur = handler.g;
                        Handler h = handler.h;
                        if (h != null) {
                            CameraAvailabilityRegistry mgr = handler.c;
                            h.post(new HandlerThreadQuitTask(mgr, cur, (byte) 0));
                        }
                        handler.g = null;
                        handler.h = null;
                        handler.c = null;
                        // e is reset to -1 together with the nulled thread, handler and manager.
                        handler.e = -1;
                    }
                }
                CameraRepository cameraRepo = deviceCtrl.a;
                Object repoLock;
                ListenableFuture result;
                synchronized (repoLock = cameraRepo.a) {
                    // With no entries, the existing d is reused or ImmediateFutures.Z is returned; no new
                    // future is created.
                    if (cameraRepo.b.isEmpty()) {
                        if ((result = cameraRepo.d) == null)
                            result = ImmediateFutures.Z;
                    } else {
                        if ((result = cameraRepo.d) == null) {
                            // The new future's callback uses opcode 3, whose j stores the
                            // completer in cameraRepo.e. It is kept in d, so a repeated shutdown
                            // reuses it.
                            result = CallbackFutures.getFuture(new DispatchingCallback(cameraRepo, (byte) 3));
                            cameraRepo.d = result;
                        }
                        // Values are copied into c before b is cleared; each is registered with an
                        // CameraShutdownRunnables callback on CameraXExecutors.a().
                        cameraRepo.c.addAll(cameraRepo.b.values());
                        for (CameraInternal zh : (Collection<CameraInternal>) cameraRepo.b.values()) {
                            zh.a().a(new CameraShutdownRunnables(
                                            cameraRepo,
                                            zh,
                                            (byte) 10),
                                    CameraXExecutors.a());
                        }
                        cameraRepo.b.clear();
                    }
                }
                // Outside the repository lock, an opcode 13 CameraShutdownRunnables holding the
                // completer is passed to result.a along with executor deviceCtrl.d.
                result.a(new CameraShutdownRunnables(deviceCtrl, cancelInterval, (byte) 13), deviceCtrl.d);
                return "CameraX shutdownInternal";
        }
    }

    /**
     * The CardErrorLogic argument is ignored.
     */
    public DispatchingCallback(CardErrorLogic CardErrorLogic, Object payload, byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    public DispatchingCallback(Object payload, byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        FutureFunction transform = (FutureFunction) payload;
        // payload must be a FutureFunction, and its result must be a ListenableFuture.
        return (ListenableFuture) transform.b(input);
    }

    @Override
    public final void c(SurfaceRequest proc) {
        // Opcode 6 replaces the request in a CameraStateViewModel's preview state. Any other
        // opcode replaces it in an AlarmScanViewModel's scan state.
        switch (this.opcode) {
            case 6:
                SurfaceRequest p = proc;
                CameraStateViewModel cameraViewModel = (CameraStateViewModel) payload;
                // getClass throws NullPointerException for a null request before any state
                // changes.
                p.getClass();
                MutableStateFlow flow = cameraViewModel.e;
                // Compare-and-set retry: the value is re-read until compareAndSet succeeds, so a concurrent
                // update is never overwritten. The existing b flag is carried over.
                for (;;) {
                    Object old = flow.getValue();
                    CameraPreviewState cur = (CameraPreviewState) old;
                    boolean b = cur.b;
                    cur.getClass();
                    if (flow.compareAndSet(old, new CameraPreviewState(p, b)))
                        break;
                }
                return;
            default:
                AlarmScanViewModel scanViewModel = (AlarmScanViewModel) payload;
                proc.getClass();
                MutableStateFlow stateFlow = scanViewModel.getStateFlow();
                // Same retry loop. Only proc changes; the other AlarmScanState.a arguments and mask 14 select
                // what is kept.
                for (;;) {
                    Object prev = stateFlow.getValue();
                    AlarmScanState current = (AlarmScanState) prev;
                    if (stateFlow.compareAndSet(prev, AlarmScanState.a(current, proc, false, null, false, 14)))
                        break;
                }
        }
    }
}

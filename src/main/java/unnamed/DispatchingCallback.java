package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.zentaza.qralarm.app.activity.MainActivity;

import java.util.Collection;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A single class serves many callback interfaces. opcode picks the branch where a method switches,
 * and payload is cast to the type that branch expects.
 */
public final class DispatchingCallback implements
        rc0, n4, rd4, ob3, sg1, h60, eo2, hv, cc2, oa5, yp2, pb2 {

    public final byte opcode;
    public final Object payload;

    /**
     * The sg and long arguments are ignored; this constructor always uses opcode 9.
     */
    public DispatchingCallback(sg cardErrorLogic, Object payload, long aod) {
        this.opcode = 9;
        this.payload = payload;
    }

    @Override
    public final void a(Object item) {
        // payload must be a cr3 holding an fb2. The value is read on each call, so the latest
        // action runs.
        fb2 action = (fb2) ((cr3) payload).getValue();
        action.b(item);
    }

    @Override
    public final Object transform(Object input) {
        byte opcode = this.opcode;
        Object payload = this.payload;
        switch (opcode) {
            case 25:
                return (Void) ((l3) payload).b(input);
            default: {
                qo3 filter = (qo3) payload;
                dv5 item = (dv5) input;
                // Null stays null. An item is dropped when bit 0x400 of filter.b is set and
                // zt0.e(item.g) holds.
                return item == null || (filter.b & 0x400) != 0 && zt0.e(item.g) ? null : item;
            }
        }
    }

    @Override
    public final void b(Object data) {
        switch (this.opcode) {
            case 7: {
                tg that = (tg) data;
                lx1 dec = (lx1) payload;
                ((ij3) that).o = dec;
                return;
            }
            case 8: {
                tg other = (tg) data;
                ad1 buf = (ad1) payload;
                ij3 target = (ij3) other;
                // Adds to the running totals, so repeated calls accumulate.
                target.y += buf.g;
                target.z += buf.e;
                return;
            }
            case 9: {
                tg dst = (tg) data;
                // Opcode 9 deliberately does nothing.
                return;
            }
            case 13: {
                ga4 listener = (ga4) data;
                listener.f((bj3) payload);
                return;
            }
            case 14: {
                ga4 listener = (ga4) data;
                listener.h((nw) payload);
                return;
            }
            case 15: {
                ga4 listener = (ga4) data;
                listener.A((k61) payload);
                return;
            }
            case 16: {
                ga4 listener = (ga4) data;
                xx1 srcEntry = (xx1) payload;
                // Forwards the entry's a.N, not the entry itself.
                listener.f(srcEntry.a.N);
                return;
            }
            case 17: {
                ga4 listener = (ga4) data;
                listener.p((yl3) payload);
                return;
            }
            default: {
                ga4 listener = (ga4) data;
                listener.n((ul4) payload);
                return;
            }
        }
    }

    @Override
    public final boolean d() {
        MainActivity activity = (MainActivity) payload;
        int i = MainActivity.STABLE;
        MutableStateFlow uiState = (MutableStateFlow) activity.getViewModel().getSealedUi();
        // Reads the current loading flag fresh each time it is polled.
        return ((MainScreenState) uiState.getValue()).isLoading;
    }

    @Override
    public final void e(tp2 message) {
        oa6 actor = (oa6) payload;
        actor.e(message);
    }

    @Override
    public final void f(zp2 message) {
        am3 self = (am3) payload;
        // The counter is bumped under self.X before g runs, and g runs outside the lock.
        synchronized (self.X) {
            self.Z++;
        }
        self.g(message);
    }

    @Override
    public final ul4 h(int trackGroupIndex, gv5 tracks, int[] formatSupport) {
        qg1 factory = (qg1) payload;
        fr2 listBuilder = jr2.k();
        // Builds one ng1 per track. formatSupport must have at least tracks.a entries, because
        // index i is paired with formatSupport[i].
        for (int i = 0; i < tracks.a; i++) {
            listBuilder.b(new ng1(trackGroupIndex, tracks, i, factory, formatSupport[i]));
        }
        return listBuilder.f();
    }

    @Override
    public final long g(long timestamp) {
        j22 trackOutput = (j22) payload;
        // The product is formed before the division, then clamped to [0, j - 1]. Example:
        // timestamp 500000 with e 44100 gives 22050. Very large timestamp * e products can
        // overflow long.
        return d46.h(
                timestamp * trackOutput.e / 1_000_000L,
                0L,
                trackOutput.j - 1
        );
    }

    @Override
    public final Object j(qc0 cancelInterval) {
        byte opcode = this.opcode;
        Object payload = this.payload;
        switch (opcode) {
            case 0:
                vy2 fut = (vy2) payload;
                fut.F(new f0(cancelInterval, (byte) 25));
                return "Job.asListenableFuture";
            case 3:
                hj0 repo = (hj0) payload;
                synchronized (repo.a) {
                    // The completer is stored under repo.a, the same lock the repository uses
                    // elsewhere.
                    repo.e = cancelInterval;
                }
                return "CameraRepository-deinit";
            default:
                xk0 deviceCtrl = (xk0) payload;
                // Shutdown order: mark the handler finished, clear every subscriber flag, then
                // drop the map.
                deviceCtrl.n.f();
                if (deviceCtrl.o.a()) {
                    nr4 handler = (nr4) deviceCtrl.o.getValue();
                    synchronized (handler.a) {
                        handler.f = true;
                        for (lr4 sub : (Collection<lr4>) handler.d.values())
                            sub.c.set(false);
                        handler.d.clear();
                        // Thread and manager are captured before the fields are nulled, so the
                        // posted kr4 still receives them.
                        HandlerThread cur = handler.g;
                        Handler h = handler.h;
                        if (h != null) {
                            mr4 mgr = handler.c;
                            h.post(new kr4(mgr, cur, (byte) 0));
                        }
                        handler.g = null;
                        handler.h = null;
                        handler.c = null;
                        // -1 together with null fields leaves the handler in its reset state.
                        handler.e = -1;
                    }
                }
                hj0 cameraRepo = deviceCtrl.a;
                Object repoLock;
                cb3 result;
                synchronized (repoLock = cameraRepo.a) {
                    // With no entries, the existing d is reused or yq2.Z is returned; no new
                    // future is created.
                    if (cameraRepo.b.isEmpty()) {
                        if ((result = cameraRepo.d) == null)
                            result = yq2.Z;
                    } else {
                        // A single future is created lazily and stored in d, so repeated shutdowns
                        // share it.
                        if ((result = cameraRepo.d) == null) {
                            result = CallbackFutures.getFuture(new DispatchingCallback(cameraRepo, (byte) 3));
                            cameraRepo.d = result;
                        }
                        // Values are copied into c before b is cleared; each is registered with an
                        // sj callback on ak1.a().
                        cameraRepo.c.addAll(cameraRepo.b.values());
                        for (zh0 zh : (Collection<zh0>) cameraRepo.b.values()) {
                            zh.a().a(new sj(
                                            cameraRepo,
                                            zh,
                                            (byte) 10),
                                    ak1.a());
                        }
                        cameraRepo.b.clear();
                    }
                }
                // The continuation is attached outside the lock and runs on deviceCtrl.d.
                result.a(new sj(deviceCtrl, cancelInterval, (byte) 13), deviceCtrl.d);
                return "CameraX shutdownInternal";
        }
    }

    /**
     * The sg argument is ignored.
     */
    public DispatchingCallback(sg sg, Object payload, byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    public DispatchingCallback(Object payload, byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    @Override
    public final cb3 apply(Object input) {
        uk1 transform = (uk1) payload;
        // payload must be a uk1, and its result must be a cb3.
        return (cb3) transform.b(input);
    }

    @Override
    public final void c(SurfaceRequest proc) {
        switch (this.opcode) {
            case 6:
                SurfaceRequest p = proc;
                CameraStateViewModel s2 = (CameraStateViewModel) payload;
                p.getClass();
                MutableStateFlow flow = s2.e;
                // Compare-and-set retry: the value is re-read until h succeeds, so a concurrent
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
                AlarmScanViewModel st = (AlarmScanViewModel) payload;
                proc.getClass();
                MutableStateFlow stateFlow = st.getStateFlow();
                // Same retry loop. Only proc changes; the other kk1.a arguments and mask 14 select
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

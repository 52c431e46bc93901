/*
 * Holds four untyped slots and a disposed flag; what the slots mean depends on the method called,
 * and each method casts source, controller, coordinates and parent to the types it needs. release
 * and playAlarm drive alarm playback: release tears down a receiver, stops the player and restores
 * a saved alarm volume, and playAlarm starts the sound and an optional vibration loop. openStream
 * and handleError open a stream and record failures in shared statistics. processPointerEvent,
 * dispatchChanges and clearDispatching run pointer input, with disposed acting as a re-entry guard
 * and controller holding the dispatch state. A slot of the wrong type makes the cast throw
 * ClassCastException.
 */
package unnamed;

import android.media.AudioManager;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import java.io.IOException;
import java.util.List;

public final class PointerDispatcher {
    public Object source;
    public Object controller;
    public Object coordinates;
    public Object parent;
    /**
     * Set for good by release and handleError; processPointerEvent sets it only while it runs and
     * clears it again afterwards.
     */
    public boolean disposed;

    public void release() {
        // A second call returns at once, so the teardown runs at most once.
        if (disposed) return;

        disposed = true;
        ReceiverHolder holder = (ReceiverHolder) this.source;

        // Only when the holder has an owner are the owner's job cancelled, the link cleared and
        // the receiver unregistered.
        if (holder.owner != null) {
            PointerDispatcher owner = holder.owner;
            if (owner != null) {
                ActiveCheck.cancel((Job) owner.coordinates, null);
            }
            holder.owner = null;

            holder.context.unregisterReceiver((ReceiverListener) holder.receiver.getValue());
        }

        // The player is stopped and its scope cancelled on the first release, whether or not there
        // was an owner.
        AlarmPlayer clearedPlayer = (AlarmPlayer) this.controller;
        clearedPlayer.stop();
        clearedPlayer.cancelScope();

        AppServiceHub hub = (AppServiceHub) this.parent;
        Number number = (Integer) hub.getSecond();

        // A null second value means there is no alarm stream volume to restore.
        if (number != null) {
            int originalVolume = number.intValue();

            AudioManager am = (AudioManager) hub.getFirst();
            // setStreamVolume can throw SecurityException; catching it lets the saved value still
            // be cleared below.
            try {
                am.setStreamVolume(
                        AudioManager.STREAM_ALARM,
                        originalVolume,
                        0
                );
            } catch (SecurityException ignored) {

            }
        }
        // Clearing the saved volume means a later release will not restore it again.
        hub.setSecond(null);
    }


    public void playAlarm() {
        AlarmPlayer playerControl = (AlarmPlayer) this.controller;
        Alarm alarm = (Alarm) this.coordinates;
        int volume = alarm.volume;

        // The volume is read first, but a disposed dispatcher plays nothing.
        if (disposed) return;

        // A custom sound plays the stored URI; with no URI it falls back to GENTLE_GUITAR at the
        // same volume.
        if (alarm.sound == Ringtone.CUSTOM_SOUND) {
            String sUri = alarm.customSoundUri;
            if (sUri != null) {
                Uri uri = Uri.parse(sUri);
                playerControl.playUri(uri, volume);
            } else {
                playerControl.playSound(Ringtone.GENTLE_GUITAR, volume);
            }
        } else {
            Ringtone playerMedia = alarm.sound;
            playerControl.playSound(playerMedia, volume);
        }

        // Any vibration job already running is cancelled before a new VibrationLoop starts, so one
        // player does not keep two loops started here.
        if (alarm.vibrate) {
            Job vibrationJob = playerControl.vibrationJob;
            if (vibrationJob != null) {
                if (vibrationJob == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vibrationJob");
                    throw null;
                }
                vibrationJob.cancel(null);
            }
            playerControl.vibrationJob = CoroutineLauncher.launch(playerControl.scope, null, null, new VibrationLoop(volume, playerControl, null), 3);
        }
    }

    public void handleError(IOException exception) {
        // Marks the dispatcher disposed before the listener hears of the failure.
        disposed = true;

        ((FailureListener) this.controller).onFailure(exception);

        StreamStatistics statistics = ((ExchangeCodec) this.source).statistics();
        StreamConfig config = (StreamConfig) coordinates;
        // All counter updates happen under the statistics lock, so failures reported at the same
        // time do not interleave their updates.
        synchronized (statistics) {
            if (exception instanceof HttpException) {
                HttpException httpError = (HttpException) exception;
                // Code 8 is tolerated once: the first time, retryCount goes to 1 and nothing
                // fails; the second time, it reaches 2, failed is set and errorCount goes up by
                // one.
                if (httpError.code == 8) {
                    statistics.retryCount++;
                    if (statistics.retryCount > 1) {
                        statistics.failed = true;
                        statistics.errorCount++;
                    }
                } else if (httpError.code != 9 || !config.allowRetry) {
                    statistics.failed = true;
                    statistics.errorCount++;
                }
            } else if (statistics.activeCall == null || exception instanceof RetryableException) {
                statistics.failed = true;
                if (statistics.suppressed == 0) {
                    StreamStatistics.recordError(config.streamId, statistics.callId, exception);
                    statistics.errorCount++;
                }
            }
        }
    }


    public StreamResult openStream(boolean forceReconnect) throws IOException {

        try {
            // A non-null result gets this dispatcher as its owner; on IOException, handleError
            // marks this disposed and updates the statistics, and then the same exception is
            // rethrown.
            StreamResult result = ((ExchangeCodec) this.source).open(forceReconnect);
            if (result != null) result.owner = this;
            return result;
        } catch (IOException error) {
            handleError(error);
            throw error;
        }


    }


    // Packs the three results into bits 0, 1 and 2.
    public int processPointerEvent(RawEvent event, Pass pass, boolean isInitialEvent) {
        DispatchProcessor processor = (DispatchProcessor) this.controller;
        HitPathTracker tracker = (HitPathTracker) this.parent;

        // Returns 0, with all bits clear, while disposed is set, including during a nested call
        // made from inside this method's own body.
        if (disposed) {
            return 0;
        }
        boolean dispatched;
        boolean hasStillDown;
        boolean isLastEvent;

        try {
            // Setting the flag here and clearing it on both the normal and the throwing exit
            // confines the guard to this one call.
            disposed = true;
            EventProcessor eventProcessor = (EventProcessor) this.source;
            EventResult result = eventProcessor.process(event, pass);
            SlotList slots = (SlotList) result.slots;
            // Starts true and becomes false at the first slot that is inside or canceled.
            boolean noAllDown = true;

            int i0 = 0;
            int size = slots.size();
            while (i0 < size) {
                SlotEntry slot = (SlotEntry) slots.get(i0);
                if (slot.inside || slot.canceled) {
                    noAllDown = false;
                    break;
                }
                i0++;
            }

            // Pan mode sends every slot through the registration loop below, whatever the first
            // scan found.
            if (result.mode() == InputMode.Pan) {
                noAllDown = true;
            }

            int i = 0;
            int size2 = slots.size();
            while (i < size2) {
                SlotEntry slot2 = (SlotEntry) slots.get(i);
                // A slot is registered when noAllDown holds or the slot is active; if registering
                // leaves a non-empty hit path, it is dispatched and then cleared, so each slot
                // starts with an empty tracker.
                if (noAllDown || PointerUtils.isSlotActive(slot2)) {
                    SelectionRegistrar selectionRegistrar = (SelectionRegistrar) this.coordinates;
                    long stableId = slot2.pointerId;

                    selectionRegistrar
                            .register(
                                    stableId,
                                    tracker,
                                    slot2.uptime,
                                    true
                            );
                    if (!tracker.hitPath.isEmpty()) {
                        long pointerId = slot2.key;
                        boolean active = PointerUtils.isSlotActive(slot2);
                        processor.dispatch(pointerId, tracker, active);
                        tracker.clear();
                    }
                }
                i++;
            }

            dispatched = processor.processResult(
                    result,
                    isInitialEvent
            );

            boolean moved = false;
            // hasStillDown is true only when the result is not stopped and some down slot has a
            // nonzero position from slotPositionOf.
            if (!result.stopped) {
                int i2 = 0;
                int size3 = slots.size();
                while (true) {
                    if (i2 >= size3) {
                        break;
                    }
                    SlotEntry slot3 = (SlotEntry) slots.get(i2);
                    if (!Offsets.areEqual(PointerUtils.slotPositionOf(slot3, true), 0L) && slot3.isDown()) {
                        moved = true;
                        break;
                    }
                    i2++;
                }
            }
            hasStillDown = moved;

            int i3 = 0;
            int size4 = slots.size();
            // The third bit is set when at least one slot is down.
            while (true) {
                if (i3 >= size4) {
                    isLastEvent = false;
                    break;
                }
                SlotEntry slot4 = (SlotEntry) slots.get(i3);
                if (slot4.isDown()) {
                    isLastEvent = true;
                    break;
                }
                i3++;
            }
        } catch (Throwable th) {
            // Clearing the guard before rethrowing stops a failed call from leaving every later
            // call returning 0.
            disposed = false;
            throw th;
        }


        disposed = false;
        // For example, dispatched and isLastEvent true with hasStillDown false gives 1 | 0 | 4 =
        // 5.
        return (dispatched ? 1 : 0) | ((hasStillDown ? 1 : 0) << 1) | ((isLastEvent ? 1 : 0) << 2);
    }

    public void dispatchChanges(GestureState state, boolean pass) {
        TouchHandler handler = (TouchHandler) this.parent;
        List changes = state.changes;
        int size = changes.size();
        int i2 = 0;
        // The loop only looks for a down change: finding one breaks out to clearDispatching, while
        // reaching the end with none down runs the dispatch branch and returns.
        while (true) {
            if (i2 >= size) {
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.coordinates;
                if (layoutCoordinates != null) {
                    // The position of the local origin in root coordinates, passed to dispatchTo.
                    long positionOf = layoutCoordinates.localToRoot(0L);
                    Dispatch.dispatchTo(state, positionOf, new ChangeAction(this, handler, (byte) 24), false);
                    // Only while Dispatching: when pass is true, every change is consumed, and
                    // then the result is marked stopped unless the handler is dragging.
                    if (((DispatchState) this.controller) == DispatchState.Dispatching) {
                        if (pass) {
                            int i3 = 0;
                            int size2 = changes.size();
                            while (i3 < size2) {
                                SlotEntry slot = (SlotEntry) changes.get(i3);
                                slot.consume();
                                i3++;
                            }
                        }
                        EventResult eventResult = state.result;
                        if (eventResult != null) {
                            eventResult.stopped = !handler.dragging;
                        }
                    }
                } else {
                    // Without coordinates, Errors.fail is called and nothing is dispatched.
                    Errors.fail("layoutCoordinates not set");
                }
                return;
            } else {
                if (((SlotEntry) changes.get(i2)).isDown()) {
                    break;
                }
                i2++;
            }
        }
        clearDispatching(state);

    }

    public void clearDispatching(GestureState state) {
        // Sends a release to the touch handler only when a dispatch is in progress, and then
        // resets the state to NotDispatching.
        if (((DispatchState) this.controller) == DispatchState.Dispatching) {
            LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.coordinates;
            if (layoutCoordinates != null) {
                long positionOf = layoutCoordinates.localToRoot(0L);
                TouchHandler touchHandler = (TouchHandler) this.parent;
                Dispatch.dispatchTo(state, positionOf, new ReleaseAction(touchHandler, (byte) 5), true);
            } else {
                Errors.fail("layoutCoordinates not set");
                // Returning here skips the reset, so the state stays Dispatching when coordinates
                // are missing.
                return;
            }
        }
        this.controller = DispatchState.NotDispatching;
    }
}

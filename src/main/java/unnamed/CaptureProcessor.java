/*
 * Follows each camera frame from shutter to completion and feeds its outputs into per-stream,
 * per-surface readout queues. onShutter builds a FrameState, queues its metadata request on the
 * shared readoutQueue and dispatches its immediate outputs into readoutsByStream. With readout
 * tracking on, frames with pending outputs wait in pendingFrames under lock. onReadoutStarted
 * dispatches them, or onFrameCompleted, onCaptureFailed or close fails them. Output-available and
 * failure callbacks release frames from the surface queues, completion and failure settle the
 * shared queue, and close shuts the sink and every queue.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CaptureProcessor implements AutoCloseable, CaptureListener {
    /**
     * When false, no frame is ever added to pendingFrames and onReadoutStarted returns at once.
     * The readout-failing steps in onCaptureFailed and onFrameCompleted are skipped as well.
     */
    public final boolean readoutEnabled;

    /**
     * Shared queue for frame metadata keyed by frame number. onShutter enqueues into it, and
     * onFrameCompleted and onCaptureFailed complete the entries.
     */
    @NonNull public final ReadoutQueue readoutQueue;
    @NonNull public final OutputSink outputSink;
    /**
     * Maps stream id to surface id to queue. It is filled only in the constructor, with one queue
     * for each spec of the stream's group.
     */
    @NonNull public final LinkedHashMap<StreamId, Map<SurfaceId, ReadoutQueue>> readoutsByStream;
    @NonNull public final LinkedHashSet<StreamGroup> streams;
    /**
     * Holds null instead of an empty set, so onOutputAvailable takes its single-surface path only
     * for streams listed here.
     */
    @Nullable public final LinkedHashSet<StreamId> pendingStreams;

    /**
     * Guards pendingFrames; every access to that list in this class holds it.
     */
    public final Object lock = new Object();
    public final ArrayList<FrameState> pendingFrames = new ArrayList<>();

    /**
     * Fails only the requests whose pendingCount is zero, each with a new CaptureError carrying
     * the code. This class passes 10 for failed or early-completed frames and 11 on close.
     */
    public static void failPendingReadout(
            @NonNull FrameState frameState,
            int captureErrorCode
    ) {
        for (ReadoutRequest request : frameState.pendingOutputs) {
            if (request.pendingCount() == 0) {
                request.fail(new CaptureError(captureErrorCode));
            }
        }
    }

    /**
     * Linear scan that returns the first frame with this number, or null. Callers here hold lock
     * because pendingFrames is a plain ArrayList.
     */
    @Nullable
    public final FrameState findFrameState(long frameNumber) {
        int pendingFramesSize = pendingFrames.size();
        for (int i = 0; i < pendingFramesSize; i++) {
            FrameState frameState = pendingFrames.get(i);
            if (frameState.frameNumber == frameNumber) {
                return frameState;
            }
        }
        return null;
    }

    /**
     * Only outputs with pendingCount zero are enqueued, each into the queue for its stream and
     * surface, with the given timestamp in both time slots. A missing stream or surface entry is
     * reported through Errors.fail and returns, so later outputs in the list are not dispatched.
     */
    public final void dispatchReadoutOutputs(
            @NonNull FrameState frameState,
            @NonNull ArrayList<ReadoutRequest> outputs,
            long readoutTimestampNanos,
            @NonNull CameraCaptureResult result
    ) {
        int outputsSize = outputs.size();
        for (int outputsIndex = 0; outputsIndex < outputsSize; outputsIndex++) {
            ReadoutRequest output = outputs.get(outputsIndex);
            if (output.pendingCount() == 0) {
                StreamId streamId = new StreamId(output.streamId);
                Map<SurfaceId, ReadoutQueue> streamReadout = readoutsByStream.get(streamId);
                if (streamReadout == null) {
                    Errors.fail("Required value was null.");
                    return;
                }

                SurfaceId surfaceId = new SurfaceId(output.surfaceId);
                ReadoutQueue readoutQueue = streamReadout.get(surfaceId);
                if (readoutQueue == null) {
                    Errors.fail("Required value was null.");
                    return;
                }

                readoutQueue.enqueue(
                        frameState.frameNumber,
                        readoutTimestampNanos,
                        readoutTimestampNanos,
                        output
                );

                // For example, an output on stream 3, surface 7 goes into readoutsByStream[3][7].
                // If stream 3 is absent from the result's stream map, the frame is released from
                // that queue right away.
                if (!result.getStreamMap().keySet().contains(new StreamId(output.streamId))) {
                    readoutQueue.release(frameState.frameNumber);
                }
            }
        }
    }

    public CaptureProcessor(
            @NonNull CaptureSessionConfig config,
            @NonNull OutputSink outputSink
    ) {
        this.outputSink = outputSink;
        this.readoutQueue = new ReadoutQueue(ClockSource.DEFAULT);
        StreamConfigMap entries = config.streamConfigMap;
        // The capacity is derived from the number of configured streams, since the loop below adds
        // exactly one entry per stream.
        this.readoutsByStream = new LinkedHashMap<>(MapUtils.mapCapacity(entries.size));

        LinkedHashSet<StreamGroup> streams = new LinkedHashSet<>();

        LinkedHashSet<StreamId> pendingStreams = new LinkedHashSet<>();
        Iterator<Map.Entry<StreamId, StreamConfig>> iterator = entries.entrySet().iterator();
        // Each stream gets its group and a readout queue for each surface (spec) of that group.
        while (iterator.hasNext()) {
            Map.Entry<StreamId, StreamConfig> next = iterator.next();
            int key = next.getKey().id;
            StreamConfig value = next.getValue();
            // Every configured stream must have a group; a missing one fails the construction.
            StreamGroup group = config.getStreamGroup(key);
            if (group == null) {
                Errors.fail("Required value was null.");
                throw null;
            }

            // The matching stream is looked up only to require that one exists: getClass throws
            // NullPointerException when none matches.
            Map.Entry<CameraStream, StreamGroup> streamEntry = null;
            for (Map.Entry<CameraStream, StreamGroup> en : config.streamGroups.entrySet()) {
                if (en.getValue().id == key) {
                    streamEntry = en;
                    break;
                }
            }
            CameraStream cameraStream = streamEntry != null ? streamEntry.getKey() : null;
            cameraStream.getClass();
            streams.add(group);
            LinkedHashMap<SurfaceId, ReadoutQueue> surfaceQueues = new LinkedHashMap<>();
            for (StreamSpec spec : group.specs) {
                surfaceQueues.put(new SurfaceId(spec.id), new ReadoutQueue(ClockSource.DEFAULT));
            }
            readoutsByStream.put(next.getKey(), surfaceQueues);
        }

        this.streams = streams;
        this.pendingStreams = pendingStreams.isEmpty() ? null : pendingStreams;

        // no stream spec turns readout tracking on
        readoutEnabled = false;
    }

    @Override
    public final void close() {
        outputSink.close();
        readoutQueue.close();

        for (Map<SurfaceId, ReadoutQueue> streamQueues : readoutsByStream.values()) {
            for (ReadoutQueue queue : streamQueues.values()) {
                queue.close();
            }
        }

        List<FrameState> localFrames;
        synchronized (lock) {
            localFrames = CollectionUtils.toList(pendingFrames);
            pendingFrames.clear();
        }
        for (FrameState frameState : localFrames) {
            failPendingReadout(frameState, 11);
        }
    }

    @Override
    public final void onCaptureFailed(
                @NonNull CameraCaptureResult captureResult,
                long frameNumber,
                @NonNull CaptureFailure failure
    ) {
        // The metadata entry is completed with error 10 for every failure, whether dropped or not.
        readoutQueue.complete(frameNumber, new CaptureError(10));

        // A failure that is not marked dropped removes and fails the frame if it is still waiting
        // for readout. It then releases the frame from each surface queue of every stream in the
        // result's map; streams without queues are skipped.
        if (!failure.isDropped()) {
            FrameState frameState;
            if (readoutEnabled) {
                synchronized (lock) {
                    frameState = findFrameState(frameNumber);
                    if (frameState != null) {
                        pendingFrames.remove(frameState);
                    }
                }
                if (frameState != null) {
                    failPendingReadout(frameState, 10);
                }
            }

            for (StreamId streamId : captureResult.getStreamMap().keySet()) {
                int id = streamId.id;
                Map<SurfaceId, ReadoutQueue> streamQueues = readoutsByStream.get(streamId);
                if (streamQueues != null) {
                    for (ReadoutQueue queue : streamQueues.values()) {
                        queue.release(frameNumber);
                    }
                }
            }
        }
    }

    @Override
    public final void onFrameCompleted(
                @NonNull CameraCaptureResult captureResult,
                long frameNumber,
                @NonNull CaptureResultInfo info
    ) {
        // A frame still in pendingFrames at completion never got onReadoutStarted. Its waiting
        // outputs are failed with code 10 before the metadata is completed.
        FrameState toFail = null;
        if (readoutEnabled) {
            synchronized (lock) {
                FrameState frame = findFrameState(frameNumber);
                if (frame != null) {
                    pendingFrames.remove(frame);
                }
                toFail = frame;
            }
            if (toFail != null) {
                Log.w("CXCP", "onComplete received for frame " + FrameId.frameLabel(frameNumber) + " before onReadoutStarted. Failing " + toFail.pendingOutputs.size() + " pending readout output(s).");
                failPendingReadout(toFail, 10);
            }
        }

        // Completion runs whether or not a frame was failed, and always after any failing.
        readoutQueue.complete(frameNumber, info);
    }

    @Override
    public final void onReadoutStarted(
            @NonNull CameraCaptureResult captureResult,
            long frameNumber,
            long readoutTimestampNanos
    ) {
        // With tracking off no frame was ever stored, so there is nothing to look up.
        if (!readoutEnabled) {
            return;
        }

        FrameState frameState;
        synchronized (lock) {
            frameState = findFrameState(frameNumber);
            if (frameState != null) {
                pendingFrames.remove(frameState);
            }
        }
        // Each removal from pendingFrames happens under lock, and only the caller that removed a
        // frame acts on it. So a frame is handled by at most one of readout start, completion,
        // failure or close.
        if (frameState == null) {
            Log.w("CXCP", "Received onReadoutStarted for frame " + FrameId.frameLabel(frameNumber) + ", but no matching frameState was found.");
            return;
        }

        // The outputs that waited are stamped with the readout start time, not the shutter time.
        dispatchReadoutOutputs(frameState, frameState.pendingOutputs, readoutTimestampNanos, captureResult);
    }

    @Override
    public final void onOutputError(@NonNull OutputEvent event) {
        // Output errors are passed to the sink unchanged.
        outputSink.accept(event);
    }

    @Override
    public final void onOutputAvailable(
            @NonNull CameraCaptureResult captureResult,
            long frameNumber,
            int streamId,
            int surfaceId
    ) {
        // Outputs for streams without queues are ignored entirely.
        StreamId streamIdWrapper = new StreamId(streamId);
        Map<SurfaceId, ReadoutQueue> readouts = readoutsByStream.get(streamIdWrapper);
        if (readouts != null) {
            if (readoutEnabled) {
                StreamGroup streamGroup = null;
                for (StreamGroup group : streams) {
                    if (group.id == streamId) {
                        streamGroup = group;
                        break;
                    }
                }
                if (streamGroup != null) {
                    for (StreamSpec spec : streamGroup.specs) {
                        int specId = spec.id;
                    }
                }
            }

            Set<StreamId> pendingStreams = this.pendingStreams;
            // For a stream listed in pendingStreams, the frame is released only from the reporting
            // surface's queue. An unknown surface is reported through Errors.fail.
            if (pendingStreams != null && pendingStreams.contains(new StreamId(streamId))) {
                ReadoutQueue readout = readouts.get(new SurfaceId(surfaceId));
                if (readout != null) {
                    readout.release(frameNumber);
                    return;
                }
                Errors.fail("Required value was null.");
                return;
            }

            // Other streams require the surface to be known and then release the frame from every
            // surface queue of the stream. For example, an output on surface 7 of stream 3
            // releases the frame from all of stream 3's queues.
            if (!readouts.containsKey(new SurfaceId(surfaceId))) {
                Errors.fail("Check failed.");
                return;
            }
            for (ReadoutQueue queue : readouts.values()) {
                queue.release(frameNumber);
            }
        }
    }

    @Override
    public final void onShutter(
            @NonNull CameraCaptureResult captureResult,
            long frameNumber,
            long shutterTimestampNanos
    ) {
        FrameState frameState = new FrameState(captureResult, frameNumber, shutterTimestampNanos, streams);
        // The frame's metadata is matched by its frame number, so that is the number passed third
        // (outputs are matched by timestamp).
        readoutQueue.enqueue(frameNumber, shutterTimestampNanos, frameNumber, frameState.readoutRequest);
        // Immediate outputs go out at once, stamped with the shutter time. Pending outputs are
        // stored for onReadoutStarted only when tracking is on and there are any.
        dispatchReadoutOutputs(frameState, frameState.immediateOutputs, shutterTimestampNanos, captureResult);

        if (readoutEnabled && !frameState.pendingOutputs.isEmpty()) {
            synchronized (lock) {
                pendingFrames.add(frameState);
            }
        }

        FrameReadoutTask task = new FrameReadoutTask(frameState);

        // Partial results send no output event. The task runs last, after the event whenever one
        // is sent.
        if (!captureResult.partial) {
            OutputEvent event = captureResult.getOutputEvent();
            outputSink.accept(event);
        }

        task.run();
    }
}

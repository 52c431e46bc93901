/*
 * Wraps another MediaPeriod and limits its timeline to the window from startUs to endUs, where
 * endUs equal to Long.MIN_VALUE means there is no end bound. prepare registers this object as the
 * inner period's callback, and prepared and continue-loading events are forwarded outward with
 * this wrapper as the source. selectTracks unwraps each SampleStreamWrapper for the inner period
 * and wraps the streams it returns. Seek, discontinuity and track-selection positions are clamped
 * into the window, and buffered or next-load positions at or beyond endUs are reported as
 * Long.MIN_VALUE. An initial discontinuity can stay pending until readDiscontinuity consumes it or
 * a seek clears it.
 */
package unnamed;

import java.util.Objects;

public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriodCallback {

    public final MediaPeriod mediaPeriod;

    /**
     * Parallel to the streams array last passed to selectTracks. A null slot means no stream;
     * otherwise the slot holds a wrapper around the inner period's stream.
     */
    public SampleStreamWrapper[] clippingStreams;

    /**
     * Position of a discontinuity still to be reported; -9223372036854775807L means none is
     * pending.
     */
    public long pendingInitialDiscontinuityPositionUs;

    /**
     * Start of the window, in microseconds; inner positions below it are raised to it.
     */
    public long startUs;

    /**
     * End of the window, in microseconds; Long.MIN_VALUE disables every upper clamp.
     */
    public long endUs;

    /**
     * Set by prepare. Methods that use it call getClass() first, so using one before prepare fails
     * immediately with a NullPointerException.
     */
    public MediaPeriodCallback callback;

    /**
     * Last position reported by readDiscontinuity, so the same clamped position is not reported
     * twice in a row.
     */
    public long lastSeekPositionUs;

    /**
     * When non-null, onPrepared is not forwarded and maybeThrowError throws this instead of asking
     * the inner period.
     */
    public PrepareException prepareError;

    public boolean prepareCalled;

    /**
     * Once true, hasPendingInitialDiscontinuity returns false whatever position is stored.
     */
    public boolean discontinuityRead;

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader source) {
        MediaPeriod mediaPeriod = (MediaPeriod) source;
        MediaPeriodCallback callback = this.callback;
        callback.getClass();
        // Forwards with this wrapper as the source, so the outer callback only ever sees the
        // clipping period.
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        if (this.prepareError != null) {
            return;
        }
        MediaPeriodCallback callback = this.callback;
        callback.getClass();
        callback.onPrepared(this);
    }

    @Override
    public final long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        // Unwrap step: the inner period receives its own upstream streams, with nulls kept in
        // place.
        this.clippingStreams = new SampleStreamWrapper[streams.length];
        SampleStream[] mediaPeriodStreams = new SampleStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            SampleStreamWrapper ps = (SampleStreamWrapper) streams[i];
            this.clippingStreams[i] = ps;
            mediaPeriodStreams[i] = ps == null ? null : ps.upstream;
        }
        long selectTracks = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, mediaPeriodStreams, streamResetFlags, positionUs);
        long endUs = this.endUs;
        // The result is never earlier than the requested position nor later than endUs. For
        // example, a request of 5000 with an inner result of 4000 and endUs 10000 gives 5000.
        long seekPositionUs = Math.max(selectTracks, positionUs);
        if (endUs != Long.MIN_VALUE) {
            seekPositionUs = Math.min(seekPositionUs, endUs);
        }
        boolean clearInitialDiscontinuity = false;
        for (int i = 0; i < streams.length; i++) {
            SampleStream oldStream = mediaPeriodStreams[i];
            if (oldStream == null) {
                this.clippingStreams[i] = null;
            } else {
                SampleStreamWrapper ps = this.clippingStreams[i];
                // A wrapper is made only for a new or replaced upstream stream; a slot whose
                // upstream is unchanged keeps its existing wrapper.
                if (ps == null || ps.upstream != oldStream) {
                    boolean clipStream;
                    // Clipping is chosen only while the initial discontinuity is pending, and then
                    // either when the inner period returned an earlier position than requested, or
                    // when that position is non-zero and the selected format fails the om3.a check
                    // on its MIME type and codecs.
                    if (this.hasPendingInitialDiscontinuity()) {
                        if (selectTracks < positionUs) {
                            clipStream = true;
                        } else if (selectTracks != 0) {
                            ExoTrackSelection s = selections[i];
                            if (s != null) {
                                Format f = s.getSelectedFormat();
                                clipStream = !om3.a(f.sampleMimeType, f.codecs);
                            } else {
                                clipStream = false;
                            }
                        } else {
                            clipStream = false;
                        }
                    } else {
                        clipStream = false;
                    }
                    this.clippingStreams[i] = new SampleStreamWrapper(this, Objects.requireNonNull(mediaPeriodStreams[i]), clipStream);
                    // If any new stream is clipped, the discontinuity stays pending at
                    // seekPositionUs; otherwise it is cleared below.
                    clearInitialDiscontinuity |= clipStream;
                }
            }
            // Wrappers are handed back to the caller through the same array the streams came in.
            streams[i] = this.clippingStreams[i];
        }
        this.pendingInitialDiscontinuityPositionUs = clearInitialDiscontinuity ? seekPositionUs : -9223372036854775807L;
        // After maybeThrowPrepareError has run, discontinuityRead is set, so a position stored
        // just above is no longer reported as pending.
        if (this.prepareCalled) {
            this.discontinuityRead = true;
        }
        return seekPositionUs;
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.prepareCalled = true;
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        long endUs = this.endUs;
        // Reaching the clip end counts as fully buffered. For example, with endUs 10000 an inner
        // buffered position of 12000 is reported as Long.MIN_VALUE.
        if (endUs != Long.MIN_VALUE && bufferedPositionUs >= endUs) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs;
    }

    @Override
    public final long readDiscontinuity() {
        // A pending initial discontinuity wins: it is marked read, cleared and recorded as
        // lastSeekPositionUs, and the inner discontinuity is returned instead only when one
        // exists.
        if (hasPendingInitialDiscontinuity()) {
            this.discontinuityRead = true;
            long j = this.pendingInitialDiscontinuityPositionUs;
            this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
            long currentDiscontinuityPositionUs = j;
            this.lastSeekPositionUs = currentDiscontinuityPositionUs;
            // The pending discontinuity is consumed now, so this reads the wrapped period's discontinuity.
            long childDiscontinuityPositionUs = this.readDiscontinuity();
            if (childDiscontinuityPositionUs == -9223372036854775807L) {
                return j;
            } else {
                return childDiscontinuityPositionUs;
            }
        }
        // The inner discontinuity is clamped into the window and returned only if it differs from
        // the last reported position. For example, with startUs 1000 an inner 500 becomes 1000,
        // which is returned once; a repeat of 1000 yields the unset value.
        long discontinuityUs = this.mediaPeriod.readDiscontinuity();
        if (discontinuityUs != -9223372036854775807L) {
            long endUs;
            long j = discontinuityUs;
            long start = this.startUs;
            endUs = this.endUs;
            long j2 = j;
            j = Math.max(j2, start);
            if (endUs != Long.MIN_VALUE) {
                j = Math.min(j, endUs);
            }
            if (j != this.lastSeekPositionUs) {
                this.lastSeekPositionUs = j;
                return j;
            } else {
                return -9223372036854775807L;
            }
        } else {
            return -9223372036854775807L;
        }
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        long start = this.startUs;
        // Seeking exactly to startUs needs no adjustment and skips the inner period.
        if (positionUs == start) {
            return start;
        }
        // The tolerances are narrowed so the adjusted seek cannot fall before startUs or after
        // endUs. For example, startUs 1000, position 1500 and a before-tolerance of 2000 give 500.
        // New SeekParameters are built only if either tolerance changed.
        long beforePositionUs = MathUtil.constrain(seekParameters.toleranceBeforeUs, 0L, positionUs - start);
        long afterPositionUs = seekParameters.toleranceAfterUs;
        long endUs = this.endUs;
        // With no end bound the after-tolerance is capped only at Long.MAX_VALUE.
        long sthg = MathUtil.constrain(afterPositionUs, 0L, endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs);
        if (beforePositionUs != seekParameters.toleranceBeforeUs || sthg != seekParameters.toleranceAfterUs) {
            seekParameters = new SeekParameters(beforePositionUs, sthg);
        }
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    public ClippingMediaPeriod(MediaPeriod mediaPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs, int version) {
        this.mediaPeriod = mediaPeriod;
        this.clippingStreams = new SampleStreamWrapper[0];
        // With enableInitialDiscontinuity, startUs is pending as the first discontinuity;
        // otherwise nothing is pending.
        this.pendingInitialDiscontinuityPositionUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        this.lastSeekPositionUs = -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

    public final boolean hasPendingInitialDiscontinuity() {
        // Pending only while a position is stored and neither readDiscontinuity nor a post-prepare
        // selectTracks has marked it read.
        return this.pendingInitialDiscontinuityPositionUs != -9223372036854775807L && !this.discontinuityRead;
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return this.mediaPeriod.continueLoading(loadingInfo);
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        long endUs = this.endUs;
        // Loading at or past endUs is reported as finished, the same way as in
        // getBufferedPositionUs.
        if (endUs != Long.MIN_VALUE && nextLoadPositionUs >= endUs) {
            return Long.MIN_VALUE;
        }
        return nextLoadPositionUs;
    }

    @Override
    public final void maybeThrowError() {
        try {
            PrepareException prepareError = this.prepareError;
            if (prepareError != null) {
                // A stored prepare error takes precedence over any error from the inner period.
                throw prepareError;
            }
            this.mediaPeriod.maybeThrowError();
        } catch (Throwable t) {
            // Any caught throwable, checked or not, propagates unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public final long seekToUs(long positionUs) {
        // A seek cancels the pending initial discontinuity and resets sentEndOfStream on every
        // wrapper, so streams can deliver samples again after the seek.
        this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;

        for (SampleStreamWrapper ps : this.clippingStreams) {
            if (ps != null) ps.sentEndOfStream = false;
        }

        long seekUs = this.mediaPeriod.seekToUs(positionUs);
        long start = this.startUs;
        long endUs = this.endUs;
        // The inner seek result is clamped into the window in the same way as discontinuities.
        seekUs = Math.max(seekUs, start);

        if (endUs != Long.MIN_VALUE) {
            seekUs = Math.min(seekUs, endUs);
        }
        return seekUs;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.mediaPeriod.discardBuffer(positionUs);
    }
}

/*
 * Declares player event callbacks covering playback state and errors, media items and metadata,
 * tracks, timeline, volume, device info, surface and video size. Each callback has an empty
 * default body, so an implementer overrides only the events it cares about and inherits no-ops for
 * the rest.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CameraListener {
    default void onAudioSessionIdChanged(int id) {
    }

    default void onAvailableCommandsChanged(@NonNull Commands commands) {
    }

    default void onCues(@NonNull CueGroup cueGroup) {
    }

    default void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {
    }

    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onMediaItemTransition(@NonNull MediaItem mediaItem, int reason) {
    }

    default void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
    }

    default void onMetadata(@NonNull Metadata metadata) {
    }

    default void onPlaybackParametersChanged(@NonNull PlaybackParameters p) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onPlaybackSuppressionReasonChanged(int playbackSuppression) {
    }

    default void onPlayerError(@NonNull PlaybackError error) {
    }

    /**
     * Unlike onPlayerError, this one accepts a null error, so implementations must handle null.
     */
    default void onPlayerErrorChanged(@Nullable PlaybackError playerError) {
    }

    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    /**
     * Receives both position snapshots, the one before and the one after the jump, together with
     * its reason code.
     */
    default void onPositionDiscontinuity(int reason, @NonNull PositionInfo oldPosition, @NonNull PositionInfo newPosition) {
    }

    default void onRenderedFirstFrame(int reason) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onSeekProcessed() {
    }

    default void onShuffleModeEnabledChanged(boolean enabled) {
    }

    default void onSurfaceSizeChanged(int size1, int size2) {
    }

    default void onTimelineChanged(@NonNull Timeline timeline) {
    }

    default void onTrackSelectionChanged(@NonNull TrackSelectionArray trackSelectionArray) {
    }

    default void onVideoSizeChanged(@NonNull VideoSize videoSize) {
    }

    default void onVolumeChanged(float volume) {
    }
}

// Stand-in for androidx.media3.exoplayer.ExoPlayer: a player of one media item (a content/resource/file URI) over android.media.MediaPlayer, with repeat, volume, stop and release.
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

public final class Media3Player {
    public static final int REPEAT_MODE_OFF = 0;
    public static final int REPEAT_MODE_ONE = 1;
    private static final String TAG = "Media3Player";

    private final Context context;
    private MediaPlayer player;
    private Uri mediaUri;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private int usage = AudioAttributes.USAGE_MEDIA;
    private boolean prepared;
    private boolean playWhenReady;
    private boolean released;

    public Media3Player(Context context) {
        this.context = context;
    }

    /** setMediaItem(MediaItem.fromUri(uri)): replaces the item; the player is idle until prepare(). */
    public void setMediaUri(Uri uri) {
        checkNotReleased();
        resetPlayer();
        mediaUri = uri;
    }

    /** REPEAT_MODE_ONE loops the single item; REPEAT_MODE_OFF plays it once. */
    public void setRepeatMode(int mode) {
        repeatMode = mode;
        if (player != null) {
            player.setLooping(mode != REPEAT_MODE_OFF);
        }
    }

    /** Player volume, 0 (silent) to 1 (full stream volume). */
    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
        if (player != null) {
            player.setVolume(this.volume, this.volume);
        }
    }

    /** setAudioAttributes(usage): e.g. AudioAttributes.USAGE_ALARM plays on the alarm stream. Takes effect at the next prepare(). */
    public void setAudioUsage(int usage) {
        this.usage = usage;
    }

    /** Loads the item; errors are logged and leave the player idle. */
    public void prepare() {
        checkNotReleased();
        if (prepared || mediaUri == null) {
            return;
        }
        MediaPlayer created = new MediaPlayer();
        try {
            created.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(usage)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            created.setDataSource(context, mediaUri);
            created.setLooping(repeatMode != REPEAT_MODE_OFF);
            created.setVolume(volume, volume);
            created.setOnCompletionListener(mp -> {
                if (repeatMode == REPEAT_MODE_OFF) {
                    playWhenReady = false;
                }
            });
            created.prepare();
            player = created;
            prepared = true;
            if (playWhenReady) {
                player.start();
            }
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + mediaUri, e);
            created.release();
        }
    }

    /** Starts (or resumes) playback, preparing first if needed. */
    public void play() {
        checkNotReleased();
        playWhenReady = true;
        if (!prepared) {
            prepare();
        } else if (!player.isPlaying()) {
            player.start();
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    /** Stops playback and unloads the item (it stays set: prepare() loads it again). */
    public void stop() {
        playWhenReady = false;
        resetPlayer();
    }

    /** Frees the player; it cannot be used afterwards. */
    public void release() {
        stop();
        released = true;
    }

    private void resetPlayer() {
        if (player != null) {
            try {
                if (prepared && player.isPlaying()) {
                    player.stop();
                }
            } catch (IllegalStateException e) {
                Log.w(TAG, "stop in wrong state", e);
            }
            player.release();
            player = null;
        }
        prepared = false;
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Player is released");
        }
    }
}

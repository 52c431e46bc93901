/*
 * Wires the ringing pieces by hand, without a service. A PointerDispatcher receives a receiver
 * holder, an AlarmPlayer, the alarm and the volume hub through its fields, and playAlarm then
 * starts playback. The test checks that the alarm stream jumps to its maximum for a volume of 100
 * while the player's own volume ramps from 0 to 1 over the gentle wake-up time. It also checks
 * that release stops playback and sets the stream back to 1, and that a playAlarm after release
 * does not start playback again.
 */
package com.zentaza.qralarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import java.time.Duration;
import kotlin.LazyKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import unnamed.Alarm;
import unnamed.AlarmPlayer;
import unnamed.AppServiceHub;
import unnamed.FixedVolume;
import unnamed.OneTimeSchedule;
import unnamed.PointerDispatcher;
import unnamed.ReceiverHolder;
import unnamed.ReceiverListener;
import unnamed.Ringtone;
import unnamed.SnoozeRange;
import unnamed.SnoozeSettings;

/** The ringing controller plays at the alarm's volume with a gentle wake-up ramp, and release puts the alarm stream's volume back. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSoundTest {
    @Test
    public void gentleWakeUpRampsUpAndReleaseRestoresTheVolume() {
        Context app = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Makes the bundled ringtone preparable by the shadow media player as a 30 s clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, android.net.Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.gentle_guitar)),
                new ShadowMediaPlayer.MediaInfo(30_000, 0));
        // The stream starts at 1, so the value restored after release can be told apart from the
        // maximum set while ringing.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 1, 0);
        Alarm alarm = new Alarm(1, 6, 0, true, true, OneTimeSchedule.INSTANCE, 0, new SnoozeSettings(new SnoozeRange(0, 5), 0, false, null),
                Ringtone.GENTLE_GUITAR, null, new FixedVolume(100), false, false, null, false, 0, false, null, 2, 0, null);

        AppServiceHub volumes = new AppServiceHub(audio, null, (byte) 30);
        // The player gets the alarm's gentle wake-up duration; the checks below show the ramp
        // under way after 1 s and complete by 3 s.
        AlarmPlayer player = new AlarmPlayer(app, volumes, alarm.getGentleWakeUpDurationInSeconds());
        // All four fields are set before playAlarm is called.
        PointerDispatcher controller = new PointerDispatcher();
        controller.source = new ReceiverHolder(app, LazyKt.lazy(() -> new ReceiverListener(intent -> kotlin.Unit.INSTANCE)));
        controller.controller = player;
        controller.coordinates = alarm;
        controller.parent = volumes;
        controller.playAlarm();

        assertTrue(player.isPlaying());
        // FixedVolume(100) puts the alarm stream at its maximum, while the player's own volume
        // starts at 0.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM));
        assertEquals(0f, player.getPlayerVolume(), 0f);
        // Advancing the main looper drives the ramp: partway after 1 s, and full after 3 s in
        // total.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(player.getPlayerVolume() > 0f && player.getPlayerVolume() < 1f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1f, player.getPlayerVolume(), 0f);

        // Release stops the player and sets the stream back to the 1 it had before playAlarm.
        controller.release();
        assertFalse(player.isPlaying());
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        // Once released, playAlarm leaves the player stopped.
        controller.playAlarm();
        assertFalse(player.isPlaying());
    }
}

/*
 * Drives AlarmService under Robolectric and checks what it plays, how it vibrates and how it
 * stops. Each test starts the service with an explicit intent, then inspects the last MediaPlayer
 * created, the shadow vibrator and the foreground notification. The setup raises the alarm volume
 * and records every player so the tests can pick out the service's.
 */
package com.ralvinor.sensorics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

/** The actions' alarm: AlarmService, injected through the app's graph, sounds until its notification stops it. */
@RunWith(RobolectricTestRunner.class)
public class AlarmServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Uri alarmTone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
    /**
     * Built from the app's raw alarm resource; it must equal the URI the service sets on its
     * player for the placeholder case to pass.
     */
    private final Uri placeholder = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.alarm);
    /**
     * Filled by the create listener in the order players are created; the service's player is
     * taken as the last one, and an empty list means the service created none.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private final ShadowVibrator vibrator = shadowOf((android.os.Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));

    @Before
    public void alarmVolumeOnAndPlayersRecorded() {
        alarmVolume(5);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Media info with a 1000 ms duration and no preparation delay lets the shadow player
        // accept and play the placeholder. The alarm tone gets its own only in the test that wants
        // it found, so elsewhere the service falls back to the placeholder.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, placeholder), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void soundsTheAlarmToneAndVibratesUntilStoppedFromItsNotification() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, alarmTone), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ServiceController<AlarmService> service = start();

        MediaPlayer player = players.get(players.size() - 1);
        assertEquals(alarmTone, shadowOf(player).getSourceUri());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertTrue(vibrator.isVibrating());
        // A repeat index of 0 makes the vibration pattern loop from its start instead of running
        // once.
        assertEquals(0, vibrator.getRepeat());

        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(notification);
        // The first notification action's pending intent holds the stop intent; it is delivered to
        // the running service as a second start with id 2.
        Intent stop = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The controller destroys the service explicitly, and only after that are the player's END
        // state and the cancelled vibration checked.
        service.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(vibrator.isCancelled());
    }

    @Test
    public void soundsThePlaceholderWhereThereIsNoAlarmTone() {
        start();
        MediaPlayer player = players.get(players.size() - 1);
        assertEquals(placeholder, shadowOf(player).getSourceUri());
        assertTrue(player.isPlaying());
    }

    @Test
    public void staysSilentDuringAPhoneCall() {
        // OFFHOOK means a call is in progress; the service must still post its foreground
        // notification but create no player and not vibrate.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        ServiceController<AlarmService> service = start();
        assertTrue(players.isEmpty());
        assertFalse(vibrator.isVibrating());
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
    }

    @Test
    public void onlyVibratesWhileTheAlarmVolumeIsOff() {
        // Zero alarm volume overrides the setup's 5: no player is created at all, yet vibration
        // still starts.
        alarmVolume(0);
        start();
        assertTrue(players.isEmpty());
        assertTrue(vibrator.isVibrating());
    }

    private void alarmVolume(int volume) {
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_ALARM, volume, 0);
    }

    private ServiceController<AlarmService> start() {
        // create, then startCommand with flags 0 and start id 1, as for a first start. The
        // controller is returned so tests can reach the service, send it further commands and
        // destroy it.
        return Robolectric.buildService(AlarmService.class, new Intent(app, AlarmService.class)).create().startCommand(0, 1);
    }
}

package com.ralvinor.sensorics.domain;

import android.content.Context;

/** The device's vibrator: a short buzz for an action, a repeating one for the alarm. */
public class Vibrator {
    private static final long VIBRATION_MS = 500;
    private static final long[] ALARM_PATTERN = {0, 800, 800};

    private final android.os.Vibrator vibrator;

    public Vibrator(Context context) {
        vibrator = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @SuppressWarnings("deprecation")
    public void vibrate() {
        vibrator.vibrate(VIBRATION_MS);
    }

    /** Vibrates until cancel(). */
    @SuppressWarnings("deprecation")
    public void vibrateRepeatedly() {
        vibrator.vibrate(ALARM_PATTERN, 0);
    }

    public void cancel() {
        vibrator.cancel();
    }
}

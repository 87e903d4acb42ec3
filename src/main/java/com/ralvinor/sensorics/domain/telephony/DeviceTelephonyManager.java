/*
 * Answers whether the phone is in a call by asking the system TelephonyManager, which is fetched
 * once at construction.
 */
package com.ralvinor.sensorics.domain.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.ralvinor.sensorics.SensoricsApplication;

import javax.inject.Inject;

/** The phone's call state. */
public class DeviceTelephonyManager {
    private final TelephonyManager telephonyManager;

    @Inject
    public DeviceTelephonyManager(SensoricsApplication application) {
        telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** Whether a call is ringing or going on; false where Android 12+ withholds the state (READ_PHONE_STATE). */
    public boolean isInCall() {
        try {
            // Ringing and off-hook both count; only CALL_STATE_IDLE means no call.
            return telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
        } catch (SecurityException notGranted) {
            // A missing permission reads as no call, never as a failure.
            return false;
        }
    }
}

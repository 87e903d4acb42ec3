/*
 * Turns an outcome into one effect chosen by its type: a notification, spoken text, a single
 * vibration, or the alarm. Only the first two use the text, and a null type throws
 * NullPointerException at the switch.
 */
package com.ralvinor.sensorics.domain.ifttt.outcome;

import com.ralvinor.sensorics.domain.AlarmServiceController;
import com.ralvinor.sensorics.domain.Vibrator;
import com.ralvinor.sensorics.domain.ifttt.NotificationDisplay;
import com.ralvinor.sensorics.domain.ifttt.TextToSpeechPlayer;

/** Carries an outcome out: posts its notification, speaks its text, vibrates or starts the alarm. */
public class RunOutcomeUseCase {
    private final NotificationDisplay notificationDisplay;
    private final TextToSpeechPlayer textToSpeechPlayer;
    private final Vibrator vibrator;
    private final AlarmServiceController alarmServiceController;

    public RunOutcomeUseCase(NotificationDisplay notificationDisplay, TextToSpeechPlayer textToSpeechPlayer,
            Vibrator vibrator, AlarmServiceController alarmServiceController) {
        this.notificationDisplay = notificationDisplay;
        this.textToSpeechPlayer = textToSpeechPlayer;
        this.vibrator = vibrator;
        this.alarmServiceController = alarmServiceController;
    }

    /** Call on the main thread. */
    public void execute(Outcome outcome) {
        switch (outcome.getType()) {
            case NOTIFICATION:
                // The action id serves as the notification id, so when one action fires again it
                // replaces its earlier notification instead of adding another.
                notificationDisplay.show((int) outcome.getActionId(), outcome.getText());
                break;
            case SPEECH:
                // Texts that arrive while the speech engine is starting are queued and spoken in
                // order once it is ready.
                textToSpeechPlayer.speak(outcome.getText());
                break;
            case VIBRATION:
                vibrator.vibrate();
                break;
            case ALARM:
                alarmServiceController.start();
                break;
        }
    }
}

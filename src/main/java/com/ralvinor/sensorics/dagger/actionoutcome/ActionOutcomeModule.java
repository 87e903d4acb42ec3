/*
 * Builds the chain that turns a reading's input into outcomes, and the runner that carries them
 * out. InputToActionsResolver reads ActionsRepository, and InputToOutcomesUseCase is given that
 * resolver plus the local-time use case. RunOutcomeUseCase gets the notification display, speech
 * player, vibrator and alarm service controller. None of these bindings is scoped, so every
 * request builds new objects, while the display, speech player and vibrator handed in are
 * AppModule singletons.
 */
package com.ralvinor.sensorics.dagger.actionoutcome;

import com.ralvinor.sensorics.domain.AlarmServiceController;
import com.ralvinor.sensorics.domain.Vibrator;
import com.ralvinor.sensorics.domain.actions.ActionsRepository;
import com.ralvinor.sensorics.domain.ifttt.NotificationDisplay;
import com.ralvinor.sensorics.domain.ifttt.TextToSpeechPlayer;
import com.ralvinor.sensorics.domain.ifttt.outcome.InputToActionsResolver;
import com.ralvinor.sensorics.domain.ifttt.outcome.RunOutcomeUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.InputToOutcomesUseCase;
import com.ralvinor.sensorics.domain.interactor.time.GetLocalTimeOfDayInSecondsUseCase;

import dagger.Module;
import dagger.Provides;

/** Actions at work: from a reading's input to the outcomes, and carrying them out. */
@Module
public class ActionOutcomeModule {
    @Provides
    InputToActionsResolver provideActionResolver(ActionsRepository actionsRepository) {
        return new InputToActionsResolver(actionsRepository);
    }

    /**
     * The resolver parameter is itself built by provideActionResolver, so each use case gets its
     * own resolver over the same repository binding.
     */
    @Provides
    InputToOutcomesUseCase provideHandleInputUseCase(InputToActionsResolver actionResolver,
            GetLocalTimeOfDayInSecondsUseCase getLocalTimeOfDayInSecondsUseCase) {
        return new InputToOutcomesUseCase(actionResolver, getLocalTimeOfDayInSecondsUseCase);
    }

    /**
     * Both scanning services include this module, so each gets its own RunOutcomeUseCase, yet all
     * of them drive the one app-wide Vibrator, TextToSpeechPlayer and NotificationDisplay.
     */
    @Provides
    RunOutcomeUseCase provideRunOutcomeUseCase(NotificationDisplay notificationDisplay,
            TextToSpeechPlayer textToSpeechPlayer, Vibrator vibrator, AlarmServiceController alarmServiceController) {
        return new RunOutcomeUseCase(notificationDisplay, textToSpeechPlayer, vibrator, alarmServiceController);
    }
}

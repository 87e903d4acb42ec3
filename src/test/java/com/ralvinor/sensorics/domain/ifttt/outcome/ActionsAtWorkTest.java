package com.ralvinor.sensorics.domain.ifttt.outcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.ralvinor.sensorics.AlarmService;
import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.dagger.action.ActionModule;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideActionsRepositoryFactory;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideAddActionUseCaseFactory;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideGetActionsByDeviceMacAddressUseCaseFactory;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideSetActionActiveByDeviceMacAddressUseCaseFactory;
import com.ralvinor.sensorics.dagger.actionoutcome.ActionOutcomeModule;
import com.ralvinor.sensorics.dagger.actionoutcome.ActionOutcomeModule_ProvideActionResolverFactory;
import com.ralvinor.sensorics.dagger.actionoutcome.ActionOutcomeModule_ProvideHandleInputUseCaseFactory;
import com.ralvinor.sensorics.dagger.actionoutcome.ActionOutcomeModule_ProvideRunOutcomeUseCaseFactory;
import com.ralvinor.sensorics.dagger.application.AppModule;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideIntentProviderFactory;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideNotificationDisplayFactory;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideReadingToInputUseCaseFactory;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSensoricsDatabaseFactory;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideTextToSpeechPlayerFactory;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideVibratorFactory;
import com.ralvinor.sensorics.dagger.time.TimeModule;
import com.ralvinor.sensorics.dagger.time.TimeModule_ProvideGetLocalTimeOfDayInSecondsUseCaseFactory;
import com.ralvinor.sensorics.dagger.time.TimeModule_ProvideTimeProviderFactory;
import com.ralvinor.sensorics.data.repository.action.ActionMapper;
import com.ralvinor.sensorics.domain.AlarmServiceController;
import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.actions.ActionsRepository;
import com.ralvinor.sensorics.domain.interactor.convert.ReadingToInputUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.InputToOutcomesUseCase;
import com.ralvinor.sensorics.domain.interactor.time.GetLocalTimeOfDayInSecondsUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.ui.MainActivity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowVibrator;

/** Each reading through the chain the scanning services run, built from the modules' factories. */
@RunWith(RobolectricTestRunner.class)
public class ActionsAtWorkTest {
    private static final String X = "AA:BB:CC:DD:EE:01";
    private static final int ALL_DAY_FROM = 0;
    private static final int ALL_DAY_TO = 24 * 3600 - 1;
    private final SensoricsApplication app = (SensoricsApplication) RuntimeEnvironment.getApplication();
    private final AppModule appModule = new AppModule();
    private final ActionModule actionModule = new ActionModule();
    private final ActionOutcomeModule outcomeModule = new ActionOutcomeModule();
    private final ActionsRepository repository = ActionModule_ProvideActionsRepositoryFactory.provideActionsRepository(
            actionModule, AppModule_ProvideSensoricsDatabaseFactory.provideSensoricsDatabase(appModule, app),
            new ActionMapper());
    private final GetLocalTimeOfDayInSecondsUseCase timeOfDay = TimeModule_ProvideGetLocalTimeOfDayInSecondsUseCaseFactory
            .provideGetLocalTimeOfDayInSecondsUseCase(new TimeModule(),
                    TimeModule_ProvideTimeProviderFactory.provideTimeProvider(new TimeModule()));
    private final ReadingToInputUseCase readingToInput = AppModule_ProvideReadingToInputUseCaseFactory
            .provideReadingToInputUseCase(appModule);
    private final InputToOutcomesUseCase inputToOutcomes = ActionOutcomeModule_ProvideHandleInputUseCaseFactory
            .provideHandleInputUseCase(outcomeModule,
                    ActionOutcomeModule_ProvideActionResolverFactory.provideActionResolver(outcomeModule, repository),
                    timeOfDay);
    private final RunOutcomeUseCase runOutcome = ActionOutcomeModule_ProvideRunOutcomeUseCaseFactory.provideRunOutcomeUseCase(
            outcomeModule,
            AppModule_ProvideNotificationDisplayFactory.provideNotificationDisplay(appModule, app,
                    AppModule_ProvideIntentProviderFactory.provideIntentProvider(appModule)),
            AppModule_ProvideTextToSpeechPlayerFactory.provideTextToSpeechPlayer(appModule, app),
            AppModule_ProvideVibratorFactory.provideVibrator(appModule, app),
            new AlarmServiceController(app));
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @Test
    public void temperatureAbove25PostsTheActionsNotification() {
        save(Action.Condition.ABOVE, 25, ALL_DAY_FROM, ALL_DAY_TO, Action.OutcomeType.NOTIFICATION, "Too warm");

        handle("temperature", 24);
        handle("humidity", 26);
        assertEquals(0, notifications.size());

        handle("temperature", 26);
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("Too warm", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void speechVibrationAndAlarmReachTheirAndroidServices() {
        save(Action.Condition.BELOW, 0, ALL_DAY_FROM, ALL_DAY_TO, Action.OutcomeType.SPEECH, "Freezing");
        save(Action.Condition.BELOW, 0, ALL_DAY_FROM, ALL_DAY_TO, Action.OutcomeType.SPEECH, "Ice");
        save(Action.Condition.BELOW, 0, ALL_DAY_FROM, ALL_DAY_TO, Action.OutcomeType.VIBRATION, "");
        save(Action.Condition.EQUAL, -5, ALL_DAY_FROM, ALL_DAY_TO, Action.OutcomeType.ALARM, "");

        handle("temperature", -5);
        TextToSpeech failed = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(failed).getOnInitListener().onInit(TextToSpeech.ERROR); // the next texts start another engine
        handle("temperature", -5);
        assertNotSame(failed, ShadowTextToSpeech.getLastTextToSpeechInstance());

        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS); // both texts came before the engine was ready
        assertEquals(Arrays.asList("Freezing", "Ice"), speech.getSpokenTextList());
        ShadowVibrator vibrator = shadowOf((android.os.Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
        assertTrue(vibrator.isVibrating());
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void actionOutsideItsTimeOfDayOrSwitchedOffDoesNothing() {
        int inAnHour = (timeOfDay.execute() + 3600) % (24 * 3600);
        save(Action.Condition.ABOVE, 25, inAnHour, (inAnHour + 3600) % (24 * 3600), Action.OutcomeType.NOTIFICATION, "Later");
        handle("temperature", 26);
        assertEquals(0, notifications.size());

        save(Action.Condition.ABOVE, 25, ALL_DAY_FROM, ALL_DAY_TO, Action.OutcomeType.NOTIFICATION, "Too warm");
        run(ActionModule_ProvideSetActionActiveByDeviceMacAddressUseCaseFactory.provideSetActionActiveByDeviceMacAddressUseCase(
                actionModule, ActionModule_ProvideAddActionUseCaseFactory.provideAddActionUseCase(actionModule, repository),
                ActionModule_ProvideGetActionsByDeviceMacAddressUseCaseFactory
                        .provideGetActionsByDeviceMacAddressUseCase(actionModule, repository)).execute(X, false));
        handle("temperature", 26);
        assertEquals(0, notifications.size());
    }

    private void save(Action.Condition condition, double value, int from, int to, Action.OutcomeType outcome, String text) {
        run(ActionModule_ProvideAddActionUseCaseFactory.provideAddActionUseCase(actionModule, repository)
                .execute(new Action(0, X, "temperature", condition, value, from, to, outcome, text, true)));
    }

    /** What a scanning service does with each reading: query off the main thread, carry out on it. */
    private void handle(String parameter, double value) {
        Reading reading = new Reading(X, "Thermo", "thermo_hygro", parameter, value, "C", System.currentTimeMillis());
        inputToOutcomes.execute(readingToInput.execute(reading)).subscribeOn(Schedulers.io())
                .blockingSubscribe(runOutcome::execute);
    }

    private static void run(Completable completable) {
        completable.subscribeOn(Schedulers.io()).blockingAwait();
    }
}

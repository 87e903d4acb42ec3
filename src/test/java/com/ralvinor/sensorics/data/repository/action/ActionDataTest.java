package com.ralvinor.sensorics.data.repository.action;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.dagger.action.ActionModule;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideActionsRepositoryFactory;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideAddActionUseCaseFactory;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideGetActionsByDeviceMacAddressUseCaseFactory;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideSetActionActiveByDeviceMacAddressUseCaseFactory;
import com.ralvinor.sensorics.dagger.application.AppModule;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSensoricsDatabaseFactory;
import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.actions.ActionsRepository;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.AddActionUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.GetActionsByDeviceMacAddressUseCase;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The action data behind a device's Actions switch and the action screens, through ActionModule's factories over AppModule's database. */
@RunWith(RobolectricTestRunner.class)
public class ActionDataTest {
    private static final String X = "AA:BB:CC:DD:EE:01";
    private static final String Y = "AA:BB:CC:DD:EE:02";
    private final ActionModule module = new ActionModule();
    private final ActionsRepository repository = ActionModule_ProvideActionsRepositoryFactory.provideActionsRepository(
            module, AppModule_ProvideSensoricsDatabaseFactory.provideSensoricsDatabase(new AppModule(),
                    (SensoricsApplication) RuntimeEnvironment.getApplication()), new ActionMapper());
    private final AddActionUseCase add = ActionModule_ProvideAddActionUseCaseFactory.provideAddActionUseCase(module, repository);
    private final GetActionsByDeviceMacAddressUseCase byDevice = ActionModule_ProvideGetActionsByDeviceMacAddressUseCaseFactory
            .provideGetActionsByDeviceMacAddressUseCase(module, repository);

    @Test
    public void switchingADevicesActionsOffLeavesTheOtherDevicesOn() {
        run(add.execute(action(X, "Too warm")));
        run(add.execute(action(Y, "Warm at Y")));

        run(ActionModule_ProvideSetActionActiveByDeviceMacAddressUseCaseFactory
                .provideSetActionActiveByDeviceMacAddressUseCase(module, add, byDevice).execute(X, false));
        assertFalse(get(byDevice.execute(X)).get(0).isActive());
        assertTrue(get(byDevice.execute(Y)).get(0).isActive());
    }

    private static Action action(String macAddress, String text) {
        return new Action(0, macAddress, "temperature", Action.Condition.ABOVE, 25, 3600, 7200,
                Action.OutcomeType.SPEECH, text, true);
    }

    /** Room refuses the main thread, which a Robolectric test runs on. */
    private static void run(Completable completable) {
        completable.subscribeOn(Schedulers.io()).blockingAwait();
    }

    private static <T> T get(Maybe<T> maybe) {
        return maybe.subscribeOn(Schedulers.io()).blockingGet();
    }
}

package com.ralvinor.sensorics.data.repository.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.dagger.action.ActionModule;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideActionsRepositoryFactory;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideAddActionUseCaseFactory;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideConvertActionsToJsonUseCaseFactory;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideDeleteActionUseCaseFactory;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideGetActionByIdUseCaseFactory;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideGetActionsByDeviceMacAddressUseCaseFactory;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideGetAllActionsUseCaseFactory;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideJsonToActionsUseCaseFactory;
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
import io.reactivex.subscribers.TestSubscriber;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The action data behind jobs 12, 15 and 16, through ActionModule's factories over AppModule's database. */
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
    public void actionsAreAddedEditedSwitchedOffPerDeviceAndDeleted() {
        run(add.execute(action(0, X, "Too warm")));
        run(add.execute(action(0, Y, "Warm at Y")));
        Action saved = get(byDevice.execute(X)).get(0);
        assertTrue(saved.getId() > 0);

        run(add.execute(action(saved.getId(), X, "Far too warm")));
        Action edited = get(ActionModule_ProvideGetActionByIdUseCaseFactory.provideGetActionByIdUseCase(module, repository)
                .execute(saved.getId()));
        assertEquals("Far too warm", edited.getText());
        assertEquals(Action.Condition.ABOVE, edited.getCondition());
        assertEquals(25.0, edited.getValue(), 0);
        assertEquals(3600, edited.getFromSecondOfDay());
        assertEquals(7200, edited.getToSecondOfDay());
        assertEquals(Action.OutcomeType.SPEECH, edited.getOutcome());
        TestSubscriber<List<Action>> all = ActionModule_ProvideGetAllActionsUseCaseFactory
                .provideGetAllActionsUseCase(module, repository).execute().test();
        assertEquals(2, all.awaitCount(1).values().get(0).size());
        all.dispose();

        run(ActionModule_ProvideSetActionActiveByDeviceMacAddressUseCaseFactory
                .provideSetActionActiveByDeviceMacAddressUseCase(module, add, byDevice).execute(X, false));
        assertFalse(get(byDevice.execute(X)).get(0).isActive());
        assertTrue(get(byDevice.execute(Y)).get(0).isActive());

        run(ActionModule_ProvideDeleteActionUseCaseFactory.provideDeleteActionUseCase(module, repository).execute(edited));
        assertNull(ActionModule_ProvideGetActionByIdUseCaseFactory.provideGetActionByIdUseCase(module, repository)
                .execute(saved.getId()).subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void exportedJsonImportsAsTheSameActions() {
        String json = ActionModule_ProvideConvertActionsToJsonUseCaseFactory.provideConvertActionsToJsonUseCase(module)
                .execute(Arrays.asList(action(4, X, "Too warm"), action(5, Y, "Warm at Y")));
        List<Action> actions = ActionModule_ProvideJsonToActionsUseCaseFactory.provideJsonToActionsUseCase(module).execute(json);
        assertEquals(2, actions.size());
        Action first = actions.get(0);
        assertEquals(4, first.getId());
        assertEquals(X, first.getMacAddress());
        assertEquals("temperature", first.getParameter());
        assertEquals(Action.Condition.ABOVE, first.getCondition());
        assertEquals(25.0, first.getValue(), 0);
        assertEquals(7200, first.getToSecondOfDay());
        assertEquals(Action.OutcomeType.SPEECH, first.getOutcome());
        assertEquals("Too warm", first.getText());
        assertTrue(first.isActive());
        assertEquals(Y, actions.get(1).getMacAddress());
    }

    private static Action action(long id, String macAddress, String text) {
        return new Action(id, macAddress, "temperature", Action.Condition.ABOVE, 25, 3600, 7200,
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

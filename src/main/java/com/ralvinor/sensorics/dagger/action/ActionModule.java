/*
 * Binds ActionsRepository to ActionsRepositoryImpl over SensoricsDatabase and builds every action
 * use case on top of it, along with the JSON converters for actions. No provider is scoped, so
 * each injection point gets a new use case, and each of those gets its own new repository.
 */
package com.ralvinor.sensorics.dagger.action;

import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.action.ActionMapper;
import com.ralvinor.sensorics.data.repository.action.ActionsRepositoryImpl;
import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.actions.ActionsRepository;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.AddActionUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.DeleteActionUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.GetActionByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.GetActionsByDeviceMacAddressUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.GetAllActionsUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.SetActionActiveByDeviceMacAddressUseCase;
import com.ralvinor.sensorics.domain.interactor.publisher.ConvertJsonToActionsUseCase;
import com.ralvinor.sensorics.domain.interactor.publisher.ConvertObjectsToJsonUseCase;

import dagger.Module;
import dagger.Provides;

/** The user's actions, for the screens and services whose ActivityBuilder_Bind* lists it. */
@Module
public class ActionModule {
    /**
     * Every other repository-backed provider here depends on this binding, so changing the
     * implementation changes all action use cases at once.
     */
    @Provides
    ActionsRepository provideActionsRepository(SensoricsDatabase sensoricsDatabase, ActionMapper actionMapper) {
        return new ActionsRepositoryImpl(sensoricsDatabase, actionMapper);
    }

    @Provides
    AddActionUseCase provideAddActionUseCase(ActionsRepository actionsRepository) {
        return new AddActionUseCase(actionsRepository);
    }

    @Provides
    DeleteActionUseCase provideDeleteActionUseCase(ActionsRepository actionsRepository) {
        return new DeleteActionUseCase(actionsRepository);
    }

    @Provides
    GetActionByIdUseCase provideGetActionByIdUseCase(ActionsRepository actionsRepository) {
        return new GetActionByIdUseCase(actionsRepository);
    }

    @Provides
    GetActionsByDeviceMacAddressUseCase provideGetActionsByDeviceMacAddressUseCase(ActionsRepository actionsRepository) {
        return new GetActionsByDeviceMacAddressUseCase(actionsRepository);
    }

    @Provides
    GetAllActionsUseCase provideGetAllActionsUseCase(ActionsRepository actionsRepository) {
        return new GetAllActionsUseCase(actionsRepository);
    }

    /**
     * This use case is built from the add and by-address lookup use cases instead of the
     * repository, so it reaches actions only through them.
     */
    @Provides
    SetActionActiveByDeviceMacAddressUseCase provideSetActionActiveByDeviceMacAddressUseCase(
            AddActionUseCase addActionUseCase, GetActionsByDeviceMacAddressUseCase getActionsByDeviceMacAddressUseCase) {
        return new SetActionActiveByDeviceMacAddressUseCase(addActionUseCase, getActionsByDeviceMacAddressUseCase);
    }

    /**
     * Dagger keys this binding by its full generic type, so only requests for
     * ConvertObjectsToJsonUseCase<Action> get it; another type argument needs its own provider.
     */
    @Provides
    ConvertObjectsToJsonUseCase<Action> provideConvertActionsToJsonUseCase() {
        return new ConvertObjectsToJsonUseCase<>();
    }

    /**
     * Both converters take no arguments and need nothing from the graph.
     */
    @Provides
    ConvertJsonToActionsUseCase provideJsonToActionsUseCase() {
        return new ConvertJsonToActionsUseCase();
    }
}

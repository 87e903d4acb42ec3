/*
 * Passes an action straight to ActionsRepository.save, which both inserts and updates.
 * SetActionActiveByDeviceMacAddressUseCase also uses it to store toggled actions.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt.action;

import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.actions.ActionsRepository;

import io.reactivex.Completable;

/** Adds a new action (id 0) or stores the changes of one with its id. */
public class AddActionUseCase {
    private final ActionsRepository actionsRepository;

    public AddActionUseCase(ActionsRepository actionsRepository) {
        this.actionsRepository = actionsRepository;
    }

    public Completable execute(Action action) {
        // The repository decides from the action's id whether to insert or update.
        return actionsRepository.save(action);
    }
}

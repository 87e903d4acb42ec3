/*
 * Removes one stored action by passing it straight to ActionsRepository.delete. The Completable
 * carries that call's outcome unchanged.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt.action;

import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.actions.ActionsRepository;

import io.reactivex.Completable;

/** Deletes the action. */
public class DeleteActionUseCase {
    private final ActionsRepository actionsRepository;

    public DeleteActionUseCase(ActionsRepository actionsRepository) {
        this.actionsRepository = actionsRepository;
    }

    public Completable execute(Action action) {
        // No lookup happens first; the repository receives the given action object itself.
        return actionsRepository.delete(action);
    }
}

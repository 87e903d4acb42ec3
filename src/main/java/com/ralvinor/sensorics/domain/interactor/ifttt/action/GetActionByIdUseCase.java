/*
 * Looks up one action by its numeric id through ActionsRepository.getById and returns the
 * repository's Maybe unchanged.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt.action;

import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.actions.ActionsRepository;

import io.reactivex.Maybe;

/** The action with this id; empty if there is none. */
public class GetActionByIdUseCase {
    private final ActionsRepository actionsRepository;

    public GetActionByIdUseCase(ActionsRepository actionsRepository) {
        this.actionsRepository = actionsRepository;
    }

    /**
     * For an unknown id, subscribers see onComplete without onSuccess, so they must handle that
     * case as well as onSuccess and onError.
     */
    public Maybe<Action> execute(long id) {
        return actionsRepository.getById(id);
    }
}

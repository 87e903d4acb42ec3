/*
 * Exposes the repository's Flowable of the full action list, suited to a screen that must redraw
 * whenever actions change.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt.action;

import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.actions.ActionsRepository;

import io.reactivex.Flowable;

import java.util.List;

/** All actions, now and after each change. */
public class GetAllActionsUseCase {
    private final ActionsRepository actionsRepository;

    public GetAllActionsUseCase(ActionsRepository actionsRepository) {
        this.actionsRepository = actionsRepository;
    }

    public Flowable<List<Action>> execute() {
        // The Flowable is returned as is, so the repository sets its threading and when it ends.
        return actionsRepository.getAll();
    }
}

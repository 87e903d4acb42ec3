/*
 * Finds the actions an input fires. The device's actions are loaded once, emitted one by one, and
 * kept when they are active, name the same parameter and meet their condition. They come in the
 * repository's order, and a device with no actions gives an empty stream.
 */
package com.ralvinor.sensorics.domain.ifttt.outcome;

import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.actions.ActionsRepository;
import com.ralvinor.sensorics.domain.ifttt.Input;

import io.reactivex.Observable;

/** The active actions of the input's device and parameter whose condition the input's value meets. */
public class InputToActionsResolver {
    private final ActionsRepository actionsRepository;

    public InputToActionsResolver(ActionsRepository actionsRepository) {
        this.actionsRepository = actionsRepository;
    }

    /** Queries the database: subscribe off the main thread. */
    public Observable<Action> resolve(Input input) {
        return actionsRepository.getByDeviceMacAddress(input.getMacAddress())
                .flatMapObservable(Observable::fromIterable)
                .filter(action -> action.isActive() && action.getParameter().equals(input.getParameter())
                        && holds(action, input.getValue()));
    }

    /**
     * Comparisons are strict: with ABOVE and value 20, a reading of 20.5 passes but 20 does not;
     * the default branch serves EQUAL with exact double equality.
     */
    private static boolean holds(Action action, double value) {
        switch (action.getCondition()) {
            case ABOVE:
                return value > action.getValue();
            case BELOW:
                return value < action.getValue();
            default:
                return value == action.getValue();
        }
    }
}

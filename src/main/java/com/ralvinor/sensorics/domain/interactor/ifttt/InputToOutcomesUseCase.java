package com.ralvinor.sensorics.domain.interactor.ifttt;

import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.ifttt.Input;
import com.ralvinor.sensorics.domain.ifttt.outcome.InputToActionsResolver;
import com.ralvinor.sensorics.domain.ifttt.outcome.Outcome;
import com.ralvinor.sensorics.domain.interactor.time.GetLocalTimeOfDayInSecondsUseCase;

import io.reactivex.Observable;

/** The outcomes of the actions that the input fires at this time of day. */
public class InputToOutcomesUseCase {
    private final InputToActionsResolver actionResolver;
    private final GetLocalTimeOfDayInSecondsUseCase getLocalTimeOfDayInSecondsUseCase;

    public InputToOutcomesUseCase(InputToActionsResolver actionResolver,
            GetLocalTimeOfDayInSecondsUseCase getLocalTimeOfDayInSecondsUseCase) {
        this.actionResolver = actionResolver;
        this.getLocalTimeOfDayInSecondsUseCase = getLocalTimeOfDayInSecondsUseCase;
    }

    /** Queries the database: subscribe off the main thread, carry the outcomes out with RunOutcomeUseCase. */
    public Observable<Outcome> execute(Input input) {
        return actionResolver.resolve(input)
                .filter(action -> isInTimeOfDay(action, getLocalTimeOfDayInSecondsUseCase.execute()))
                .map(action -> new Outcome(action.getId(), action.getOutcome(), action.getText()));
    }

    /** From-to, both included; a window whose end comes before its start runs past midnight. */
    private static boolean isInTimeOfDay(Action action, int now) {
        int from = action.getFromSecondOfDay();
        int to = action.getToSecondOfDay();
        return from <= to ? now >= from && now <= to : now >= from || now <= to;
    }
}

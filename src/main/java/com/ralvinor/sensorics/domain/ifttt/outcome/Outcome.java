package com.ralvinor.sensorics.domain.ifttt.outcome;

import com.ralvinor.sensorics.domain.actions.Action;

/** What an action does when it fires: its outcome type and text, under the action's id. */
public class Outcome {
    private final long actionId;
    private final Action.OutcomeType type;
    private final String text;

    public Outcome(long actionId, Action.OutcomeType type, String text) {
        this.actionId = actionId;
        this.type = type;
        this.text = text;
    }

    public long getActionId() {
        return actionId;
    }

    public Action.OutcomeType getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}

/*
 * Converts between Action domain objects and ActionEntity rows field by field, storing the two
 * enums by constant name.
 */
package com.ralvinor.sensorics.data.repository.action;

import com.ralvinor.sensorics.domain.actions.Action;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActionMapper {
    @Inject
    public ActionMapper() {
    }

    /**
     * valueOf throws IllegalArgumentException for a name that is not a constant and
     * NullPointerException for a null column, so one such row makes the mapping fail.
     */
    public Action toAction(ActionEntity entity) {
        return new Action(entity.getId(), entity.getMacAddress(), entity.getParameter(),
                Action.Condition.valueOf(entity.getCondition()), entity.getValue(), entity.getFromSecondOfDay(),
                entity.getToSecondOfDay(), Action.OutcomeType.valueOf(entity.getOutcome()), entity.getText(),
                entity.isActive());
    }

    /**
     * Keeps the input order; one row that fails to map fails the whole list.
     */
    public List<Action> toActions(List<ActionEntity> entities) {
        List<Action> actions = new ArrayList<>(entities.size());
        for (ActionEntity entity : entities) {
            actions.add(toAction(entity));
        }
        return actions;
    }

    public ActionEntity toEntity(Action action) {
        // name() writes the constant's exact name, which valueOf in toAction reads back. Renaming
        // a constant therefore stops rows saved under the old name from being read.
        return new ActionEntity(action.getId(), action.getMacAddress(), action.getParameter(),
                action.getCondition().name(), action.getValue(), action.getFromSecondOfDay(),
                action.getToSecondOfDay(), action.getOutcome().name(), action.getText(), action.isActive());
    }
}

/*
 * Defines the immutable Room entity for the actions table. Room builds rows through the
 * ten-argument constructor and reads them through the getters, which ActionDao_Impl also calls by
 * hand in the same column order.
 */
package com.ralvinor.sensorics.data.repository.action;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An action: one row of `actions`; the condition and outcome are stored by name. Id 0 asks for a new id. */
@Entity(tableName = "actions")
public class ActionEntity {
    /**
     * The field is final, so a generated id is never written back into this object; only the value
     * returned by insert carries it.
     */
    @PrimaryKey(autoGenerate = true)
    private final long id;
    private final String macAddress;
    private final String parameter;
    /**
     * Holds the name of an Action.Condition constant. ActionMapper.toAction throws on any other
     * text.
     */
    private final String condition;
    private final double value;
    private final int fromSecondOfDay;
    private final int toSecondOfDay;
    private final String outcome;
    private final String text;
    /**
     * Stored in the active column as INTEGER 1 or 0.
     */
    private final boolean active;

    public ActionEntity(long id, String macAddress, String parameter, String condition, double value,
            int fromSecondOfDay, int toSecondOfDay, String outcome, String text, boolean active) {
        this.id = id;
        this.macAddress = macAddress;
        this.parameter = parameter;
        this.condition = condition;
        this.value = value;
        this.fromSecondOfDay = fromSecondOfDay;
        this.toSecondOfDay = toSecondOfDay;
        this.outcome = outcome;
        this.text = text;
        this.active = active;
    }

    public long getId() {
        return id;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getParameter() {
        return parameter;
    }

    public String getCondition() {
        return condition;
    }

    public double getValue() {
        return value;
    }

    public int getFromSecondOfDay() {
        return fromSecondOfDay;
    }

    public int getToSecondOfDay() {
        return toSecondOfDay;
    }

    public String getOutcome() {
        return outcome;
    }

    public String getText() {
        return text;
    }

    public boolean isActive() {
        return active;
    }
}

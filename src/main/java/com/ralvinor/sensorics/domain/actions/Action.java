package com.ralvinor.sensorics.domain.actions;

/**
 * An "if this then that" rule: when a reading of the parameter of the device with this MAC address meets the
 * condition against the value, within the time of day from-to (seconds since local midnight; a window may run
 * past midnight), the outcome is carried out with the text. Id 0 asks the database for a new id.
 */
public class Action {
    public enum Condition { ABOVE, BELOW, EQUAL }

    public enum OutcomeType { NOTIFICATION, SPEECH, VIBRATION, ALARM }

    private final long id;
    private final String macAddress;
    private final String parameter;
    private final Condition condition;
    private final double value;
    private final int fromSecondOfDay;
    private final int toSecondOfDay;
    private final OutcomeType outcome;
    private final String text;
    private boolean active;

    public Action(long id, String macAddress, String parameter, Condition condition, double value,
            int fromSecondOfDay, int toSecondOfDay, OutcomeType outcome, String text, boolean active) {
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

    /** A parameter name as in Reading.getParameter(), e.g. "temperature". */
    public String getParameter() {
        return parameter;
    }

    public Condition getCondition() {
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

    public OutcomeType getOutcome() {
        return outcome;
    }

    public String getText() {
        return text;
    }

    public boolean isActive() {
        return active;
    }

    /** Switches the action on or off; AddActionUseCase stores it. */
    public void setActive(boolean active) {
        this.active = active;
    }
}

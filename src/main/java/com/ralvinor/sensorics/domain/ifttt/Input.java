package com.ralvinor.sensorics.domain.ifttt;

/** What the actions are checked against: one value of one parameter of one device. */
public class Input {
    private final String macAddress;
    private final String parameter;
    private final double value;

    public Input(String macAddress, String parameter, double value) {
        this.macAddress = macAddress;
        this.parameter = parameter;
        this.value = value;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getParameter() {
        return parameter;
    }

    public double getValue() {
        return value;
    }
}

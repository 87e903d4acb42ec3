/*
 * Immutable value passed from decoding to InMemoryRepository: every field is final and set once.
 * InMemoryRepository keys its history by getMacAddress, which is why a group's readings carry the
 * group's key in that field. Every field is a String or a primitive, so default serialization
 * covers the whole object when it travels in an Intent.
 */
package com.ralvinor.sensorics.domain.model;

import java.io.Serializable;

/** One value of one parameter of a device (or device group) at one time; serializable into an Intent. */
public class Reading implements Serializable {
    private final String macAddress;
    private final String deviceName;
    private final String type;
    private final String parameter;
    private final double value;
    private final String unit;
    private final long timestamp;

    /**
     * @param macAddress the device's address (for a group's reading, the group's key)
     * @param type the device type: the id of the format that decoded it
     * @param parameter the parameter's name in that format, e.g. "temperature"
     */
    public Reading(String macAddress, String deviceName, String type, String parameter, double value, String unit,
            long timestamp) {
        this.macAddress = macAddress;
        this.deviceName = deviceName;
        this.type = type;
        this.parameter = parameter;
        this.value = value;
        this.unit = unit;
        this.timestamp = timestamp;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getType() {
        return type;
    }

    public String getParameter() {
        return parameter;
    }

    public double getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public long getTimestamp() {
        return timestamp;
    }
}

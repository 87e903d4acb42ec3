/*
 * Immutable summary of a device for the add-device list. The address identifies the device, and
 * the type is the matched format's id, the same key DeviceConfig's type uses for config lookups.
 * Connectable is carried over from the advertisement.
 */
package com.ralvinor.sensorics.domain.model;

/** A device as the "add a device" list shows it, from one of its advertisements. */
public class ScanDevice {
    private final String macAddress;
    private final String name;
    private final String type;
    private final boolean connectable;

    /** @param type the device type: the id of the format its advertisement matches */
    public ScanDevice(String macAddress, String name, String type, boolean connectable) {
        this.macAddress = macAddress;
        this.name = name;
        this.type = type;
        this.connectable = connectable;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isConnectable() {
        return connectable;
    }
}

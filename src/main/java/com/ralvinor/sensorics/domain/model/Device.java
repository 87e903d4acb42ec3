/*
 * Holds one saved device as the repositories pass it around. Every field is fixed at construction
 * except the alias, which callers change with setAlias before handing the object to
 * UpdateDeviceUseCase. The MAC address is the key DeviceRepository uses to save, replace and
 * update a device, and the name is never changed after construction.
 */
package com.ralvinor.sensorics.domain.model;

import java.util.Date;

/** A saved device: the name it advertises, the alias the user gave it, and its MAC address. */
public class Device {
    private final String name;
    private String alias;
    private final String macAddress;
    private final String icon;
    private final boolean connectable;
    private final Date timeAdded;

    public Device(String name, String alias, String macAddress, String icon, boolean connectable, Date timeAdded) {
        this.name = name;
        this.alias = alias;
        this.macAddress = macAddress;
        this.icon = icon;
        this.connectable = connectable;
        this.timeAdded = timeAdded;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    /** Renames the device; UpdateDeviceUseCase stores it. */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isConnectable() {
        return connectable;
    }

    public Date getTimeAdded() {
        return timeAdded;
    }
}

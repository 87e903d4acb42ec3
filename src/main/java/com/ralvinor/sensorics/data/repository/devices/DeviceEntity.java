/*
 * Holds one saved device as an immutable Room row; DeviceDao_Impl writes its getters to columns
 * and rebuilds it through the constructor in the same field order.
 */
package com.ralvinor.sensorics.data.repository.devices;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/** A saved device: one row of `devices`, keyed by its MAC address. */
@Entity(tableName = "devices")
public class DeviceEntity {
    /**
     * Name, alias and icon may be null; DeviceDao_Impl stores them as NULL.
     */
    private final String name;
    private final String alias;
    /**
     * As the primary key, the MAC address decides which row an insert replaces and which row an
     * update or delete matches.
     */
    @PrimaryKey
    @NonNull
    private final String macAddress;
    private final String icon;
    /**
     * Stored as 1 or 0.
     */
    private final boolean connectable;
    /**
     * Stored as the Long that DatabaseDateConverter gives, or as NULL when that is null.
     */
    private final Date timeAdded;

    public DeviceEntity(String name, String alias, @NonNull String macAddress, String icon, boolean connectable, Date timeAdded) {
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

    @NonNull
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

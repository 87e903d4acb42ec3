/*
 * Holds a device group as an immutable Room row of id and name; DeviceGroupDao_Impl writes it
 * through the getters and rebuilds it through the constructor.
 */
package com.ralvinor.sensorics.data.repository.devicegroups;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A device group: one row of `device_groups`; id 0 asks the database for a new id. */
@Entity(tableName = "device_groups")
public class DeviceGroupEntity {
    /**
     * The database assigns the id on insert, but this final field keeps whatever id the object was
     * built with.
     */
    @PrimaryKey(autoGenerate = true)
    private final long id;
    private final String name;

    public DeviceGroupEntity(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

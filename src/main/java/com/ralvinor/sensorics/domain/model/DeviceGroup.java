/*
 * The id is fixed; only the name changes, through setName, before the object goes to
 * DeviceGroupRepository.update. A new group's id comes back from save.
 */
package com.ralvinor.sensorics.domain.model;

/** A named group of saved devices; id 0 until it is saved. */
public class DeviceGroup {
    private final long id;
    private String name;

    public DeviceGroup(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Renames the group; UpdateDeviceGroupUseCase stores it. */
    public void setName(String name) {
        this.name = name;
    }
}

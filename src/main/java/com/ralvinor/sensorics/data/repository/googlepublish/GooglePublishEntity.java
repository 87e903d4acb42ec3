/*
 * Holds one google_publish row as an immutable object of twelve fields. Room writes it through the
 * getters and rebuilds it through the constructor, whose parameters match the fields by name.
 * GooglePublishDao filters these rows on enabled and looks them up by id.
 */
package com.ralvinor.sensorics.data.repository.googlepublish;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One row of `google_publish`; id 0 asks the database for a new id. */
@Entity(tableName = "google_publish")
public class GooglePublishEntity {
    @PrimaryKey(autoGenerate = true)
    private final long id;
    private final String name;
    private final String projectId;
    private final String region;
    private final String deviceRegistry;
    private final String device;
    private final String privateKey;
    /**
     * Read by GooglePublishDao.getAllEnabled, which keeps rows where this column equals 1; Room
     * stores true as 1.
     */
    private final boolean enabled;
    private final String timeType;
    private final long timeMillis;
    private final long lastTimeMillis;
    private final String dataString;

    /**
     * Parameters follow the field order, and Room calls this constructor when it reads a row.
     */
    public GooglePublishEntity(long id, String name, String projectId, String region, String deviceRegistry,
            String device, String privateKey, boolean enabled, String timeType, long timeMillis,
            long lastTimeMillis, String dataString) {
        this.id = id;
        this.name = name;
        this.projectId = projectId;
        this.region = region;
        this.deviceRegistry = deviceRegistry;
        this.device = device;
        this.privateKey = privateKey;
        this.enabled = enabled;
        this.timeType = timeType;
        this.timeMillis = timeMillis;
        this.lastTimeMillis = lastTimeMillis;
        this.dataString = dataString;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getRegion() {
        return region;
    }

    public String getDeviceRegistry() {
        return deviceRegistry;
    }

    public String getDevice() {
        return device;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getTimeType() {
        return timeType;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public long getLastTimeMillis() {
        return lastTimeMillis;
    }

    public String getDataString() {
        return dataString;
    }
}

/*
 * Defines the immutable Room entity for one azure_mqtt_publish row, holding hub, device and key
 * text, an enabled flag, two time values and a data string. Room builds it through the
 * constructor, whose parameters match the columns by name, and reads it back through the getters.
 */
package com.ralvinor.sensorics.data.repository.azuremqttpublish;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One row of `azure_mqtt_publish`; id 0 asks the database for a new id. */
@Entity(tableName = "azure_mqtt_publish")
public class AzureMqttPublishEntity {
    /**
     * The field is final, so a generated id is never written back here; only the value returned by
     * insert carries it.
     */
    @PrimaryKey(autoGenerate = true)
    private final long id;
    private final String name;
    private final String iotHubName;
    private final String deviceId;
    private final String sharedAccessKey;
    /**
     * Read through getEnabled. Room stores it in the INTEGER NOT NULL enabled column as 1 or 0,
     * which getAllEnabled filters on.
     */
    private final boolean enabled;
    private final String timeType;
    /**
     * The primitive longs map to NOT NULL INTEGER columns and can never be null, unlike the String
     * fields, whose columns accept NULL.
     */
    private final long timeMillis;
    private final long lastTimeMillis;
    private final String dataString;

    public AzureMqttPublishEntity(long id, String name, String iotHubName, String deviceId,
            String sharedAccessKey, boolean enabled, String timeType, long timeMillis, long lastTimeMillis,
            String dataString) {
        this.id = id;
        this.name = name;
        this.iotHubName = iotHubName;
        this.deviceId = deviceId;
        this.sharedAccessKey = sharedAccessKey;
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

    public String getIotHubName() {
        return iotHubName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSharedAccessKey() {
        return sharedAccessKey;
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

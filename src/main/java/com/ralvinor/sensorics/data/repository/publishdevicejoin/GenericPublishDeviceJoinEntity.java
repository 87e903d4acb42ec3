/*
 * Links one publisher to one device in a single join table that every kind of publisher shares,
 * with all three columns together as the key.
 */
package com.ralvinor.sensorics.data.repository.publishdevicejoin;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A device a publisher sends: the publisher's id within its kind (publishType, a
 * BasePublish.TYPE_*) and the device's MAC address.
 */
@Entity(tableName = "publish_device_join", primaryKeys = {"publishId", "deviceId", "publishType"})
public class GenericPublishDeviceJoinEntity {
    // Publishers of different kinds can have equal ids, so publishType is part of the key: a REST
    // publisher 3 and another kind's publisher 3 give two separate rows for the same device.
    private final long publishId;
    @NonNull
    private final String deviceId;
    @NonNull
    private final String publishType;

    public GenericPublishDeviceJoinEntity(long publishId, @NonNull String deviceId, @NonNull String publishType) {
        this.publishId = publishId;
        this.deviceId = deviceId;
        this.publishType = publishType;
    }

    public long getPublishId() {
        return publishId;
    }

    @NonNull
    public String getDeviceId() {
        return deviceId;
    }

    @NonNull
    public String getPublishType() {
        return publishType;
    }
}

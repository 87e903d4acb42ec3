/*
 * Room entity for one MQTT source: a broker url and topic, a user name and password that may be
 * null, and an enabled flag. All fields are immutable and reach Room through the full constructor
 * and the getters.
 */
package com.ralvinor.sensorics.data.repository.virtualscanningsource;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One row of `mqtt_virtual_scanning_source`; id 0 asks the database for a new id. */
@Entity(tableName = "mqtt_virtual_scanning_source")
public class MqttVirtualScanningSourceEntity {
    /**
     * With autoGenerate, an id of 0 is bound as NULL on insert and the row gets a fresh id. Update
     * and delete find the row by this id alone.
     */
    @PrimaryKey(autoGenerate = true)
    private final long id;
    private final String url;
    private final String topic;
    private final String userName;
    private final String password;
    private final boolean enabled;

    public MqttVirtualScanningSourceEntity(long id, String url, String topic, String userName, String password,
            boolean enabled) {
        this.id = id;
        this.url = url;
        this.topic = topic;
        this.userName = userName;
        this.password = password;
        this.enabled = enabled;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTopic() {
        return topic;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    /**
     * The DAO's binder reads the flag through this getter.
     */
    public boolean getEnabled() {
        return enabled;
    }
}

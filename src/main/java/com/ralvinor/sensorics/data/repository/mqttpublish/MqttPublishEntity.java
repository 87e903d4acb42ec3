/*
 * Holds one MQTT publisher's stored settings as an immutable row: broker url, client id, topic,
 * user name and password, qos, an enabled flag, timing fields and a data string. Every field is
 * final and set once in the constructor, so changing a publisher means building a new instance
 * with the same id and writing that back. Nothing here reads or checks the values; they are stored
 * and returned exactly as given, null strings included.
 */
package com.ralvinor.sensorics.data.repository.mqttpublish;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One row of `mqtt_publish`; id 0 asks the database for a new id. */
@Entity(tableName = "mqtt_publish")
public class MqttPublishEntity {
    @PrimaryKey(autoGenerate = true)
    private final long id;
    private final String name;
    private final String url;
    private final String clientId;
    private final String topic;
    private final String userName;
    private final String password;
    private final int qos;
    private final boolean enabled;
    private final String timeType;
    private final long timeMillis;
    private final long lastTimeMillis;
    private final String dataString;

    /**
     * Room reads rows back through this constructor, matching each parameter to the field of the
     * same name because the fields have no setters, so a parameter must keep its field's name and
     * type.
     */
    public MqttPublishEntity(long id, String name, String url, String clientId, String topic, String userName,
            String password, int qos, boolean enabled, String timeType, long timeMillis, long lastTimeMillis,
            String dataString) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.clientId = clientId;
        this.topic = topic;
        this.userName = userName;
        this.password = password;
        this.qos = qos;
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

    public String getUrl() {
        return url;
    }

    public String getClientId() {
        return clientId;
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

    public int getQos() {
        return qos;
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

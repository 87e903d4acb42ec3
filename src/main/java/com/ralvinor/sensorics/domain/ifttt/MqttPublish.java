package com.ralvinor.sensorics.domain.ifttt;

/** Publishes the filled template to topic on the broker at url (e.g. "tcp://host:1883"). */
public class MqttPublish extends BasePublish {
    private final String url;
    private final String clientId;
    private final String topic;
    private final String userName;
    private final String password;
    private final int qos;

    /** userName and password may be empty or null: then it connects without them. */
    public MqttPublish(long id, String name, String url, String clientId, String topic, String userName,
            String password, int qos, boolean enabled, String timeType, long timeMillis, long lastTimeMillis,
            String dataString) {
        super(TYPE_MQTT, id, name, enabled, timeType, timeMillis, lastTimeMillis, dataString);
        this.url = url;
        this.clientId = clientId;
        this.topic = topic;
        this.userName = userName;
        this.password = password;
        this.qos = qos;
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
}

/*
 * Form state for a plain MQTT publisher: shared fields from a PublishModel plus broker URL, client
 * id, topic, credentials and QoS, all fixed at construction.
 */
package com.ralvinor.sensorics.model;

/** An MQTT publisher's form. */
public class MqttPublishModel extends PublishModel {
    private final String url;
    private final String clientId;
    private final String topic;
    private final String userName;
    private final String password;
    /**
     * MQTT quality of service, 0, 1 or 2 in the protocol; no range check is made here.
     */
    private final int qos;

    public MqttPublishModel(PublishModel common, String url, String clientId, String topic, String userName,
            String password, int qos) {
        super(common);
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

/*
 * Immutable value for one MQTT source of virtual scan data: the broker URI, the topic, optional
 * credentials and whether it is enabled, all fixed by the constructor.
 */
package com.ralvinor.sensorics.domain.virtualscanningsources.mqtt;

/**
 * An MQTT broker topic whose messages carry the scan data of virtual sensors (see MqttVirtualScanner).
 * Id 0 is a source not saved yet.
 */
public class MqttVirtualScanningSource {
    /**
     * Final, so carrying the id that add gives back for a new source (id 0) needs a new instance.
     */
    private final long id;
    private final String url;
    private final String topic;
    private final String userName;
    private final String password;
    /**
     * The repository's getAllEnabled lists the sources with this set.
     */
    private final boolean enabled;

    /** url: the broker's URI, e.g. "tcp://host:1883"; userName and password may be null (none). */
    public MqttVirtualScanningSource(long id, String url, String topic, String userName, String password,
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

    public boolean isEnabled() {
        return enabled;
    }
}

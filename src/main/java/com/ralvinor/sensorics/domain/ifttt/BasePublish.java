package com.ralvinor.sensorics.domain.ifttt;

/**
 * What every publisher kind has: it sends the readings of its devices, the data template
 * (dataString, with "${parameter}" placeholders) filled, at most once every timeMillis
 * milliseconds. The type names the kind; it also goes into the JSON export and the publish-device
 * join, so that both find the right kind again.
 */
public abstract class BasePublish {
    public static final String TYPE_REST = "rest";
    public static final String TYPE_MQTT = "mqtt";
    public static final String TYPE_AZURE_MQTT = "azure_mqtt";
    public static final String TYPE_GOOGLE = "google";

    private final String type;
    private long id;
    private final String name;
    private boolean enabled;
    private final String timeType;
    private final long timeMillis;
    private final long lastTimeMillis;
    private final String dataString;

    /**
     * @param id 0 for a new publisher: the database gives it one
     * @param timeType the unit the editor shows the interval in; timeMillis is the interval itself
     * @param lastTimeMillis when it last sent, in milliseconds since the epoch (0: never)
     */
    protected BasePublish(String type, long id, String name, boolean enabled, String timeType, long timeMillis,
            long lastTimeMillis, String dataString) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.timeType = timeType;
        this.timeMillis = timeMillis;
        this.lastTimeMillis = lastTimeMillis;
        this.dataString = dataString;
    }

    public String getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    /** Gives a new publisher the id the database gave it; AddAnyPublishUseCase does. */
    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Switches it on or off; UpdateAnyPublishUseCase stores it. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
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

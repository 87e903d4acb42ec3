package com.ralvinor.sensorics.domain.ifttt;

/**
 * Sends the filled template to Google Cloud IoT as device in deviceRegistry of projectId in region,
 * over MQTT, signed in with a JWT signed (RS256) with privateKey (an RSA key in PKCS#8 PEM).
 */
public class GooglePublish extends BasePublish {
    private final String projectId;
    private final String region;
    private final String deviceRegistry;
    private final String device;
    private final String privateKey;

    public GooglePublish(long id, String name, String projectId, String region, String deviceRegistry, String device,
            String privateKey, boolean enabled, String timeType, long timeMillis, long lastTimeMillis,
            String dataString) {
        super(TYPE_GOOGLE, id, name, enabled, timeType, timeMillis, lastTimeMillis, dataString);
        this.projectId = projectId;
        this.region = region;
        this.deviceRegistry = deviceRegistry;
        this.device = device;
        this.privateKey = privateKey;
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
}

package com.ralvinor.sensorics.domain.ifttt;

/**
 * Sends the filled template to an Azure IoT Hub (iotHubName, as in iotHubName.azure-devices.net)
 * as the device deviceId, over MQTT, signed in with a token made from the device's shared access
 * key (Base64).
 */
public class AzureMqttPublish extends BasePublish {
    private final String iotHubName;
    private final String deviceId;
    private final String sharedAccessKey;

    public AzureMqttPublish(long id, String name, String iotHubName, String deviceId, String sharedAccessKey,
            boolean enabled, String timeType, long timeMillis, long lastTimeMillis, String dataString) {
        super(TYPE_AZURE_MQTT, id, name, enabled, timeType, timeMillis, lastTimeMillis, dataString);
        this.iotHubName = iotHubName;
        this.deviceId = deviceId;
        this.sharedAccessKey = sharedAccessKey;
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
}

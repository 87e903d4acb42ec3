/*
 * Form state for an Azure IoT Hub publisher: the shared publisher fields come from a PublishModel
 * copy, plus the hub name, device id and shared access key as typed.
 */
package com.ralvinor.sensorics.model;

/** An Azure IoT Hub publisher's form. */
public class AzureMqttPublishModel extends PublishModel {
    private final String iotHubName;
    private final String deviceId;
    private final String sharedAccessKey;

    public AzureMqttPublishModel(PublishModel common, String iotHubName, String deviceId, String sharedAccessKey) {
        super(common);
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

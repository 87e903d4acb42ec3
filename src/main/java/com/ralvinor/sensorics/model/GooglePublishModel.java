/*
 * Form state for a Google Cloud IoT publisher: the shared fields taken from a PublishModel, plus
 * project, region, device registry, device and private key, all final and as typed.
 */
package com.ralvinor.sensorics.model;

/** A Google Cloud IoT publisher's form. */
public class GooglePublishModel extends PublishModel {
    private final String projectId;
    private final String region;
    private final String deviceRegistry;
    private final String device;
    private final String privateKey;

    public GooglePublishModel(PublishModel common, String projectId, String region, String deviceRegistry,
            String device, String privateKey) {
        super(common);
        this.projectId = projectId;
        this.region = region;
        this.deviceRegistry = deviceRegistry;
        this.device = device;
        // The key text as entered; nothing here checks its format.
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

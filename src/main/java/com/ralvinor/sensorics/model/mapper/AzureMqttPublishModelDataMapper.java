/*
 * Converts between a stored Azure IoT Hub publisher and its form. toModel builds the common part
 * through PublishModel's stored-publisher constructor, and toPublish turns the form's interval
 * back into milliseconds.
 */
package com.ralvinor.sensorics.model.mapper;

import com.ralvinor.sensorics.domain.ifttt.AzureMqttPublish;
import com.ralvinor.sensorics.model.AzureMqttPublishModel;
import com.ralvinor.sensorics.model.PublishModel;

import javax.inject.Inject;

/** An Azure IoT Hub publisher to its editor's form and back. */
public class AzureMqttPublishModelDataMapper {
    @Inject
    public AzureMqttPublishModelDataMapper() {
    }

    public AzureMqttPublishModel toModel(AzureMqttPublish publish) {
        return new AzureMqttPublishModel(new PublishModel(publish), publish.getIotHubName(), publish.getDeviceId(),
                publish.getSharedAccessKey());
    }

    public AzureMqttPublish toPublish(AzureMqttPublishModel model) {
        // getIntervalMillis throws on an interval that isn't a whole number, so the form's
        // interval must parse before this is called.
        return new AzureMqttPublish(model.getId(), model.getName(), model.getIotHubName(), model.getDeviceId(),
                model.getSharedAccessKey(), model.isEnabled(), model.getTimeType(), model.getIntervalMillis(), 0,
                model.getData());
    }
}

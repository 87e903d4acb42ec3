/*
 * Converts between a stored MQTT publisher and its form, field for field, with the interval shown
 * in its unit and saved again as milliseconds.
 */
package com.ralvinor.sensorics.model.mapper;

import com.ralvinor.sensorics.domain.ifttt.MqttPublish;
import com.ralvinor.sensorics.model.MqttPublishModel;
import com.ralvinor.sensorics.model.PublishModel;

import javax.inject.Inject;

/** An MQTT publisher to its editor's form and back. */
public class MqttPublishModelDataMapper {
    @Inject
    public MqttPublishModelDataMapper() {
    }

    public MqttPublishModel toModel(MqttPublish publish) {
        return new MqttPublishModel(new PublishModel(publish), publish.getUrl(), publish.getClientId(),
                publish.getTopic(), publish.getUserName(), publish.getPassword(), publish.getQos());
    }

    public MqttPublish toPublish(MqttPublishModel model) {
        // The interval text must be a whole number, or getIntervalMillis throws before the
        // publisher is built.
        return new MqttPublish(model.getId(), model.getName(), model.getUrl(), model.getClientId(), model.getTopic(),
                model.getUserName(), model.getPassword(), model.getQos(), model.isEnabled(), model.getTimeType(),
                model.getIntervalMillis(), 0, model.getData());
    }
}

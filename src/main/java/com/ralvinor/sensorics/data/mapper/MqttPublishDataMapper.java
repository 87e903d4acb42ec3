/*
 * Converts between the MQTT publish Room entity and the domain MqttPublish, field by field in
 * constructor order, with a list helper for query results.
 */
package com.ralvinor.sensorics.data.mapper;

import com.ralvinor.sensorics.data.repository.mqttpublish.MqttPublishEntity;
import com.ralvinor.sensorics.domain.ifttt.MqttPublish;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MqttPublishDataMapper {
    @Inject
    public MqttPublishDataMapper() {
    }

    public MqttPublish toPublish(MqttPublishEntity e) {
        // URL, client id, topic, user name, password and QoS are handed over as-is, in the
        // constructor's exact positional order.
        return new MqttPublish(e.getId(), e.getName(), e.getUrl(), e.getClientId(), e.getTopic(), e.getUserName(),
                e.getPassword(), e.getQos(), e.getEnabled(), e.getTimeType(), e.getTimeMillis(),
                e.getLastTimeMillis(), e.getDataString());
    }

    public List<MqttPublish> toPublishes(List<MqttPublishEntity> entities) {
        // Presized to the input length. An empty list gives an empty result; a null list throws
        // NullPointerException at size().
        List<MqttPublish> publishes = new ArrayList<>(entities.size());
        for (MqttPublishEntity entity : entities) {
            publishes.add(toPublish(entity));
        }
        return publishes;
    }

    public MqttPublishEntity toEntity(MqttPublish p) {
        // Mirrors toPublish; a field added to one direction but not the other is dropped on a
        // round trip.
        return new MqttPublishEntity(p.getId(), p.getName(), p.getUrl(), p.getClientId(), p.getTopic(), p.getUserName(),
                p.getPassword(), p.getQos(), p.isEnabled(), p.getTimeType(), p.getTimeMillis(),
                p.getLastTimeMillis(), p.getDataString());
    }
}

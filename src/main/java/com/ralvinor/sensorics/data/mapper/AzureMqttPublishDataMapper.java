/*
 * Converts between the Azure MQTT publish Room entity and the domain AzureMqttPublish, field by
 * field in constructor order, with a list helper for query results.
 */
package com.ralvinor.sensorics.data.mapper;

import com.ralvinor.sensorics.data.repository.azuremqttpublish.AzureMqttPublishEntity;
import com.ralvinor.sensorics.domain.ifttt.AzureMqttPublish;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AzureMqttPublishDataMapper {
    @Inject
    public AzureMqttPublishDataMapper() {
    }

    public AzureMqttPublish toPublish(AzureMqttPublishEntity e) {
        // Passes the IoT hub name, device id and shared access key through unchanged, and bridges
        // the entity's getEnabled to the domain's enabled flag.
        return new AzureMqttPublish(e.getId(), e.getName(), e.getIotHubName(), e.getDeviceId(), e.getSharedAccessKey(),
                e.getEnabled(), e.getTimeType(), e.getTimeMillis(), e.getLastTimeMillis(), e.getDataString());
    }

    public List<AzureMqttPublish> toPublishes(List<AzureMqttPublishEntity> entities) {
        // Presized to the input length. An empty list gives an empty result; a null list throws
        // NullPointerException at size().
        List<AzureMqttPublish> publishes = new ArrayList<>(entities.size());
        for (AzureMqttPublishEntity entity : entities) {
            publishes.add(toPublish(entity));
        }
        return publishes;
    }

    public AzureMqttPublishEntity toEntity(AzureMqttPublish p) {
        // Arguments are positional, so a new column must be added both here and in toPublish, or
        // it is lost on a round trip.
        return new AzureMqttPublishEntity(p.getId(), p.getName(), p.getIotHubName(), p.getDeviceId(),
                p.getSharedAccessKey(), p.isEnabled(), p.getTimeType(), p.getTimeMillis(), p.getLastTimeMillis(),
                p.getDataString());
    }
}

/*
 * Converts between the Google publish Room entity and the domain GooglePublish, field by field in
 * constructor order, with a list helper for query results.
 */
package com.ralvinor.sensorics.data.mapper;

import com.ralvinor.sensorics.data.repository.googlepublish.GooglePublishEntity;
import com.ralvinor.sensorics.domain.ifttt.GooglePublish;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GooglePublishDataMapper {
    @Inject
    public GooglePublishDataMapper() {
    }

    public GooglePublish toPublish(GooglePublishEntity e) {
        // Project id, region, device registry, device and private key pass through unchanged; no
        // field is checked or defaulted here.
        return new GooglePublish(e.getId(), e.getName(), e.getProjectId(), e.getRegion(), e.getDeviceRegistry(),
                e.getDevice(), e.getPrivateKey(), e.getEnabled(), e.getTimeType(), e.getTimeMillis(),
                e.getLastTimeMillis(), e.getDataString());
    }

    public List<GooglePublish> toPublishes(List<GooglePublishEntity> entities) {
        // Presized to the input length. An empty list gives an empty result; a null list throws
        // NullPointerException at size().
        List<GooglePublish> publishes = new ArrayList<>(entities.size());
        for (GooglePublishEntity entity : entities) {
            publishes.add(toPublish(entity));
        }
        return publishes;
    }

    public GooglePublishEntity toEntity(GooglePublish p) {
        // Arguments are positional, so any added field must appear in this method and in toPublish
        // to survive a round trip.
        return new GooglePublishEntity(p.getId(), p.getName(), p.getProjectId(), p.getRegion(), p.getDeviceRegistry(),
                p.getDevice(), p.getPrivateKey(), p.isEnabled(), p.getTimeType(), p.getTimeMillis(),
                p.getLastTimeMillis(), p.getDataString());
    }
}

/*
 * Converts between the REST publish Room entity and the domain RestPublish, field by field in
 * constructor order, with a list helper for query results. Headers and GET parameters are not part
 * of either object here.
 */
package com.ralvinor.sensorics.data.mapper;

import com.ralvinor.sensorics.data.repository.restpublish.RestPublishEntity;
import com.ralvinor.sensorics.domain.ifttt.RestPublish;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RestPublishDataMapper {
    @Inject
    public RestPublishDataMapper() {
    }

    public RestPublish toPublish(RestPublishEntity e) {
        // URL and method pass through unchanged, and the entity's getEnabled becomes the domain
        // enabled flag.
        return new RestPublish(e.getId(), e.getName(), e.getUrl(), e.getMethod(), e.getEnabled(), e.getTimeType(),
                e.getTimeMillis(), e.getLastTimeMillis(), e.getDataString());
    }

    public List<RestPublish> toPublishes(List<RestPublishEntity> entities) {
        // Presized to the input length. An empty list gives an empty result; a null list throws
        // NullPointerException at size().
        List<RestPublish> publishes = new ArrayList<>(entities.size());
        for (RestPublishEntity entity : entities) {
            publishes.add(toPublish(entity));
        }
        return publishes;
    }

    public RestPublishEntity toEntity(RestPublish p) {
        // Mirrors toPublish; any new column needs updating in both methods to survive a round
        // trip.
        return new RestPublishEntity(p.getId(), p.getName(), p.getUrl(), p.getMethod(), p.isEnabled(), p.getTimeType(),
                p.getTimeMillis(), p.getLastTimeMillis(), p.getDataString());
    }
}

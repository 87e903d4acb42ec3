/*
 * Maps REST header entities to domain headers and back. Each header carries its own id, the owning
 * publish id, a name and a value.
 */
package com.ralvinor.sensorics.data.mapper;

import com.ralvinor.sensorics.data.repository.restpublish.RestHeaderEntity;
import com.ralvinor.sensorics.domain.ifttt.RestHeader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RestHeaderDataMapper {
    @Inject
    public RestHeaderDataMapper() {
    }

    public List<RestHeader> toRestHeaders(List<RestHeaderEntity> entities) {
        // Presized to the input length. An empty list gives an empty result; a null list throws
        // NullPointerException at size().
        List<RestHeader> items = new ArrayList<>(entities.size());
        for (RestHeaderEntity e : entities) {
            items.add(new RestHeader(e.getId(), e.getPublishId(), e.getName(), e.getValue()));
        }
        return items;
    }

    /**
     * Maps one header at a time, copying the same four fields in the same order.
     */
    public RestHeaderEntity toEntity(RestHeader item) {
        return new RestHeaderEntity(item.getId(), item.getPublishId(), item.getName(), item.getValue());
    }
}

/*
 * Maps REST HTTP GET parameter entities to domain parameters and back. Each parameter carries its
 * own id, the owning publish id, a name and a value.
 */
package com.ralvinor.sensorics.data.mapper;

import com.ralvinor.sensorics.data.repository.restpublish.RestHttpGetParamEntity;
import com.ralvinor.sensorics.domain.ifttt.RestHttpGetParam;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RestHttpGetParamDataMapper {
    @Inject
    public RestHttpGetParamDataMapper() {
    }

    public List<RestHttpGetParam> toRestHttpGetParams(List<RestHttpGetParamEntity> entities) {
        // Presized to the input length. An empty list gives an empty result; a null list throws
        // NullPointerException at size().
        List<RestHttpGetParam> items = new ArrayList<>(entities.size());
        for (RestHttpGetParamEntity e : entities) {
            items.add(new RestHttpGetParam(e.getId(), e.getPublishId(), e.getName(), e.getValue()));
        }
        return items;
    }

    /**
     * Converts one parameter at a time, with fields in the same order as the list conversion uses.
     */
    public RestHttpGetParamEntity toEntity(RestHttpGetParam item) {
        return new RestHttpGetParamEntity(item.getId(), item.getPublishId(), item.getName(), item.getValue());
    }
}

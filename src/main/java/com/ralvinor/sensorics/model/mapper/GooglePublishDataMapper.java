package com.ralvinor.sensorics.model.mapper;

import javax.inject.Inject;

/** data.mapper.GooglePublishDataMapper under the name the publisher screens are handed it by. */
public class GooglePublishDataMapper extends com.ralvinor.sensorics.data.mapper.GooglePublishDataMapper {
    @Inject
    public GooglePublishDataMapper() {
    }
}

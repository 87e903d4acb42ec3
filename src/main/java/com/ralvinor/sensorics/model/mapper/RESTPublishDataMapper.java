package com.ralvinor.sensorics.model.mapper;

import com.ralvinor.sensorics.data.mapper.RestPublishDataMapper;

import javax.inject.Inject;

/** data.mapper.RestPublishDataMapper under the name the publisher screens are handed it by. */
public class RESTPublishDataMapper extends RestPublishDataMapper {
    @Inject
    public RESTPublishDataMapper() {
    }
}

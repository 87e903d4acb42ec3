/*
 * Makes the data layer's RestPublishDataMapper injectable here through an @Inject constructor; it
 * adds no behavior of its own.
 */
package com.ralvinor.sensorics.model.mapper;

import com.ralvinor.sensorics.data.mapper.RestPublishDataMapper;

import javax.inject.Inject;

/** A REST publisher to its table row and back, for the publisher screens. */
public class RESTPublishDataMapper extends RestPublishDataMapper {
    @Inject
    public RESTPublishDataMapper() {
    }
}

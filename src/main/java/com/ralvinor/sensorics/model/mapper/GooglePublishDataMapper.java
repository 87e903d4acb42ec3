/*
 * Adds only an @Inject constructor to the data-layer GooglePublishDataMapper, whose mapping it
 * inherits unchanged.
 */
package com.ralvinor.sensorics.model.mapper;

import javax.inject.Inject;

/** A Google Cloud IoT publisher to its table row and back, for the publisher screens. */
public class GooglePublishDataMapper extends com.ralvinor.sensorics.data.mapper.GooglePublishDataMapper {
    @Inject
    public GooglePublishDataMapper() {
    }
}

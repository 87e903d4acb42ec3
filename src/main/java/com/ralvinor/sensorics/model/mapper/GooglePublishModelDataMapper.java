/*
 * Converts between a stored Google Cloud IoT publisher and its form, field for field. The interval
 * goes to text in the stored unit and back to milliseconds.
 */
package com.ralvinor.sensorics.model.mapper;

import com.ralvinor.sensorics.domain.ifttt.GooglePublish;
import com.ralvinor.sensorics.model.GooglePublishModel;
import com.ralvinor.sensorics.model.PublishModel;

import javax.inject.Inject;

/** A Google Cloud IoT publisher to its editor's form and back. */
public class GooglePublishModelDataMapper {
    @Inject
    public GooglePublishModelDataMapper() {
    }

    public GooglePublishModel toModel(GooglePublish publish) {
        return new GooglePublishModel(new PublishModel(publish), publish.getProjectId(), publish.getRegion(),
                publish.getDeviceRegistry(), publish.getDevice(), publish.getPrivateKey());
    }

    public GooglePublish toPublish(GooglePublishModel model) {
        // Throws NumberFormatException through getIntervalMillis when the interval text isn't a
        // whole number.
        return new GooglePublish(model.getId(), model.getName(), model.getProjectId(), model.getRegion(),
                model.getDeviceRegistry(), model.getDevice(), model.getPrivateKey(), model.isEnabled(),
                model.getTimeType(), model.getIntervalMillis(), 0, model.getData());
    }
}

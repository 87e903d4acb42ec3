/*
 * Builds the editor's RestPublishModel from a stored RestPublish plus header and GET-parameter
 * rows that the caller has already mapped. It also turns an edited model back into a RestPublish.
 * The common publisher fields pass through PublishModel, while URL and method are copied directly.
 */
package com.ralvinor.sensorics.model.mapper;

import com.ralvinor.sensorics.domain.ifttt.RestPublish;
import com.ralvinor.sensorics.model.NameValueModel;
import com.ralvinor.sensorics.model.PublishModel;
import com.ralvinor.sensorics.model.RestPublishModel;

import java.util.List;

import javax.inject.Inject;

/** A REST publisher to its editor's form and back. */
public class RESTPublishModelDataMapper {
    @Inject
    public RESTPublishModelDataMapper() {
    }

    public RestPublishModel toModel(RestPublish publish, List<NameValueModel> headers,
            List<NameValueModel> httpGetParams) {
        return new RestPublishModel(new PublishModel(publish), publish.getUrl(), publish.getMethod(), headers,
                httpGetParams);
    }

    public RestPublish toPublish(RestPublishModel model) {
        // The returned RestPublish does not carry the model's headers or GET parameters; those map
        // separately through the header and parameter mappers, using this publisher's id.
        return new RestPublish(model.getId(), model.getName(), model.getUrl(), model.getMethod(), model.isEnabled(),
                model.getTimeType(), model.getIntervalMillis(), 0, model.getData());
    }
}

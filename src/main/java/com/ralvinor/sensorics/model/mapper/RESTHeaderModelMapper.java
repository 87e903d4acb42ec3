/*
 * Converts between a REST publisher's stored headers and the name-value rows its editor shows.
 * toModels copies each header's id, name and value into a row, keeping the input order.
 * toRestHeader builds a header back from one row and attaches it to the publisher id the caller
 * passes.
 */
package com.ralvinor.sensorics.model.mapper;

import com.ralvinor.sensorics.domain.ifttt.RestHeader;
import com.ralvinor.sensorics.model.NameValueModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** A REST publisher's headers to the editor's rows and back. */
public class RESTHeaderModelMapper {
    @Inject
    public RESTHeaderModelMapper() {
    }

    /**
     * An empty list gives an empty list; the result is sized up front to the input.
     */
    public List<NameValueModel> toModels(List<RestHeader> headers) {
        List<NameValueModel> models = new ArrayList<>(headers.size());
        for (RestHeader header : headers) {
            models.add(new NameValueModel(header.getId(), header.getName(), header.getValue()));
        }
        return models;
    }

    public RestHeader toRestHeader(NameValueModel model, long publishId) {
        return new RestHeader(model.getId(), publishId, model.getName(), model.getValue());
    }
}

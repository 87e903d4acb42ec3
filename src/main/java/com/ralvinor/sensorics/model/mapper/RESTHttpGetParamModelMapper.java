/*
 * Converts between a REST publisher's stored GET parameters and the editor's name-value rows.
 * toModels copies id, name and value of each parameter in order. toRestHttpGetParam rebuilds one
 * parameter from a row and ties it to the publisher id given by the caller.
 */
package com.ralvinor.sensorics.model.mapper;

import com.ralvinor.sensorics.domain.ifttt.RestHttpGetParam;
import com.ralvinor.sensorics.model.NameValueModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** A REST publisher's GET parameters to the editor's rows and back. */
public class RESTHttpGetParamModelMapper {
    @Inject
    public RESTHttpGetParamModelMapper() {
    }

    /**
     * An empty list gives an empty list; the result is sized up front to the input.
     */
    public List<NameValueModel> toModels(List<RestHttpGetParam> params) {
        List<NameValueModel> models = new ArrayList<>(params.size());
        for (RestHttpGetParam param : params) {
            models.add(new NameValueModel(param.getId(), param.getName(), param.getValue()));
        }
        return models;
    }

    public RestHttpGetParam toRestHttpGetParam(NameValueModel model, long publishId) {
        return new RestHttpGetParam(model.getId(), publishId, model.getName(), model.getValue());
    }
}

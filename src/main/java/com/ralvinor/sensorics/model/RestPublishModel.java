/*
 * Form state for a REST publisher: shared fields from a PublishModel plus the URL, the method and
 * the header and GET parameter rows.
 */
package com.ralvinor.sensorics.model;

import java.util.List;

/** A REST publisher's form: its url, method, headers and GET parameters. */
public class RestPublishModel extends PublishModel {
    private final String url;
    private final String method;
    private final List<NameValueModel> headers;
    private final List<NameValueModel> httpGetParams;

    public RestPublishModel(PublishModel common, String url, String method, List<NameValueModel> headers,
            List<NameValueModel> httpGetParams) {
        super(common);
        this.url = url;
        this.method = method;
        // The lists are kept as passed, not copied, so later changes to them show through the
        // getters.
        this.headers = headers;
        this.httpGetParams = httpGetParams;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public List<NameValueModel> getHeaders() {
        return headers;
    }

    public List<NameValueModel> getHttpGetParams() {
        return httpGetParams;
    }
}

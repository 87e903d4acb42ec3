package com.ralvinor.sensorics.domain.ifttt;

/**
 * Sends the filled template as the body of an HTTP request (method e.g. "POST", "PUT" or "GET",
 * a GET sends no body) to url, with the publisher's RestHeaders and RestHttpGetParams.
 */
public class RestPublish extends BasePublish {
    private final String url;
    private final String method;

    public RestPublish(long id, String name, String url, String method, boolean enabled, String timeType,
            long timeMillis, long lastTimeMillis, String dataString) {
        super(TYPE_REST, id, name, enabled, timeType, timeMillis, lastTimeMillis, dataString);
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }
}

package com.ralvinor.sensorics.domain.ifttt;

/** A query parameter a REST publisher adds to its url; its value may hold placeholders. */
public class RestHttpGetParam {
    private final long id;
    private final long publishId;
    private final String name;
    private final String value;

    /** @param id 0 for a new one: the database gives it one */
    public RestHttpGetParam(long id, long publishId, String name, String value) {
        this.id = id;
        this.publishId = publishId;
        this.name = name;
        this.value = value;
    }

    public long getId() {
        return id;
    }

    public long getPublishId() {
        return publishId;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

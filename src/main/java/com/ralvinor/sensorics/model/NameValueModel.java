/*
 * Immutable row of a REST publisher's header or GET parameter list: its stored id and the name and
 * value texts, unvalidated.
 */
package com.ralvinor.sensorics.model;

/** One row of a REST publisher's headers or GET parameters, as typed; id 0 is a new one. */
public class NameValueModel {
    private final long id;
    private final String name;
    private final String value;

    public NameValueModel(long id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

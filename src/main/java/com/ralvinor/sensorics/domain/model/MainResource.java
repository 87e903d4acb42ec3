/*
 * Filled from a config entry; the parameter list starts empty, so an entry without parameters
 * gives an empty list instead of null.
 */
package com.ralvinor.sensorics.domain.model;

import java.util.ArrayList;
import java.util.List;

/** What a device's page shows: a title and the parameters (names in its format) to show. */
public class MainResource {
    private String title;
    private List<String> parameters = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<String> getParameters() {
        return parameters;
    }
}

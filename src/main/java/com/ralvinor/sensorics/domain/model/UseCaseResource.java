/*
 * Filled from a config entry's useCases list. The parameter list starts empty, so an entry without
 * parameters gives an empty list; GetUseCaseResourceUseCase passes these out grouped by type.
 */
package com.ralvinor.sensorics.domain.model;

import java.util.ArrayList;
import java.util.List;

/** A use-case page: a title, a description and the parameters of the device type it shows. */
public class UseCaseResource {
    private String title;
    private String description;
    private List<String> parameters = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getParameters() {
        return parameters;
    }
}

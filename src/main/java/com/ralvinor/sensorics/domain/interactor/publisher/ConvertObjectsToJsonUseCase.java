/*
 * Serialises the given list to a JSON array with Gson. The two ConvertJson use cases parse that
 * text back.
 */
package com.ralvinor.sensorics.domain.interactor.publisher;

import com.google.gson.Gson;

import java.util.List;

/** Turns a list of items (actions, publishers) into the JSON text that is exported and shared. */
public class ConvertObjectsToJsonUseCase<T> {
    private final Gson gson = new Gson();

    public String execute(List<T> objects) {
        return gson.toJson(objects);
    }
}

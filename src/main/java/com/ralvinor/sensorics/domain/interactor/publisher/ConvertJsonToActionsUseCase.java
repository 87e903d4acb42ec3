/*
 * Parses a JSON array back into Action objects with Gson, reversing ConvertObjectsToJsonUseCase.
 */
package com.ralvinor.sensorics.domain.interactor.publisher;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvinor.sensorics.domain.actions.Action;

import java.util.List;

/** Reads the actions back from the JSON text that ConvertObjectsToJsonUseCase<Action> wrote. */
public class ConvertJsonToActionsUseCase {
    private final Gson gson = new Gson();

    public List<Action> execute(String json) {
        // The anonymous TypeToken keeps the List<Action> element type that erasure would lose, so
        // items come back as Action objects, not generic maps.
        return gson.fromJson(json, new TypeToken<List<Action>>() {}.getType());
    }
}

/*
 * Parses the text into a tree once, then binds each array element separately to the class picked
 * by kindOf. The resulting list keeps the order of the array.
 */
package com.ralvinor.sensorics.domain.interactor.publisher;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.ralvinor.sensorics.domain.ifttt.AzureMqttPublish;
import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.ifttt.GooglePublish;
import com.ralvinor.sensorics.domain.ifttt.MqttPublish;
import com.ralvinor.sensorics.domain.ifttt.RestPublish;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads publishers back from the JSON that ConvertObjectsToJsonUseCase<BasePublish> made: each item
 * becomes the kind its "type" names. Throws a RuntimeException (e.g. JsonParseException) for text
 * that is not such a list.
 */
public class ConvertJsonToPublishersUseCase {
    private final Gson gson = new Gson();

    public List<BasePublish> execute(String json) {
        List<BasePublish> publishes = new ArrayList<>();
        // getAsJsonArray throws IllegalStateException if the top level is not an array. An empty
        // array gives an empty list.
        for (JsonElement item : JsonParser.parseString(json).getAsJsonArray()) {
            // A non-object item makes getAsJsonObject throw. An item without a type field makes
            // get return null, and then getAsString throws NullPointerException.
            String type = item.getAsJsonObject().get("type").getAsString();
            // Binding the element tree directly avoids turning it back into text for Gson.
            publishes.add(gson.fromJson(item, kindOf(type)));
        }
        return publishes;
    }

    private static Class<? extends BasePublish> kindOf(String type) {
        // Switch labels must be compile-time constants, so the TYPE_ fields are constant strings.
        // One unknown name aborts the whole parse rather than skipping that item.
        switch (type) {
            case BasePublish.TYPE_AZURE_MQTT:
                return AzureMqttPublish.class;
            case BasePublish.TYPE_GOOGLE:
                return GooglePublish.class;
            case BasePublish.TYPE_MQTT:
                return MqttPublish.class;
            case BasePublish.TYPE_REST:
                return RestPublish.class;
            default:
                throw new JsonParseException("Unknown publisher type " + type);
        }
    }
}

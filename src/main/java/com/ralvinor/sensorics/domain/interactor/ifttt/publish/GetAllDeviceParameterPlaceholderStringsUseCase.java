/*
 * Builds the placeholder strings a data template can use by walking every format from
 * FormatListManager and wrapping each parameter name with ReadingsPublisher.placeholder.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt.publish;

import com.ralvinor.sensorics.domain.FormatListManager;
import com.ralvinor.sensorics.domain.format.Format;
import com.ralvinor.sensorics.domain.format.FormatParameter;
import com.ralvinor.sensorics.domain.ifttt.publish.ReadingsPublisher;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The placeholders a data template may hold: one per parameter name of the known formats, e.g.
 * "${temperature}". Reads the formats when subscribed to: subscribe off the main thread.
 */
public class GetAllDeviceParameterPlaceholderStringsUseCase {
    private final FormatListManager formatListManager;

    public GetAllDeviceParameterPlaceholderStringsUseCase(FormatListManager formatListManager) {
        this.formatListManager = formatListManager;
    }

    public Single<List<String>> execute() {
        // fromCallable defers the work until subscription and turns any exception thrown while
        // reading the formats into onError.
        return Single.fromCallable(() -> {
            // LinkedHashSet drops a name shared by several formats but keeps first-seen order. For
            // example, if two formats both have humidity, the result holds one entry, placed where
            // the first format put it.
            Set<String> placeholders = new LinkedHashSet<>();
            for (Format format : formatListManager.getFormats()) {
                for (FormatParameter parameter : format.getParameters()) {
                    placeholders.add(ReadingsPublisher.placeholder(parameter.getName()));
                }
            }
            // The set is copied into a list to match the declared result type.
            return new ArrayList<>(placeholders);
        });
    }
}

/*
 * Walks ConfigListManager's configs on every call and builds a fresh map from device type to
 * use-case list.
 */
package com.ralvinor.sensorics.domain.interactor.resources;

import com.ralvinor.sensorics.domain.ConfigListManager;
import com.ralvinor.sensorics.domain.model.DeviceConfig;
import com.ralvinor.sensorics.domain.model.UseCaseResource;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The use-case pages of the configuration. */
public class GetUseCaseResourceUseCase {
    private final ConfigListManager configListManager;

    public GetUseCaseResourceUseCase(ConfigListManager configListManager) {
        this.configListManager = configListManager;
    }

    /** Each device type (in config order) with its use cases; types without use cases are left out. */
    public Map<String, List<UseCaseResource>> execute() {
        // LinkedHashMap keeps the configs' order. If two configs share a type, the later list
        // replaces the earlier one but keeps the earlier position.
        Map<String, List<UseCaseResource>> useCases = new LinkedHashMap<>();
        for (DeviceConfig config : configListManager.getConfigs()) {
            if (!config.getUseCases().isEmpty()) {
                // The map holds each config's own list, not a copy, so changing a list taken from
                // the map changes the config.
                useCases.put(config.getType(), config.getUseCases());
            }
        }
        return useCases;
    }
}

/*
 * Looks up the type's config in ConfigListManager and hands back that config's MainResource.
 */
package com.ralvinor.sensorics.domain.interactor.resources;

import com.ralvinor.sensorics.domain.ConfigListManager;
import com.ralvinor.sensorics.domain.model.DeviceConfig;
import com.ralvinor.sensorics.domain.model.MainResource;

/** The main resource a device type's page shows. */
public class GetMainResourceUseCase {
    private final ConfigListManager configListManager;

    public GetMainResourceUseCase(ConfigListManager configListManager) {
        this.configListManager = configListManager;
    }

    /** The main resource of the device type's config; null if it has none. */
    public MainResource execute(String type) {
        DeviceConfig config = configListManager.getConfig(type);
        // An unknown type gives no config and returns null, the same as a config without a main
        // resource, so callers check for null in both cases.
        return config == null ? null : config.getMainResource();
    }
}

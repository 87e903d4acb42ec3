/*
 * Finds the main-screen resource for a device type by scanning the parsed CONFIGS list, which is
 * reread on every call.
 */
package com.ralvinor.sensorics.data.repository.resources;

import com.ralvinor.sensorics.domain.model.DeviceConfig;
import com.ralvinor.sensorics.domain.model.MainResource;
import com.ralvinor.sensorics.domain.repository.MainScreenRepository;
import com.ralvinor.sensorics.domain.repository.ResourcesRepository;

public class MainScreenRepositoryImpl implements MainScreenRepository {
    private final ResourcesRepository resourcesRepository;

    public MainScreenRepositoryImpl(ResourcesRepository resourcesRepository) {
        this.resourcesRepository = resourcesRepository;
    }

    @Override
    public MainResource getMainResource(String type) {
        for (DeviceConfig config : resourcesRepository.read(ResourcesRepository.CONFIGS, DeviceConfig[].class)) {
            // The first config whose type equals the argument wins; a later config with the same
            // type is never reached.
            if (config.getType().equals(type)) {
                return config.getMainResource();
            }
        }
        // No config has that type, so callers get null and must check for it.
        return null;
    }
}

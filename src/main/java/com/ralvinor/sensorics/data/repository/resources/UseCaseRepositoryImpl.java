/*
 * Returns the use cases listed for a device type, taken from the CONFIGS resource that is reread
 * on each call.
 */
package com.ralvinor.sensorics.data.repository.resources;

import com.ralvinor.sensorics.domain.model.DeviceConfig;
import com.ralvinor.sensorics.domain.model.UseCaseResource;
import com.ralvinor.sensorics.domain.repository.ResourcesRepository;
import com.ralvinor.sensorics.domain.repository.UseCaseRepository;

import java.util.Collections;
import java.util.List;

public class UseCaseRepositoryImpl implements UseCaseRepository {
    private final ResourcesRepository resourcesRepository;

    public UseCaseRepositoryImpl(ResourcesRepository resourcesRepository) {
        this.resourcesRepository = resourcesRepository;
    }

    @Override
    public List<UseCaseResource> getUseCases(String type) {
        for (DeviceConfig config : resourcesRepository.read(ResourcesRepository.CONFIGS, DeviceConfig[].class)) {
            // Only the first config with a matching type is used, and its own use-case list is
            // returned as parsed.
            if (config.getType().equals(type)) {
                return config.getUseCases();
            }
        }
        // An unknown type yields an empty immutable list rather than null.
        return Collections.emptyList();
    }
}

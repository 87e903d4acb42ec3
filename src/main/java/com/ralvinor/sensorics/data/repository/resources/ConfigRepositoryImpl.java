/*
 * Returns the device configurations parsed from the CONFIGS resource, which is read and parsed
 * again on every call with nothing cached.
 */
package com.ralvinor.sensorics.data.repository.resources;

import com.ralvinor.sensorics.domain.model.DeviceConfig;
import com.ralvinor.sensorics.domain.repository.ConfigRepository;
import com.ralvinor.sensorics.domain.repository.ResourcesRepository;

import java.util.Arrays;
import java.util.List;

public class ConfigRepositoryImpl implements ConfigRepository {
    private final ResourcesRepository resourcesRepository;

    public ConfigRepositoryImpl(ResourcesRepository resourcesRepository) {
        this.resourcesRepository = resourcesRepository;
    }

    @Override
    public List<DeviceConfig> getConfigs() {
        // Arrays.asList gives a fixed-size view of the parsed array, so callers can't add or
        // remove entries.
        return Arrays.asList(resourcesRepository.read(ResourcesRepository.CONFIGS, DeviceConfig[].class));
    }
}

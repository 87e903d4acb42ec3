/*
 * Caches the device configs from ConfigRepository: getConfigs loads them on first use, update
 * reloads them, and getConfig searches the cached list by type.
 */
package com.ralvinor.sensorics.domain;

import com.ralvinor.sensorics.domain.model.DeviceConfig;
import com.ralvinor.sensorics.domain.repository.ConfigRepository;

import java.util.List;

/** Holds the device configs in use: read once when first asked for, read again after a sync. */
public class ConfigListManager {
    private final ConfigRepository configRepository;
    /**
     * volatile so that a list set by update on one thread is seen by readers on other threads;
     * this class replaces the list whole.
     */
    private volatile List<DeviceConfig> configs;

    public ConfigListManager(ConfigRepository configRepository) {
        this.configRepository = configRepository;
    }

    public List<DeviceConfig> getConfigs() {
        // null means not yet loaded. Two threads can both see null and both load; the later
        // assignment wins, at the cost of one extra read.
        if (configs == null) {
            update();
        }
        return configs;
    }

    /** The config of a device type (a format's id); null if none. */
    public DeviceConfig getConfig(String type) {
        // Linear scan in which the first match wins; with a null type, nothing matches.
        for (DeviceConfig config : getConfigs()) {
            if (config.getType().equals(type)) {
                return config;
            }
        }
        return null;
    }

    /** Takes the configs stored now (after a sync) in place of the ones in use. */
    public void update() {
        configs = configRepository.getConfigs();
    }
}

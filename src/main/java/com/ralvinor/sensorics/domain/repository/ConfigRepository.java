/*
 * Gives the device-type configs synchronously, as a plain list with no Rx wrapper.
 */
package com.ralvinor.sensorics.domain.repository;

import com.ralvinor.sensorics.domain.model.DeviceConfig;

import java.util.List;

public interface ConfigRepository {
    List<DeviceConfig> getConfigs();
}

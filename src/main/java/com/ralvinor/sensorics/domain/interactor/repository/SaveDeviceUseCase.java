/*
 * Stores a device by handing it to DeviceRepository.save. Unlike SaveDeviceGroupUseCase, it
 * returns a Completable and no id.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.repository.DeviceRepository;

import io.reactivex.Completable;

/** Saves a device. */
public class SaveDeviceUseCase {
    private final DeviceRepository deviceRepository;

    public SaveDeviceUseCase(DeviceRepository deviceRepository) {
        this.deviceRepository = deviceRepository;
    }

    public Completable execute(Device device) {
        return deviceRepository.save(device);
    }
}

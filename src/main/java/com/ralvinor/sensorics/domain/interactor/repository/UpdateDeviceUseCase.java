/*
 * Hands the device to DeviceRepository.update, which stores the change under its MAC address, and
 * returns the Completable unsubscribed. The caller subscribes off the main thread, as that
 * repository requires.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.repository.DeviceRepository;

import io.reactivex.Completable;

/** Stores a saved device's changes, such as a new alias. */
public class UpdateDeviceUseCase {
    private final DeviceRepository deviceRepository;

    public UpdateDeviceUseCase(DeviceRepository deviceRepository) {
        this.deviceRepository = deviceRepository;
    }

    public Completable execute(Device device) {
        return deviceRepository.update(device);
    }
}

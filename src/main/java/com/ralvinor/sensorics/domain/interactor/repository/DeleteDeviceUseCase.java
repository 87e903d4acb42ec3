/*
 * Removes a stored device by passing it to DeviceRepository.delete, the opposite of
 * SaveDeviceUseCase. The Completable carries the repository's result unchanged.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.repository.DeviceRepository;

import io.reactivex.Completable;

/** Deletes a saved device. */
public class DeleteDeviceUseCase {
    private final DeviceRepository deviceRepository;

    public DeleteDeviceUseCase(DeviceRepository deviceRepository) {
        this.deviceRepository = deviceRepository;
    }

    public Completable execute(Device device) {
        return deviceRepository.delete(device);
    }
}

/*
 * Streams the saved devices from DeviceRepository.getAll as a Flowable. Use
 * GetSavedDevicesMaybeUseCase when one snapshot is enough and the subscription should end.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.repository.DeviceRepository;

import io.reactivex.Flowable;

import java.util.List;

/** The saved devices, now and after each change. */
public class GetSavedDevicesUseCase {
    private final DeviceRepository deviceRepository;

    public GetSavedDevicesUseCase(DeviceRepository deviceRepository) {
        this.deviceRepository = deviceRepository;
    }

    public Flowable<List<Device>> execute() {
        return deviceRepository.getAll();
    }
}

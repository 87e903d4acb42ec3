/*
 * Gives a one-shot read of the saved devices through DeviceRepository.getAllMaybe, for callers
 * that need a single snapshot. GetSavedDevicesUseCase gives the ongoing stream instead.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.repository.DeviceRepository;

import io.reactivex.Maybe;

import java.util.List;

/** The saved devices, once. */
public class GetSavedDevicesMaybeUseCase {
    private final DeviceRepository deviceRepository;

    public GetSavedDevicesMaybeUseCase(DeviceRepository deviceRepository) {
        this.deviceRepository = deviceRepository;
    }

    public Maybe<List<Device>> execute() {
        return deviceRepository.getAllMaybe();
    }
}

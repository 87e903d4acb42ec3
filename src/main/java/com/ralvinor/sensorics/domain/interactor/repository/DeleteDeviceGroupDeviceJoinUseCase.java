/*
 * Removes the join between a given group and device through
 * DeviceGroupDeviceJoinRepository.delete. It is the counterpart of
 * SaveDeviceGroupDeviceJoinUseCase.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.model.DeviceGroup;
import com.ralvinor.sensorics.domain.repository.DeviceGroupDeviceJoinRepository;

import io.reactivex.Completable;

/** Takes a device out of its group. */
public class DeleteDeviceGroupDeviceJoinUseCase {
    private final DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository;

    public DeleteDeviceGroupDeviceJoinUseCase(DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository) {
        this.deviceGroupDeviceJoinRepository = deviceGroupDeviceJoinRepository;
    }

    public Completable execute(DeviceGroup group, Device device) {
        // Both the group and the device are passed so the repository can target that one pairing,
        // not every membership of either.
        return deviceGroupDeviceJoinRepository.delete(group, device);
    }
}

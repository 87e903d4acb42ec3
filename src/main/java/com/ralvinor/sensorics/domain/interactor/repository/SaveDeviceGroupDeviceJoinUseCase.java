/*
 * Records that a device belongs to a group through DeviceGroupDeviceJoinRepository.save.
 * DeleteDeviceGroupDeviceJoinUseCase undoes it.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.model.DeviceGroup;
import com.ralvinor.sensorics.domain.repository.DeviceGroupDeviceJoinRepository;

import io.reactivex.Completable;

/** Puts a device in a group (out of any other). */
public class SaveDeviceGroupDeviceJoinUseCase {
    private final DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository;

    public SaveDeviceGroupDeviceJoinUseCase(DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository) {
        this.deviceGroupDeviceJoinRepository = deviceGroupDeviceJoinRepository;
    }

    public Completable execute(DeviceGroup group, Device device) {
        // Both objects are handed over whole. Any rule about leaving an earlier group is kept by
        // the repository, not checked here.
        return deviceGroupDeviceJoinRepository.save(group, device);
    }
}

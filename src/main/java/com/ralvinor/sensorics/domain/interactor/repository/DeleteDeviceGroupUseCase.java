/*
 * Deletes a device group by handing it to DeviceGroupRepository.delete. Unlike
 * DeleteDeviceGroupDeviceJoinUseCase, it acts on the group as a whole, not on one membership.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.model.DeviceGroup;
import com.ralvinor.sensorics.domain.repository.DeviceGroupRepository;

import io.reactivex.Completable;

/** Deletes a group; its devices leave it. */
public class DeleteDeviceGroupUseCase {
    private final DeviceGroupRepository deviceGroupRepository;

    public DeleteDeviceGroupUseCase(DeviceGroupRepository deviceGroupRepository) {
        this.deviceGroupRepository = deviceGroupRepository;
    }

    public Completable execute(DeviceGroup group) {
        return deviceGroupRepository.delete(group);
    }
}

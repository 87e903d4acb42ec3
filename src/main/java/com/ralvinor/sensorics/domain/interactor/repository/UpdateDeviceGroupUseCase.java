/*
 * Hands the group to DeviceGroupRepository.update and returns that Completable unsubscribed.
 * Nothing is written until the caller subscribes, off the main thread as the repository requires.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.model.DeviceGroup;
import com.ralvinor.sensorics.domain.repository.DeviceGroupRepository;

import io.reactivex.Completable;

/** Stores a group's new name. */
public class UpdateDeviceGroupUseCase {
    private final DeviceGroupRepository deviceGroupRepository;

    public UpdateDeviceGroupUseCase(DeviceGroupRepository deviceGroupRepository) {
        this.deviceGroupRepository = deviceGroupRepository;
    }

    public Completable execute(DeviceGroup group) {
        return deviceGroupRepository.update(group);
    }
}

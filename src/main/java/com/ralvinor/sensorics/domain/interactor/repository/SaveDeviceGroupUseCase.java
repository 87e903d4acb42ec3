/*
 * Inserts a device group through DeviceGroupRepository.save and passes on the id the repository
 * returns as a Single.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.model.DeviceGroup;
import com.ralvinor.sensorics.domain.repository.DeviceGroupRepository;

import io.reactivex.Single;

/** Saves a new group and gives its id. */
public class SaveDeviceGroupUseCase {
    private final DeviceGroupRepository deviceGroupRepository;

    public SaveDeviceGroupUseCase(DeviceGroupRepository deviceGroupRepository) {
        this.deviceGroupRepository = deviceGroupRepository;
    }

    public Single<Long> execute(DeviceGroup group) {
        // Unlike AddAnyPublishUseCase, this does not write the id back onto the group; callers
        // must take it from the Single.
        return deviceGroupRepository.save(group);
    }
}

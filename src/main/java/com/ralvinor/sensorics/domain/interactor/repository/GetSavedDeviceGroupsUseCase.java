/*
 * Streams the full list of device groups from DeviceGroupRepository.getAll as a Flowable, for
 * views that must reflect groups being added or deleted.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.model.DeviceGroup;
import com.ralvinor.sensorics.domain.repository.DeviceGroupRepository;

import io.reactivex.Flowable;

import java.util.List;

/** The groups, now and after each change. */
public class GetSavedDeviceGroupsUseCase {
    private final DeviceGroupRepository deviceGroupRepository;

    public GetSavedDeviceGroupsUseCase(DeviceGroupRepository deviceGroupRepository) {
        this.deviceGroupRepository = deviceGroupRepository;
    }

    public Flowable<List<DeviceGroup>> execute() {
        // Changes from SaveDeviceGroupUseCase and DeleteDeviceGroupUseCase reach subscribers
        // through this stream.
        return deviceGroupRepository.getAll();
    }
}

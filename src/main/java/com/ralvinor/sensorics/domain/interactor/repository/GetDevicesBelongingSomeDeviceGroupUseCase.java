/*
 * Asks DeviceGroupDeviceJoinRepository once for all devices that have any group membership, with
 * no particular group given.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.repository.DeviceGroupDeviceJoinRepository;

import io.reactivex.Maybe;

import java.util.List;

/** The saved devices that are in some group. */
public class GetDevicesBelongingSomeDeviceGroupUseCase {
    private final DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository;

    public GetDevicesBelongingSomeDeviceGroupUseCase(DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository) {
        this.deviceGroupDeviceJoinRepository = deviceGroupDeviceJoinRepository;
    }

    public Maybe<List<Device>> execute() {
        // As a Maybe, this gives one snapshot and does not follow later membership changes, unlike
        // the Flowable from GetSavedDeviceGroupsUseCase.
        return deviceGroupDeviceJoinRepository.getDevicesBelongingSomeDeviceGroup();
    }
}

/*
 * Reads the devices of one group from the group-device join repository, once, as a Maybe.
 * SaveDeviceGroupDeviceJoinUseCase and DeleteDeviceGroupDeviceJoinUseCase change that membership.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.model.DeviceGroup;
import com.ralvinor.sensorics.domain.repository.DeviceGroupDeviceJoinRepository;

import io.reactivex.Maybe;

import java.util.List;

/** The saved devices in a group. */
public class GetDevicesInDeviceGroupUseCase {
    private final DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository;

    public GetDevicesInDeviceGroupUseCase(DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository) {
        this.deviceGroupDeviceJoinRepository = deviceGroupDeviceJoinRepository;
    }

    public Maybe<List<Device>> execute(DeviceGroup group) {
        // The Maybe carries a single snapshot, so run it again after changing membership.
        return deviceGroupDeviceJoinRepository.getDevicesInDeviceGroup(group);
    }
}

/*
 * Keeps which group each device is in; neither DeviceRepository nor DeviceGroupRepository has a
 * membership method. Because a device can be in at most one group, getAll can map each MAC address
 * to a single group id, which lets a caller look up any device's group from one result instead of
 * one query per device.
 */
package com.ralvinor.sensorics.domain.repository;

import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.model.DeviceGroup;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Which saved device is in which group; a device is in one group at most. Nothing here is
 * scheduled: subscribe off the main thread.
 */
public interface DeviceGroupDeviceJoinRepository {
    /** Puts the device in the group, taking it out of any other. */
    Completable save(DeviceGroup group, Device device);

    /** Takes the device out of its group. */
    Completable delete(DeviceGroup group, Device device);

    /** Each grouped device's MAC address to the id of its group. */
    Single<Map<String, Long>> getAll();

    Maybe<List<Device>> getDevicesInDeviceGroup(DeviceGroup group);

    /** The saved devices that are in some group. */
    Maybe<List<Device>> getDevicesBelongingSomeDeviceGroup();
}

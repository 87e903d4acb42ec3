/*
 * Marks each saved device as selected when its MAC address appears among a publisher's devices,
 * keeping the saved list's order.
 */
package com.ralvinor.sensorics.model.mapper;

import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.model.DeviceRelationModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/** The saved devices, each marked whether it is among a publisher's devices. */
public class DeviceRelationModelMapper {
    @Inject
    public DeviceRelationModelMapper() {
    }

    public List<DeviceRelationModel> toModels(List<Device> saved, List<Device> connected) {
        // A set of MAC addresses gives quick lookups. Devices found only in connected are ignored,
        // and a duplicate address counts once.
        Set<String> chosen = new HashSet<>();
        for (Device device : connected) {
            chosen.add(device.getMacAddress());
        }
        List<DeviceRelationModel> models = new ArrayList<>(saved.size());
        for (Device device : saved) {
            models.add(new DeviceRelationModel(device, chosen.contains(device.getMacAddress())));
        }
        return models;
    }
}

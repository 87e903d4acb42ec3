/*
 * Pairs a saved device with a selected flag; the device is fixed, while the flag can be changed
 * after construction.
 */
package com.ralvinor.sensorics.model;

import com.ralvinor.sensorics.domain.model.Device;

/** A saved device and whether the publisher being edited sends it. */
public class DeviceRelationModel {
    private final Device device;
    private boolean selected;

    public DeviceRelationModel(Device device, boolean selected) {
        this.device = device;
        this.selected = selected;
    }

    public Device getDevice() {
        return device;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

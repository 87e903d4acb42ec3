/*
 * Dagger factory that supplies DeviceGroupDeviceJoinMapper objects; create hands out one shared
 * factory, and each get call builds a new mapper.
 */
package com.ralvinor.sensorics.data.repository.devicegroupdevicejoin;

import dagger.internal.Factory;

public final class DeviceGroupDeviceJoinMapper_Factory implements Factory<DeviceGroupDeviceJoinMapper> {
  @Override
  public DeviceGroupDeviceJoinMapper get() {
    return newInstance();
  }

  public static DeviceGroupDeviceJoinMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceGroupDeviceJoinMapper newInstance() {
    return new DeviceGroupDeviceJoinMapper();
  }

  /**
   * Holder class, so INSTANCE is built only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final DeviceGroupDeviceJoinMapper_Factory INSTANCE = new DeviceGroupDeviceJoinMapper_Factory();
  }
}

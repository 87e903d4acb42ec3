/*
 * Dagger factory for DeviceGroupMapper: one shared factory instance, and a fresh mapper for each
 * get.
 */
package com.ralvinor.sensorics.data.repository.devicegroups;

import dagger.internal.Factory;

public final class DeviceGroupMapper_Factory implements Factory<DeviceGroupMapper> {
  @Override
  public DeviceGroupMapper get() {
    return newInstance();
  }

  public static DeviceGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceGroupMapper newInstance() {
    return new DeviceGroupMapper();
  }

  /**
   * Loaded lazily on first use of create, so the single factory is built once.
   */
  private static final class InstanceHolder {
    private static final DeviceGroupMapper_Factory INSTANCE = new DeviceGroupMapper_Factory();
  }
}

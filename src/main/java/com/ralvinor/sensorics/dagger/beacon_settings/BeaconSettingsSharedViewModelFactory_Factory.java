/*
 * Creates BeaconSettingsSharedViewModelFactory objects through its no-argument constructor. One
 * shared provider object serves all callers.
 */
package com.ralvinor.sensorics.dagger.beacon_settings;

import dagger.internal.Factory;

public final class BeaconSettingsSharedViewModelFactory_Factory implements Factory<BeaconSettingsSharedViewModelFactory> {
  @Override
  public BeaconSettingsSharedViewModelFactory get() {
    // The provider is shared, but each get builds a fresh BeaconSettingsSharedViewModelFactory.
    return newInstance();
  }

  public static BeaconSettingsSharedViewModelFactory_Factory create() {
    // The JVM initializes InstanceHolder once, on first use, and every later create returns that
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static BeaconSettingsSharedViewModelFactory newInstance() {
    return new BeaconSettingsSharedViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final BeaconSettingsSharedViewModelFactory_Factory INSTANCE = new BeaconSettingsSharedViewModelFactory_Factory();
  }
}

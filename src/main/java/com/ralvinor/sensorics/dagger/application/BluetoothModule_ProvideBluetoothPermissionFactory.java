/*
 * Supplies a BluetoothPermission by asking BluetoothModule for one on every get() call and
 * rejecting a null result.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.device.bluetooth.BluetoothPermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothModule_ProvideBluetoothPermissionFactory implements Factory<BluetoothPermission> {
  private final BluetoothModule module;

  public BluetoothModule_ProvideBluetoothPermissionFactory(BluetoothModule module) {
    this.module = module;
  }

  @Override
  public BluetoothPermission get() {
    return provideBluetoothPermission(module);
  }

  public static BluetoothModule_ProvideBluetoothPermissionFactory create(BluetoothModule module) {
    return new BluetoothModule_ProvideBluetoothPermissionFactory(module);
  }

  public static BluetoothPermission provideBluetoothPermission(BluetoothModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideBluetoothPermission(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Returns whatever BluetoothModule.provideBluetoothAdapter gives, with the module as its only
 * input and get() delegating to the static helper.
 */
package com.ralvinor.sensorics.dagger.application;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.Factory;

public final class BluetoothModule_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final BluetoothModule module;

  public BluetoothModule_ProvideBluetoothAdapterFactory(BluetoothModule module) {
    this.module = module;
  }

  @Override
  public BluetoothAdapter get() {
    return provideBluetoothAdapter(module);
  }

  public static BluetoothModule_ProvideBluetoothAdapterFactory create(BluetoothModule module) {
    return new BluetoothModule_ProvideBluetoothAdapterFactory(module);
  }

  /**
   * Unlike the other helpers, this one has no checkNotNull wrapper, so a null from the module is
   * passed straight through to the caller.
   */
  public static BluetoothAdapter provideBluetoothAdapter(BluetoothModule instance) {
    return instance.provideBluetoothAdapter();
  }
}

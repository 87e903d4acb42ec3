/*
 * Hands out the BluetoothStateListener that BluetoothModule builds, calling the module again on
 * each get() because this factory keeps no instance of its own.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.device.bluetooth.BluetoothStateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothModule_ProvideBluetoothStateListenerFactory implements Factory<BluetoothStateListener> {
  private final BluetoothModule module;

  public BluetoothModule_ProvideBluetoothStateListenerFactory(BluetoothModule module) {
    this.module = module;
  }

  @Override
  public BluetoothStateListener get() {
    return provideBluetoothStateListener(module);
  }

  public static BluetoothModule_ProvideBluetoothStateListenerFactory create(BluetoothModule module) {
    return new BluetoothModule_ProvideBluetoothStateListenerFactory(module);
  }

  public static BluetoothStateListener provideBluetoothStateListener(BluetoothModule instance) {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // code that injects the listener.
    return Preconditions.checkNotNull(instance.provideBluetoothStateListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

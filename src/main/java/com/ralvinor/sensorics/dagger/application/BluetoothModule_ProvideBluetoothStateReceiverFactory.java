/*
 * Builds a BluetoothStateReceiver by first obtaining a BluetoothStateListener from its provider
 * and then passing it to BluetoothModule. The listener is resolved at each get() call, not at
 * construction, so no listener is created until a receiver is requested.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.BluetoothStateReceiver;
import com.ralvinor.sensorics.device.bluetooth.BluetoothStateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothStateReceiverFactory implements Factory<BluetoothStateReceiver> {
  private final BluetoothModule module;

  /**
   * Consulted once per get(); whatever scoping this provider applies decides whether receivers
   * share one listener.
   */
  private final Provider<BluetoothStateListener> bluetoothStateListenerProvider;

  public BluetoothModule_ProvideBluetoothStateReceiverFactory(BluetoothModule module,
      Provider<BluetoothStateListener> bluetoothStateListenerProvider) {
    this.module = module;
    this.bluetoothStateListenerProvider = bluetoothStateListenerProvider;
  }

  @Override
  public BluetoothStateReceiver get() {
    return provideBluetoothStateReceiver(module, bluetoothStateListenerProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothStateReceiverFactory create(BluetoothModule module,
      Provider<BluetoothStateListener> bluetoothStateListenerProvider) {
    return new BluetoothModule_ProvideBluetoothStateReceiverFactory(module, bluetoothStateListenerProvider);
  }

  public static BluetoothStateReceiver provideBluetoothStateReceiver(BluetoothModule instance,
      BluetoothStateListener bluetoothStateListener) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBluetoothStateReceiver(bluetoothStateListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the IntentFilter that BluetoothScanningServiceModule builds. The module is the only
 * input, so get() just forwards to the static method, which checks the module's result for null.
 */
package com.ralvinor.sensorics.dagger.bluetoothscanning;

import android.content.IntentFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothScanningServiceModule_ProvideBluetoothScanningReceiverIntentFilterFactory implements Factory<IntentFilter> {
  private final BluetoothScanningServiceModule module;

  public BluetoothScanningServiceModule_ProvideBluetoothScanningReceiverIntentFilterFactory(
      BluetoothScanningServiceModule module) {
    this.module = module;
  }

  @Override
  public IntentFilter get() {
    // No providers are involved, so each call only invokes the module method again.
    return provideBluetoothScanningReceiverIntentFilter(module);
  }

  public static BluetoothScanningServiceModule_ProvideBluetoothScanningReceiverIntentFilterFactory create(
      BluetoothScanningServiceModule module) {
    return new BluetoothScanningServiceModule_ProvideBluetoothScanningReceiverIntentFilterFactory(module);
  }

  public static IntentFilter provideBluetoothScanningReceiverIntentFilter(
      BluetoothScanningServiceModule module) {
    // A null filter from the module raises a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(module.provideBluetoothScanningReceiverIntentFilter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

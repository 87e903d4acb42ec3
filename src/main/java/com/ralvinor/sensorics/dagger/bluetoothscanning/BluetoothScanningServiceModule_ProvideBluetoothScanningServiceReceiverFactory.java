/*
 * Supplies a BroadcastReceiver by passing a BluetoothScanningService to
 * BluetoothScanningServiceModule.provideBluetoothScanningServiceReceiver. get() resolves the
 * service provider on every call and hands the instance to the static method, which checks the
 * module's result for null. The receiver depends on a service instance, so it can be created only
 * when that provider can produce one.
 */
package com.ralvinor.sensorics.dagger.bluetoothscanning;

import android.content.BroadcastReceiver;

import com.ralvinor.sensorics.BluetoothScanningService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothScanningServiceModule_ProvideBluetoothScanningServiceReceiverFactory implements Factory<BroadcastReceiver> {
  private final BluetoothScanningServiceModule module;

  /**
   * This is resolved on each get(), so each new receiver gets whatever service instance the
   * provider returns at that moment.
   */
  private final Provider<BluetoothScanningService> bluetoothScanningServiceProvider;

  public BluetoothScanningServiceModule_ProvideBluetoothScanningServiceReceiverFactory(
      BluetoothScanningServiceModule module,
      Provider<BluetoothScanningService> bluetoothScanningServiceProvider) {
    this.module = module;
    this.bluetoothScanningServiceProvider = bluetoothScanningServiceProvider;
  }

  @Override
  public BroadcastReceiver get() {
    // The service is fetched before the module method runs, so a failure in the service provider
    // stops the receiver from being built.
    return provideBluetoothScanningServiceReceiver(module, bluetoothScanningServiceProvider.get());
  }

  public static BluetoothScanningServiceModule_ProvideBluetoothScanningServiceReceiverFactory create(
      BluetoothScanningServiceModule module,
      Provider<BluetoothScanningService> bluetoothScanningServiceProvider) {
    return new BluetoothScanningServiceModule_ProvideBluetoothScanningServiceReceiverFactory(module, bluetoothScanningServiceProvider);
  }

  public static BroadcastReceiver provideBluetoothScanningServiceReceiver(
      BluetoothScanningServiceModule module, BluetoothScanningService bluetoothScanningService) {
    // A null receiver from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBluetoothScanningServiceReceiver(bluetoothScanningService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

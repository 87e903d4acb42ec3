/*
 * Supplies an android Notification by passing a BluetoothScanningService and an IntentProvider to
 * BluetoothScanningServiceModule.provideNotification. get() resolves both providers on each call
 * and forwards them through the static provideNotification, which rejects a null result. It shares
 * the service dependency with the receiver factory in this package, and each factory resolves it
 * separately through its own provider.
 */
package com.ralvinor.sensorics.dagger.bluetoothscanning;

import android.app.Notification;

import com.ralvinor.sensorics.BluetoothScanningService;
import com.ralvinor.sensorics.device.notification.IntentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothScanningServiceModule_ProvideNotificationFactory implements Factory<Notification> {
  private final BluetoothScanningServiceModule module;

  private final Provider<BluetoothScanningService> bluetoothScanningServiceProvider;

  /**
   * This holds a Provider of IntentProvider, not the IntentProvider itself; the actual instance is
   * fetched on every get().
   */
  private final Provider<IntentProvider> intentProvider;

  public BluetoothScanningServiceModule_ProvideNotificationFactory(
      BluetoothScanningServiceModule module,
      Provider<BluetoothScanningService> bluetoothScanningServiceProvider,
      Provider<IntentProvider> intentProvider) {
    this.module = module;
    this.bluetoothScanningServiceProvider = bluetoothScanningServiceProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public Notification get() {
    // The service provider is resolved before the intent provider. Each call builds a fresh
    // Notification through the module, because nothing is kept here.
    return provideNotification(module, bluetoothScanningServiceProvider.get(), intentProvider.get());
  }

  public static BluetoothScanningServiceModule_ProvideNotificationFactory create(
      BluetoothScanningServiceModule module,
      Provider<BluetoothScanningService> bluetoothScanningServiceProvider,
      Provider<IntentProvider> intentProvider) {
    // Does the same as the constructor, with no argument checks.
    return new BluetoothScanningServiceModule_ProvideNotificationFactory(module, bluetoothScanningServiceProvider, intentProvider);
  }

  public static Notification provideNotification(BluetoothScanningServiceModule module,
      BluetoothScanningService bluetoothScanningService, IntentProvider intentProvider) {
    // checkNotNull throws a NullPointerException with this message if the module returns no
    // notification.
    return Preconditions.checkNotNull(module.provideNotification(bluetoothScanningService, intentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

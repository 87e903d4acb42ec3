/*
 * Builds the BluetoothScanningViewModelFactory that the scanning view model provider consumes, by
 * passing a Bluetooth instance and the SensoricsApplication to MainActivityModule. Construction
 * only stores the module and the two providers, so no dependency is resolved until get() runs.
 * Each get() asks both providers again and defers to the static method, which rejects a null
 * result.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;
import com.ralvinor.sensorics.viewmodel.factory.BluetoothScanningViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideBluetoothScanningViewModelFactoryFactory implements Factory<BluetoothScanningViewModelFactory> {
  private final MainActivityModule module;

  /**
   * Kept as a Provider rather than a value, so Bluetooth is fetched lazily on each get() call.
   */
  private final Provider<Bluetooth> bluetoothProvider;

  private final Provider<SensoricsApplication> sensoricsApplicationProvider;

  public MainActivityModule_ProvideBluetoothScanningViewModelFactoryFactory(
      MainActivityModule module, Provider<Bluetooth> bluetoothProvider,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    this.module = module;
    this.bluetoothProvider = bluetoothProvider;
    this.sensoricsApplicationProvider = sensoricsApplicationProvider;
  }

  /**
   * Bluetooth is resolved first, then the application, and both go straight to the module.
   */
  @Override
  public BluetoothScanningViewModelFactory get() {
    return provideBluetoothScanningViewModelFactory(module, bluetoothProvider.get(), sensoricsApplicationProvider.get());
  }

  public static MainActivityModule_ProvideBluetoothScanningViewModelFactoryFactory create(
      MainActivityModule module, Provider<Bluetooth> bluetoothProvider,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    return new MainActivityModule_ProvideBluetoothScanningViewModelFactoryFactory(module, bluetoothProvider, sensoricsApplicationProvider);
  }

  public static BluetoothScanningViewModelFactory provideBluetoothScanningViewModelFactory(
      MainActivityModule instance, Bluetooth bluetooth, SensoricsApplication application) {
    // Arguments follow the module's order, bluetooth then application; a null return throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideBluetoothScanningViewModelFactory(bluetooth, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a BluetoothTaskProcessor by resolving a Bluetooth from its provider and passing it to
 * the module's provideTaskProcessor. The instance path (get) and the static path
 * (provideTaskProcessor) end in the same module call and null check.
 */
package com.ralvinor.sensorics.dagger.beacon_settings;

import com.ralvinor.sensorics.domain.scanning.Bluetooth;
import com.ralvinor.sensorics.domain.scanning.BluetoothTaskProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeaconSettingsActivityModule_ProvideTaskProcessorFactory implements Factory<BluetoothTaskProcessor> {
  private final BeaconSettingsActivityModule module;

  /**
   * Resolved lazily, so the Bluetooth is obtained only when a processor is requested.
   */
  private final Provider<Bluetooth> bluetoothProvider;

  public BeaconSettingsActivityModule_ProvideTaskProcessorFactory(
      BeaconSettingsActivityModule module, Provider<Bluetooth> bluetoothProvider) {
    this.module = module;
    this.bluetoothProvider = bluetoothProvider;
  }

  @Override
  public BluetoothTaskProcessor get() {
    // Each call resolves the Bluetooth again and asks the module for a new result; this class
    // keeps no processor.
    return provideTaskProcessor(module, bluetoothProvider.get());
  }

  public static BeaconSettingsActivityModule_ProvideTaskProcessorFactory create(
      BeaconSettingsActivityModule module, Provider<Bluetooth> bluetoothProvider) {
    return new BeaconSettingsActivityModule_ProvideTaskProcessorFactory(module, bluetoothProvider);
  }

  public static BluetoothTaskProcessor provideTaskProcessor(
      BeaconSettingsActivityModule instance, Bluetooth bluetooth) {
    // A null from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTaskProcessor(bluetooth),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

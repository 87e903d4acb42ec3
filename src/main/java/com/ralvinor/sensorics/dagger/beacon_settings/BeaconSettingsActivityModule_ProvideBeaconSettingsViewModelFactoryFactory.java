/*
 * Supplies a BeaconSettingsViewModelFactory built by the module from a Bluetooth, a Beacon and a
 * WebViewAppBeaconMapper. The three dependencies are held as providers and resolved only when get
 * runs. That call then goes through the static provideBeaconSettingsViewModelFactory, which calls
 * the module and rejects a null result. A caller holding the three values can call that static
 * method directly and skip the providers.
 */
package com.ralvinor.sensorics.dagger.beacon_settings;

import com.ralvinor.sensorics.device.beacon.Beacon;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;
import com.ralvinor.sensorics.model.mapper.WebViewAppBeaconMapper;
import com.ralvinor.sensorics.viewmodel.factory.BeaconSettingsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeaconSettingsActivityModule_ProvideBeaconSettingsViewModelFactoryFactory implements Factory<BeaconSettingsViewModelFactory> {
  private final BeaconSettingsActivityModule module;

  private final Provider<Bluetooth> bluetoothProvider;

  /**
   * The Beacon is fetched through this provider at each get, so whatever binding backs it decides
   * whether the same Beacon is reused.
   */
  private final Provider<Beacon> beaconProvider;

  /**
   * Supplies the mapper handed to the module alongside the Bluetooth and Beacon.
   */
  private final Provider<WebViewAppBeaconMapper> webViewAppBeaconMapperProvider;

  public BeaconSettingsActivityModule_ProvideBeaconSettingsViewModelFactoryFactory(
      BeaconSettingsActivityModule module, Provider<Bluetooth> bluetoothProvider,
      Provider<Beacon> beaconProvider,
      Provider<WebViewAppBeaconMapper> webViewAppBeaconMapperProvider) {
    this.module = module;
    this.bluetoothProvider = bluetoothProvider;
    this.beaconProvider = beaconProvider;
    this.webViewAppBeaconMapperProvider = webViewAppBeaconMapperProvider;
  }

  @Override
  public BeaconSettingsViewModelFactory get() {
    // Resolves Bluetooth, then Beacon, then the mapper, in the order the module method takes them.
    // Nothing is cached, so every get repeats all three lookups.
    return provideBeaconSettingsViewModelFactory(module, bluetoothProvider.get(), beaconProvider.get(), webViewAppBeaconMapperProvider.get());
  }

  public static BeaconSettingsActivityModule_ProvideBeaconSettingsViewModelFactoryFactory create(
      BeaconSettingsActivityModule module, Provider<Bluetooth> bluetoothProvider,
      Provider<Beacon> beaconProvider,
      Provider<WebViewAppBeaconMapper> webViewAppBeaconMapperProvider) {
    return new BeaconSettingsActivityModule_ProvideBeaconSettingsViewModelFactoryFactory(module, bluetoothProvider, beaconProvider, webViewAppBeaconMapperProvider);
  }

  public static BeaconSettingsViewModelFactory provideBeaconSettingsViewModelFactory(
      BeaconSettingsActivityModule instance, Bluetooth bluetooth, Beacon beacon,
      WebViewAppBeaconMapper webViewAppBeaconMapper) {
    // checkNotNull throws a NullPointerException with the given message if the module yields null.
    return Preconditions.checkNotNull(
        instance.provideBeaconSettingsViewModelFactory(bluetooth, beacon, webViewAppBeaconMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

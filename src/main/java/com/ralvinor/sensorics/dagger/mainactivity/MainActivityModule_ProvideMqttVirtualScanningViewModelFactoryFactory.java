/*
 * Supplies a MqttVirtualScanningViewModelFactory by fetching the SensoricsApplication from its
 * provider and handing it to MainActivityModule's matching method. The instance path through get()
 * and the static provideMqttVirtualScanningViewModelFactory path share one null check, so both
 * reject a null result the same way.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.viewmodel.factory.MqttVirtualScanningViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMqttVirtualScanningViewModelFactoryFactory implements Factory<MqttVirtualScanningViewModelFactory> {
  /**
   * Module whose method actually builds the result; it is fixed at construction and never
   * replaced.
   */
  private final MainActivityModule module;

  private final Provider<SensoricsApplication> sensoricsApplicationProvider;

  public MainActivityModule_ProvideMqttVirtualScanningViewModelFactoryFactory(MainActivityModule module, Provider<SensoricsApplication> sensoricsApplicationProvider) {
    this.module = module;
    this.sensoricsApplicationProvider = sensoricsApplicationProvider;
  }

  @Override
  public MqttVirtualScanningViewModelFactory get() {
    // The application is fetched from its provider again on every call, so the module receives
    // whatever that provider returns at that moment.
    return provideMqttVirtualScanningViewModelFactory(module, sensoricsApplicationProvider.get());
  }

  public static MainActivityModule_ProvideMqttVirtualScanningViewModelFactoryFactory create(MainActivityModule module, Provider<SensoricsApplication> sensoricsApplicationProvider) {
    return new MainActivityModule_ProvideMqttVirtualScanningViewModelFactoryFactory(module, sensoricsApplicationProvider);
  }

  public static MqttVirtualScanningViewModelFactory provideMqttVirtualScanningViewModelFactory(MainActivityModule instance, SensoricsApplication sensoricsApplication) {
    // If the module returns null, this throws NullPointerException with the given message rather
    // than passing null to the caller.
    return Preconditions.checkNotNull(instance.provideMqttVirtualScanningViewModelFactory(sensoricsApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}

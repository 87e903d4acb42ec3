/*
 * Creates the MqttVirtualScanner from the SensoricsApplication through
 * MqttScannerModule.provideMqttVirtualScanner. get() resolves the application Provider and then
 * delegates to the static helper, which rejects null. The scanner type returned here is the one
 * the filtered-scan-result factory asks for.
 */
package com.ralvinor.sensorics.dagger.mqtt;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.mqtt.MqttVirtualScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MqttScannerModule_ProvideMqttVirtualScannerFactory implements Factory<MqttVirtualScanner> {
  private final MqttScannerModule module;

  private final Provider<SensoricsApplication> sensoricsApplicationProvider;

  public MqttScannerModule_ProvideMqttVirtualScannerFactory(
      MqttScannerModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    this.module = module;
    this.sensoricsApplicationProvider = sensoricsApplicationProvider;
  }

  @Override
  public MqttVirtualScanner get() {
    // Nothing is cached in this class, so every call reaches the module method again.
    return provideMqttVirtualScanner(module, sensoricsApplicationProvider.get());
  }

  public static MqttScannerModule_ProvideMqttVirtualScannerFactory create(
      MqttScannerModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    return new MqttScannerModule_ProvideMqttVirtualScannerFactory(module, sensoricsApplicationProvider);
  }

  public static MqttVirtualScanner provideMqttVirtualScanner(MqttScannerModule instance, SensoricsApplication sensoricsApplication) {
    // A null scanner from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMqttVirtualScanner(sensoricsApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an MqttVirtualScanningSourceRepository, built by VirtualScanningSourceModule from a
 * SensoricsDatabase and an MqttVirtualScanningSourceDataMapper. The factory holds the module and
 * one provider for each input. get() resolves both and passes them to the static provide method,
 * which calls the module and rejects a null repository. Nothing is cached, so each get() asks both
 * providers and the module again.
 */
package com.ralvinor.sensorics.dagger.virtualscanningsource;

import com.ralvinor.sensorics.data.mapper.MqttVirtualScanningSourceDataMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VirtualScanningSourceModule_ProvideMqttVirtualScanningSourceRepositoryFactory implements Factory<MqttVirtualScanningSourceRepository> {
  private final VirtualScanningSourceModule module;

  private final Provider<SensoricsDatabase> sensoricsDatabaseProvider;

  private final Provider<MqttVirtualScanningSourceDataMapper> mqttVirtualScanningSourceDataMapperProvider;

  public VirtualScanningSourceModule_ProvideMqttVirtualScanningSourceRepositoryFactory(
      VirtualScanningSourceModule module, Provider<SensoricsDatabase> sensoricsDatabaseProvider,
      Provider<MqttVirtualScanningSourceDataMapper> mqttVirtualScanningSourceDataMapperProvider) {
    this.module = module;
    this.sensoricsDatabaseProvider = sensoricsDatabaseProvider;
    this.mqttVirtualScanningSourceDataMapperProvider = mqttVirtualScanningSourceDataMapperProvider;
  }

  @Override
  public MqttVirtualScanningSourceRepository get() {
    // Java evaluates arguments left to right, so the database is resolved before the mapper; if
    // the database provider throws, the mapper provider is never asked.
    return provideMqttVirtualScanningSourceRepository(module, sensoricsDatabaseProvider.get(), mqttVirtualScanningSourceDataMapperProvider.get());
  }

  public static VirtualScanningSourceModule_ProvideMqttVirtualScanningSourceRepositoryFactory create(
      VirtualScanningSourceModule module, Provider<SensoricsDatabase> sensoricsDatabaseProvider,
      Provider<MqttVirtualScanningSourceDataMapper> mqttVirtualScanningSourceDataMapperProvider) {
    return new VirtualScanningSourceModule_ProvideMqttVirtualScanningSourceRepositoryFactory(module, sensoricsDatabaseProvider, mqttVirtualScanningSourceDataMapperProvider);
  }

  public static MqttVirtualScanningSourceRepository provideMqttVirtualScanningSourceRepository(
      VirtualScanningSourceModule instance, SensoricsDatabase sensoricsDatabase,
      MqttVirtualScanningSourceDataMapper dataMapper) {
    // A null repository from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMqttVirtualScanningSourceRepository(sensoricsDatabase, dataMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an MqttPublishRepository by passing a SensoricsDatabase and an MqttPublishDataMapper to
 * PublisherModule. Construction only stores the module and the two Providers. Each get() resolves
 * the Providers and calls the static provideMqttPublishRepository, which forwards the arguments to
 * the module and fails if the module returns null.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.data.mapper.MqttPublishDataMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.domain.ifttt.publish.MqttPublishRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideMqttPublishRepositoryFactory implements Factory<MqttPublishRepository> {
  private final PublisherModule module;

  private final Provider<SensoricsDatabase> sensoricsDatabaseProvider;

  private final Provider<MqttPublishDataMapper> mqttPublishDataMapperProvider;

  public PublisherModule_ProvideMqttPublishRepositoryFactory(PublisherModule module,
      Provider<SensoricsDatabase> sensoricsDatabaseProvider,
      Provider<MqttPublishDataMapper> mqttPublishDataMapperProvider) {
    this.module = module;
    this.sensoricsDatabaseProvider = sensoricsDatabaseProvider;
    this.mqttPublishDataMapperProvider = mqttPublishDataMapperProvider;
  }

  @Override
  public MqttPublishRepository get() {
    // Each call fetches a fresh value from each Provider, the database first and then the mapper.
    // No instance is kept, so repeated calls invoke the module each time.
    return provideMqttPublishRepository(module, sensoricsDatabaseProvider.get(), mqttPublishDataMapperProvider.get());
  }

  public static PublisherModule_ProvideMqttPublishRepositoryFactory create(
      PublisherModule module, Provider<SensoricsDatabase> sensoricsDatabaseProvider,
      Provider<MqttPublishDataMapper> mqttPublishDataMapperProvider) {
    return new PublisherModule_ProvideMqttPublishRepositoryFactory(module, sensoricsDatabaseProvider, mqttPublishDataMapperProvider);
  }

  /**
   * Callers that already hold the dependencies can use this static form directly and skip the
   * Provider lookups. The null check still applies.
   */
  public static MqttPublishRepository provideMqttPublishRepository(PublisherModule instance,
      SensoricsDatabase sensoricsDatabase, MqttPublishDataMapper mqttPublishDataMapper) {
    return Preconditions.checkNotNull(instance.provideMqttPublishRepository(sensoricsDatabase, mqttPublishDataMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies GetMqttPublishByIdUseCase instances from PublisherModule, fed with an
 * MqttPublishRepository. The constructor and create() only record the module and provider, and
 * get() pulls the repository and delegates to the static method that calls the module and checks
 * for null.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.ifttt.publish.MqttPublishRepository;
import com.ralvinor.sensorics.domain.interactor.ifttt.mqttpublish.GetMqttPublishByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideGetMqttPublishByIdUseCaseFactory implements Factory<GetMqttPublishByIdUseCase> {
  private final PublisherModule module;

  /**
   * Consulted once in every get(), so the repository handed to the module is whatever this
   * Provider returns at that call.
   */
  private final Provider<MqttPublishRepository> mqttPublishRepositoryProvider;

  public PublisherModule_ProvideGetMqttPublishByIdUseCaseFactory(PublisherModule module,
      Provider<MqttPublishRepository> mqttPublishRepositoryProvider) {
    this.module = module;
    this.mqttPublishRepositoryProvider = mqttPublishRepositoryProvider;
  }

  @Override
  public GetMqttPublishByIdUseCase get() {
    return provideGetMqttPublishByIdUseCase(module, mqttPublishRepositoryProvider.get());
  }

  public static PublisherModule_ProvideGetMqttPublishByIdUseCaseFactory create(
      PublisherModule module, Provider<MqttPublishRepository> mqttPublishRepositoryProvider) {
    return new PublisherModule_ProvideGetMqttPublishByIdUseCaseFactory(module, mqttPublishRepositoryProvider);
  }

  /**
   * The module's return value passes through checkNotNull, and a null there throws
   * NullPointerException carrying this message.
   */
  public static GetMqttPublishByIdUseCase provideGetMqttPublishByIdUseCase(PublisherModule instance,
      MqttPublishRepository mqttPublishRepository) {
    return Preconditions.checkNotNull(instance.provideGetMqttPublishByIdUseCase(mqttPublishRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

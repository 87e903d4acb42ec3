/*
 * Supplies GetRepositoryForPublishUseCase instances, which PublisherModule builds from four
 * repositories: Azure MQTT, Google, MQTT and REST. Each repository comes from its own Provider,
 * and get() resolves all four before calling the static provide method, which calls the module and
 * rejects a null result. All four providers are held from construction, and no repository is
 * requested until get() runs, so building the factory does not touch any of them.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.ifttt.publish.AzureMqttPublishRepository;
import com.ralvinor.sensorics.domain.ifttt.publish.GooglePublishRepository;
import com.ralvinor.sensorics.domain.ifttt.publish.MqttPublishRepository;
import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetRepositoryForPublishUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideGetRepositoryForPublishUseCaseFactory implements Factory<GetRepositoryForPublishUseCase> {
  private final PublisherModule module;

  /**
   * One provider per repository kind. They are stored and queried independently, so each can
   * return its own instance or share one, as the injection graph decides.
   */
  private final Provider<AzureMqttPublishRepository> azureMqttPublishRepositoryProvider;

  private final Provider<GooglePublishRepository> googlePublishRepositoryProvider;

  private final Provider<MqttPublishRepository> mqttPublishRepositoryProvider;

  private final Provider<RestPublishRepository> restPublishRepositoryProvider;

  public PublisherModule_ProvideGetRepositoryForPublishUseCaseFactory(PublisherModule module,
      Provider<AzureMqttPublishRepository> azureMqttPublishRepositoryProvider,
      Provider<GooglePublishRepository> googlePublishRepositoryProvider,
      Provider<MqttPublishRepository> mqttPublishRepositoryProvider,
      Provider<RestPublishRepository> restPublishRepositoryProvider) {
    this.module = module;
    this.azureMqttPublishRepositoryProvider = azureMqttPublishRepositoryProvider;
    this.googlePublishRepositoryProvider = googlePublishRepositoryProvider;
    this.mqttPublishRepositoryProvider = mqttPublishRepositoryProvider;
    this.restPublishRepositoryProvider = restPublishRepositoryProvider;
  }

  @Override
  public GetRepositoryForPublishUseCase get() {
    // Java evaluates arguments left to right, so each call resolves Azure MQTT, then Google, then
    // MQTT, then REST. If one provider throws, the later ones are not queried and the module is
    // not called. The four values are passed positionally in the module method's parameter order.
    return provideGetRepositoryForPublishUseCase(module, azureMqttPublishRepositoryProvider.get(), googlePublishRepositoryProvider.get(), mqttPublishRepositoryProvider.get(), restPublishRepositoryProvider.get());
  }

  public static PublisherModule_ProvideGetRepositoryForPublishUseCaseFactory create(
      PublisherModule module,
      Provider<AzureMqttPublishRepository> azureMqttPublishRepositoryProvider,
      Provider<GooglePublishRepository> googlePublishRepositoryProvider,
      Provider<MqttPublishRepository> mqttPublishRepositoryProvider,
      Provider<RestPublishRepository> restPublishRepositoryProvider) {
    // Takes the providers in the same order as the constructor and stores them unchanged, so the
    // factory behaves exactly as one built with new.
    return new PublisherModule_ProvideGetRepositoryForPublishUseCaseFactory(module, azureMqttPublishRepositoryProvider, googlePublishRepositoryProvider, mqttPublishRepositoryProvider, restPublishRepositoryProvider);
  }

  public static GetRepositoryForPublishUseCase provideGetRepositoryForPublishUseCase(
      PublisherModule instance, AzureMqttPublishRepository azureMqttPublishRepository,
      GooglePublishRepository googlePublishRepository,
      MqttPublishRepository mqttPublishRepository, RestPublishRepository restPublishRepository) {
    // All four repositories must be supplied. If the module returns null, checkNotNull throws
    // NullPointerException with this message rather than passing null to the caller.
    return Preconditions.checkNotNull(instance.provideGetRepositoryForPublishUseCase(azureMqttPublishRepository, googlePublishRepository, mqttPublishRepository, restPublishRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts VirtualScanningSourceModule's delete use case method to Dagger's Factory interface. It
 * holds the module instance and a Provider of the repository. get() pulls a repository from that
 * provider and routes it through the static helper, which calls the module method and rejects a
 * null result. The static create() and helper let callers build this factory, or obtain a use case
 * directly, without anything else.
 */
package com.ralvinor.sensorics.dagger.virtualscanningsource;

import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.DeleteMqttVirtualScanningSourceUseCase;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DeleteMqttVirtualScanningSourceUseCase, and the MQTT repository is its only input.
 * Nothing is resolved until get() runs.
 */
public final class VirtualScanningSourceModule_ProvideDeleteMqttVirtualScanningSourceUseCaseFactory implements Factory<DeleteMqttVirtualScanningSourceUseCase> {
  /**
   * This module's provide method runs on every get(); a null module makes get() throw
   * NullPointerException.
   */
  private final VirtualScanningSourceModule module;

  /**
   * Queried once per get() and never in the constructor, so a provider that builds new
   * repositories yields a new one per use case.
   */
  private final Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider;

  public VirtualScanningSourceModule_ProvideDeleteMqttVirtualScanningSourceUseCaseFactory(
      VirtualScanningSourceModule module,
      Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider) {
    this.module = module;
    this.mqttVirtualScanningSourceRepositoryProvider = mqttVirtualScanningSourceRepositoryProvider;
  }

  @Override
  public DeleteMqttVirtualScanningSourceUseCase get() {
    // The repository is fetched on every call, so each delete use case is built from whatever
    // instance the provider hands out at that moment.
    return provideDeleteMqttVirtualScanningSourceUseCase(module, mqttVirtualScanningSourceRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; it performs no checks on its arguments.
   */
  public static VirtualScanningSourceModule_ProvideDeleteMqttVirtualScanningSourceUseCaseFactory create(
      VirtualScanningSourceModule module,
      Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider) {
    return new VirtualScanningSourceModule_ProvideDeleteMqttVirtualScanningSourceUseCaseFactory(module, mqttVirtualScanningSourceRepositoryProvider);
  }

  /**
   * Callable without a factory instance, for instance when the caller already holds a repository.
   */
  public static DeleteMqttVirtualScanningSourceUseCase provideDeleteMqttVirtualScanningSourceUseCase(
      VirtualScanningSourceModule instance,
      MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeleteMqttVirtualScanningSourceUseCase(mqttVirtualScanningSourceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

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
public final class VirtualScanningSourceModule_ProvideDeleteMqttVirtualScanningUseCaseFactory implements Factory<DeleteMqttVirtualScanningSourceUseCase> {
  private final VirtualScanningSourceModule module;

  private final Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider;

  public VirtualScanningSourceModule_ProvideDeleteMqttVirtualScanningUseCaseFactory(
      VirtualScanningSourceModule module,
      Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider) {
    this.module = module;
    this.mqttVirtualScanningSourceRepositoryProvider = mqttVirtualScanningSourceRepositoryProvider;
  }

  @Override
  public DeleteMqttVirtualScanningSourceUseCase get() {
    // The repository is fetched on every call, so each delete use case is built from whatever
    // instance the provider hands out at that moment.
    return provideDeleteMqttVirtualScanningUseCase(module, mqttVirtualScanningSourceRepositoryProvider.get());
  }

  public static VirtualScanningSourceModule_ProvideDeleteMqttVirtualScanningUseCaseFactory create(
      VirtualScanningSourceModule module,
      Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider) {
    return new VirtualScanningSourceModule_ProvideDeleteMqttVirtualScanningUseCaseFactory(module, mqttVirtualScanningSourceRepositoryProvider);
  }

  public static DeleteMqttVirtualScanningSourceUseCase provideDeleteMqttVirtualScanningUseCase(
      VirtualScanningSourceModule instance,
      MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
    // The module method is named provideDeleteMqttVirtualScanningUseCase, without "Source". A
    // rename in the module has to be matched here and in get().
    return Preconditions.checkNotNull(instance.provideDeleteMqttVirtualScanningUseCase(mqttVirtualScanningSourceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

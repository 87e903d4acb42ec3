/*
 * Supplies a GetAllMqttVirtualScanningSourcesUseCase from VirtualScanningSourceModule, given an
 * MqttVirtualScanningSourceRepository. Control runs from get() through the repository provider to
 * the static provide method and then into the module. The factory keeps no result, so each get()
 * repeats the whole path. The static method is public, so the module call with its null check can
 * be made without a provider.
 */
package com.ralvinor.sensorics.dagger.virtualscanningsource;

import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.GetAllMqttVirtualScanningSourcesUseCase;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VirtualScanningSourceModule_ProvideGetAllMqttVirtualScanningSourceUseCaseFactory implements Factory<GetAllMqttVirtualScanningSourcesUseCase> {
  private final VirtualScanningSourceModule module;

  private final Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider;

  public VirtualScanningSourceModule_ProvideGetAllMqttVirtualScanningSourceUseCaseFactory(
      VirtualScanningSourceModule module,
      Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider) {
    this.module = module;
    this.mqttVirtualScanningSourceRepositoryProvider = mqttVirtualScanningSourceRepositoryProvider;
  }

  @Override
  public GetAllMqttVirtualScanningSourcesUseCase get() {
    // The repository is resolved before the module method runs, so a failure in building it stops
    // the call before any use case is made.
    return provideGetAllMqttVirtualScanningSourceUseCase(module, mqttVirtualScanningSourceRepositoryProvider.get());
  }

  public static VirtualScanningSourceModule_ProvideGetAllMqttVirtualScanningSourceUseCaseFactory create(
      VirtualScanningSourceModule module,
      Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider) {
    return new VirtualScanningSourceModule_ProvideGetAllMqttVirtualScanningSourceUseCaseFactory(module, mqttVirtualScanningSourceRepositoryProvider);
  }

  public static GetAllMqttVirtualScanningSourcesUseCase provideGetAllMqttVirtualScanningSourceUseCase(
      VirtualScanningSourceModule instance,
      MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
    // Null is not let through: checkNotNull throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideGetAllMqttVirtualScanningSourceUseCase(mqttVirtualScanningSourceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

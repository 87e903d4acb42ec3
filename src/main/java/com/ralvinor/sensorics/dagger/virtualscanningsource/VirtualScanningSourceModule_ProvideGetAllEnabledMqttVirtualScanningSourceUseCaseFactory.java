/*
 * Supplies a GetAllEnabledMqttVirtualScanningSourceUseCase by handing an
 * MqttVirtualScanningSourceRepository to VirtualScanningSourceModule. The constructor only stores
 * the module and the repository provider, and nothing is resolved until get(). Each get() fetches
 * a repository from the provider and forwards to the static provide method, which invokes the
 * module and guards against null.
 */
package com.ralvinor.sensorics.dagger.virtualscanningsource;

import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.GetAllEnabledMqttVirtualScanningSourceUseCase;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VirtualScanningSourceModule_ProvideGetAllEnabledMqttVirtualScanningSourceUseCaseFactory implements Factory<GetAllEnabledMqttVirtualScanningSourceUseCase> {
  private final VirtualScanningSourceModule module;

  /**
   * Has the same type as the repository providers of the other use-case factories for this module;
   * which repository instance comes back is up to the provider supplied at creation.
   */
  private final Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider;

  public VirtualScanningSourceModule_ProvideGetAllEnabledMqttVirtualScanningSourceUseCaseFactory(
      VirtualScanningSourceModule module,
      Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider) {
    this.module = module;
    this.mqttVirtualScanningSourceRepositoryProvider = mqttVirtualScanningSourceRepositoryProvider;
  }

  @Override
  public GetAllEnabledMqttVirtualScanningSourceUseCase get() {
    return provideGetAllEnabledMqttVirtualScanningSourceUseCase(module, mqttVirtualScanningSourceRepositoryProvider.get());
  }

  public static VirtualScanningSourceModule_ProvideGetAllEnabledMqttVirtualScanningSourceUseCaseFactory create(
      VirtualScanningSourceModule module,
      Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider) {
    return new VirtualScanningSourceModule_ProvideGetAllEnabledMqttVirtualScanningSourceUseCaseFactory(module, mqttVirtualScanningSourceRepositoryProvider);
  }

  public static GetAllEnabledMqttVirtualScanningSourceUseCase provideGetAllEnabledMqttVirtualScanningSourceUseCase(
      VirtualScanningSourceModule instance,
      MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // use case.
    return Preconditions.checkNotNull(instance.provideGetAllEnabledMqttVirtualScanningSourceUseCase(mqttVirtualScanningSourceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

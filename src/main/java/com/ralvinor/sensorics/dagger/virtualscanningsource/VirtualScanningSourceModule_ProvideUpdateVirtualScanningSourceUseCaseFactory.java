/*
 * Supplies an UpdateVirtualScanningSourceUseCase by passing an MqttVirtualScanningSourceRepository
 * to VirtualScanningSourceModule. get() resolves the repository from the stored provider on every
 * call and forwards to the static provide method. That method calls the module and turns a null
 * result into a NullPointerException. create() and the public constructor build identical
 * factories from the same two arguments.
 */
package com.ralvinor.sensorics.dagger.virtualscanningsource;

import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.UpdateVirtualScanningSourceUseCase;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VirtualScanningSourceModule_ProvideUpdateVirtualScanningSourceUseCaseFactory implements Factory<UpdateVirtualScanningSourceUseCase> {
  private final VirtualScanningSourceModule module;

  /**
   * Typed to the MQTT repository, so here the update use case is built only from that repository.
   */
  private final Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider;

  public VirtualScanningSourceModule_ProvideUpdateVirtualScanningSourceUseCaseFactory(
      VirtualScanningSourceModule module,
      Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider) {
    this.module = module;
    this.mqttVirtualScanningSourceRepositoryProvider = mqttVirtualScanningSourceRepositoryProvider;
  }

  @Override
  public UpdateVirtualScanningSourceUseCase get() {
    return provideUpdateVirtualScanningSourceUseCase(module, mqttVirtualScanningSourceRepositoryProvider.get());
  }

  public static VirtualScanningSourceModule_ProvideUpdateVirtualScanningSourceUseCaseFactory create(
      VirtualScanningSourceModule module,
      Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider) {
    return new VirtualScanningSourceModule_ProvideUpdateVirtualScanningSourceUseCaseFactory(module, mqttVirtualScanningSourceRepositoryProvider);
  }

  public static UpdateVirtualScanningSourceUseCase provideUpdateVirtualScanningSourceUseCase(
      VirtualScanningSourceModule instance,
      MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
    // The module's result passes through unchanged when non-null; the check adds no copying or
    // wrapping.
    return Preconditions.checkNotNull(instance.provideUpdateVirtualScanningSourceUseCase(mqttVirtualScanningSourceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an AddMqttVirtualScanningSourceUseCase built by VirtualScanningSourceModule from an
 * MqttVirtualScanningSourceRepository. The factory holds the module and a repository provider.
 * get() resolves the repository, then passes both to the static provide method, which calls the
 * module and refuses a null result. Build the factory with create() or the constructor, or call
 * the static method directly when a repository is already at hand.
 */
package com.ralvinor.sensorics.dagger.virtualscanningsource;

import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.AddMqttVirtualScanningSourceUseCase;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VirtualScanningSourceModule_ProvideAddMqttVirtualScanningSourceUseCaseFactory implements Factory<AddMqttVirtualScanningSourceUseCase> {
  private final VirtualScanningSourceModule module;

  /**
   * Queried on each get(), so whether successive use cases share one repository is decided by this
   * provider, not by the factory.
   */
  private final Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider;

  public VirtualScanningSourceModule_ProvideAddMqttVirtualScanningSourceUseCaseFactory(
      VirtualScanningSourceModule module,
      Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider) {
    this.module = module;
    this.mqttVirtualScanningSourceRepositoryProvider = mqttVirtualScanningSourceRepositoryProvider;
  }

  @Override
  public AddMqttVirtualScanningSourceUseCase get() {
    return provideAddMqttVirtualScanningSourceUseCase(module, mqttVirtualScanningSourceRepositoryProvider.get());
  }

  public static VirtualScanningSourceModule_ProvideAddMqttVirtualScanningSourceUseCaseFactory create(
      VirtualScanningSourceModule module,
      Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider) {
    return new VirtualScanningSourceModule_ProvideAddMqttVirtualScanningSourceUseCaseFactory(module, mqttVirtualScanningSourceRepositoryProvider);
  }

  public static AddMqttVirtualScanningSourceUseCase provideAddMqttVirtualScanningSourceUseCase(
      VirtualScanningSourceModule instance,
      MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAddMqttVirtualScanningSourceUseCase(mqttVirtualScanningSourceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a GetMqttVirtualScanningSourceByIdUseCase by giving VirtualScanningSourceModule an
 * MqttVirtualScanningSourceRepository. The constructor and create() store the module and the
 * repository provider without calling either. get() then pulls a repository and delegates to the
 * static provide method, which runs the module method and throws NullPointerException if it
 * returns null.
 */
package com.ralvinor.sensorics.dagger.virtualscanningsource;

import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.GetMqttVirtualScanningSourceByIdUseCase;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VirtualScanningSourceModule_ProvideGetMqttVirtualScanningSourceByIdUseCaseFactory implements Factory<GetMqttVirtualScanningSourceByIdUseCase> {
  private final VirtualScanningSourceModule module;

  private final Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider;

  public VirtualScanningSourceModule_ProvideGetMqttVirtualScanningSourceByIdUseCaseFactory(
      VirtualScanningSourceModule module,
      Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider) {
    this.module = module;
    // Only the provider is kept, not a repository, so the repository is obtained lazily each time
    // get() is called.
    this.mqttVirtualScanningSourceRepositoryProvider = mqttVirtualScanningSourceRepositoryProvider;
  }

  @Override
  public GetMqttVirtualScanningSourceByIdUseCase get() {
    return provideGetMqttVirtualScanningSourceByIdUseCase(module, mqttVirtualScanningSourceRepositoryProvider.get());
  }

  public static VirtualScanningSourceModule_ProvideGetMqttVirtualScanningSourceByIdUseCaseFactory create(
      VirtualScanningSourceModule module,
      Provider<MqttVirtualScanningSourceRepository> mqttVirtualScanningSourceRepositoryProvider) {
    return new VirtualScanningSourceModule_ProvideGetMqttVirtualScanningSourceByIdUseCaseFactory(module, mqttVirtualScanningSourceRepositoryProvider);
  }

  public static GetMqttVirtualScanningSourceByIdUseCase provideGetMqttVirtualScanningSourceByIdUseCase(
      VirtualScanningSourceModule instance,
      MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
    // The non-null check makes a null return from the module fail here, at the point of provision,
    // with this message, rather than later in the use case's caller.
    return Preconditions.checkNotNull(instance.provideGetMqttVirtualScanningSourceByIdUseCase(mqttVirtualScanningSourceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an UpdateDeviceUseCase by fetching a DeviceRepository from its provider and passing it
 * to the module's provideUpdateDeviceUseCase method. Every get() does both steps again; nothing is
 * stored beyond the module and the provider.
 */
package com.ralvinor.sensorics.dagger.device;

import com.ralvinor.sensorics.domain.interactor.repository.UpdateDeviceUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideUpdateDeviceUseCaseFactory implements Factory<UpdateDeviceUseCase> {
  private final DeviceModule module;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DeviceModule_ProvideUpdateDeviceUseCaseFactory(DeviceModule module,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public UpdateDeviceUseCase get() {
    // The repository is resolved here, on demand, not when the factory is created.
    return provideUpdateDeviceUseCase(module, deviceRepositoryProvider.get());
  }

  public static DeviceModule_ProvideUpdateDeviceUseCaseFactory create(DeviceModule module,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    // Each call to create builds a new factory; an existing one is never reused.
    return new DeviceModule_ProvideUpdateDeviceUseCaseFactory(module, deviceRepositoryProvider);
  }

  public static UpdateDeviceUseCase provideUpdateDeviceUseCase(DeviceModule instance,
      DeviceRepository deviceRepository) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUpdateDeviceUseCase(deviceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

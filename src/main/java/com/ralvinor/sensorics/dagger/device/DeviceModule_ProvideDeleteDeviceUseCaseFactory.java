/*
 * Supplies a DeleteDeviceUseCase by fetching a DeviceRepository from its provider and passing it
 * to the module's provideDeleteDeviceUseCase method. Nothing is cached, so every get() repeats
 * both steps.
 */
package com.ralvinor.sensorics.dagger.device;

import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideDeleteDeviceUseCaseFactory implements Factory<DeleteDeviceUseCase> {
  private final DeviceModule module;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DeviceModule_ProvideDeleteDeviceUseCaseFactory(DeviceModule module,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public DeleteDeviceUseCase get() {
    // The repository is fetched only when get() runs, not when the factory is built.
    return provideDeleteDeviceUseCase(module, deviceRepositoryProvider.get());
  }

  public static DeviceModule_ProvideDeleteDeviceUseCaseFactory create(DeviceModule module,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DeviceModule_ProvideDeleteDeviceUseCaseFactory(module, deviceRepositoryProvider);
  }

  public static DeleteDeviceUseCase provideDeleteDeviceUseCase(DeviceModule instance,
      DeviceRepository deviceRepository) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // rather than handing null to the caller.
    return Preconditions.checkNotNull(instance.provideDeleteDeviceUseCase(deviceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

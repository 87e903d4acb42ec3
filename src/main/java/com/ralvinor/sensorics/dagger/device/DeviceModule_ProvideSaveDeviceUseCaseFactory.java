/*
 * Supplies a SaveDeviceUseCase by fetching a DeviceRepository from its provider and passing it to
 * the module's provideSaveDeviceUseCase method. No result is cached, so every get() repeats both
 * steps.
 */
package com.ralvinor.sensorics.dagger.device;

import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideSaveDeviceUseCaseFactory implements Factory<SaveDeviceUseCase> {
  private final DeviceModule module;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DeviceModule_ProvideSaveDeviceUseCaseFactory(DeviceModule module,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public SaveDeviceUseCase get() {
    // The repository lookup is deferred to this call rather than done in the constructor.
    return provideSaveDeviceUseCase(module, deviceRepositoryProvider.get());
  }

  public static DeviceModule_ProvideSaveDeviceUseCaseFactory create(DeviceModule module,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    // Each call to create builds a new factory; an existing one is never reused.
    return new DeviceModule_ProvideSaveDeviceUseCaseFactory(module, deviceRepositoryProvider);
  }

  public static SaveDeviceUseCase provideSaveDeviceUseCase(DeviceModule instance,
      DeviceRepository deviceRepository) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSaveDeviceUseCase(deviceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a GetSavedDevicesMaybeUseCase by fetching a DeviceRepository from its provider and
 * passing it to the module's provideGetSavedDevicesMaybeUseCase method. It takes the same
 * DeviceRepository input as the other device use case factories here, and like them it keeps no
 * result between get() calls.
 */
package com.ralvinor.sensorics.dagger.device;

import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDevicesMaybeUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideGetSavedDevicesMaybeUseCaseFactory implements Factory<GetSavedDevicesMaybeUseCase> {
  private final DeviceModule module;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DeviceModule_ProvideGetSavedDevicesMaybeUseCaseFactory(DeviceModule module,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public GetSavedDevicesMaybeUseCase get() {
    // Fetching at call time keeps construction free of any dependency lookup.
    return provideGetSavedDevicesMaybeUseCase(module, deviceRepositoryProvider.get());
  }

  public static DeviceModule_ProvideGetSavedDevicesMaybeUseCaseFactory create(DeviceModule module,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DeviceModule_ProvideGetSavedDevicesMaybeUseCaseFactory(module, deviceRepositoryProvider);
  }

  public static GetSavedDevicesMaybeUseCase provideGetSavedDevicesMaybeUseCase(DeviceModule instance,
      DeviceRepository deviceRepository) {
    // checkNotNull rejects a null use case from the module with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideGetSavedDevicesMaybeUseCase(deviceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

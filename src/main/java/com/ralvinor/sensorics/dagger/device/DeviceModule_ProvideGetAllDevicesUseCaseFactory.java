/*
 * Supplies a GetSavedDevicesUseCase by fetching a DeviceRepository and passing it to the module's
 * provideGetAllDevicesUseCase method. The bound type is GetSavedDevicesUseCase even though the
 * factory and the module method are named GetAllDevices. Each get() repeats the lookup and the
 * module call, with no caching.
 */
package com.ralvinor.sensorics.dagger.device;

import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDevicesUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideGetAllDevicesUseCaseFactory implements Factory<GetSavedDevicesUseCase> {
  private final DeviceModule module;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DeviceModule_ProvideGetAllDevicesUseCaseFactory(DeviceModule module,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public GetSavedDevicesUseCase get() {
    // The repository is obtained only at this point, so constructing the factory touches no
    // dependency.
    return provideGetAllDevicesUseCase(module, deviceRepositoryProvider.get());
  }

  public static DeviceModule_ProvideGetAllDevicesUseCaseFactory create(DeviceModule module,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DeviceModule_ProvideGetAllDevicesUseCaseFactory(module, deviceRepositoryProvider);
  }

  public static GetSavedDevicesUseCase provideGetAllDevicesUseCase(DeviceModule instance,
      DeviceRepository deviceRepository) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetAllDevicesUseCase(deviceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

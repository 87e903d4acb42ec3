/*
 * Feeds Dagger a GetDevicesInDeviceGroupUseCase, built by the module's
 * provideGetDevicesFromDeviceGroupUseCase from a DeviceGroupDeviceJoinRepository. The factory
 * holds the module and a repository provider. get resolves the repository and passes both to the
 * static helper, which returns the module's result after a null check.
 */
package com.ralvinor.sensorics.dagger.devicegroup;

import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesInDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceGroupDeviceJoinRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceGroupModule_ProvideGetDevicesFromDeviceGroupUseCaseFactory implements Factory<GetDevicesInDeviceGroupUseCase> {
  private final DeviceGroupModule module;

  private final Provider<DeviceGroupDeviceJoinRepository> deviceGroupDeviceJoinRepositoryProvider;

  public DeviceGroupModule_ProvideGetDevicesFromDeviceGroupUseCaseFactory(DeviceGroupModule module,
      Provider<DeviceGroupDeviceJoinRepository> deviceGroupDeviceJoinRepositoryProvider) {
    this.module = module;
    this.deviceGroupDeviceJoinRepositoryProvider = deviceGroupDeviceJoinRepositoryProvider;
  }

  @Override
  public GetDevicesInDeviceGroupUseCase get() {
    // The repository is resolved before the module method runs, so a failure in that provider
    // surfaces here and the module is never called.
    return provideGetDevicesFromDeviceGroupUseCase(module, deviceGroupDeviceJoinRepositoryProvider.get());
  }

  public static DeviceGroupModule_ProvideGetDevicesFromDeviceGroupUseCaseFactory create(DeviceGroupModule module,
      Provider<DeviceGroupDeviceJoinRepository> deviceGroupDeviceJoinRepositoryProvider) {
    return new DeviceGroupModule_ProvideGetDevicesFromDeviceGroupUseCaseFactory(module, deviceGroupDeviceJoinRepositoryProvider);
  }

  public static GetDevicesInDeviceGroupUseCase provideGetDevicesFromDeviceGroupUseCase(
      DeviceGroupModule instance,
      DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null use case.
    return Preconditions.checkNotNull(instance.provideGetDevicesFromDeviceGroupUseCase(deviceGroupDeviceJoinRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

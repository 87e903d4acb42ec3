/*
 * Produces GetDevicesBelongingSomeDeviceGroupUseCase objects for Dagger. The factory keeps the
 * module and a repository provider fixed from construction. Each get call asks that provider for a
 * DeviceGroupDeviceJoinRepository and feeds it through the static helper, which delegates to the
 * module and refuses null. The same module reference is used by every call, so any state the
 * module holds is seen across all use cases this factory makes.
 */
package com.ralvinor.sensorics.dagger.devicegroup;

import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesBelongingSomeDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceGroupDeviceJoinRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceGroupModule_ProvideGetDevicesBelongingSomeDeviceGroupUseCaseFactory implements Factory<GetDevicesBelongingSomeDeviceGroupUseCase> {
  private final DeviceGroupModule module;

  private final Provider<DeviceGroupDeviceJoinRepository> deviceGroupDeviceJoinRepositoryProvider;

  /**
   * Stores both arguments as given, without null checks; a null module or provider only fails
   * later, when get runs.
   */
  public DeviceGroupModule_ProvideGetDevicesBelongingSomeDeviceGroupUseCaseFactory(DeviceGroupModule module,
      Provider<DeviceGroupDeviceJoinRepository> deviceGroupDeviceJoinRepositoryProvider) {
    this.module = module;
    this.deviceGroupDeviceJoinRepositoryProvider = deviceGroupDeviceJoinRepositoryProvider;
  }

  @Override
  public GetDevicesBelongingSomeDeviceGroupUseCase get() {
    return provideGetDevicesBelongingSomeDeviceGroupUseCase(module, deviceGroupDeviceJoinRepositoryProvider.get());
  }

  public static DeviceGroupModule_ProvideGetDevicesBelongingSomeDeviceGroupUseCaseFactory create(DeviceGroupModule module,
      Provider<DeviceGroupDeviceJoinRepository> deviceGroupDeviceJoinRepositoryProvider) {
    return new DeviceGroupModule_ProvideGetDevicesBelongingSomeDeviceGroupUseCaseFactory(module, deviceGroupDeviceJoinRepositoryProvider);
  }

  public static GetDevicesBelongingSomeDeviceGroupUseCase provideGetDevicesBelongingSomeDeviceGroupUseCase(
      DeviceGroupModule instance,
      DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository) {
    return Preconditions.checkNotNull(instance.provideGetDevicesBelongingSomeDeviceGroupUseCase(deviceGroupDeviceJoinRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands Dagger a SaveDeviceGroupDeviceJoinUseCase that the module makes from a
 * DeviceGroupDeviceJoinRepository. Construction only records the module and the repository
 * provider. The work happens in get, which resolves the repository and routes it through the
 * static provideSaveDeviceGroupDeviceJoinUseCase, where a null result from the module is turned
 * into an exception.
 */
package com.ralvinor.sensorics.dagger.devicegroup;

import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceGroupDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceGroupDeviceJoinRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceGroupModule_ProvideSaveDeviceGroupDeviceJoinUseCaseFactory implements Factory<SaveDeviceGroupDeviceJoinUseCase> {
  private final DeviceGroupModule module;

  private final Provider<DeviceGroupDeviceJoinRepository> deviceGroupDeviceJoinRepositoryProvider;

  public DeviceGroupModule_ProvideSaveDeviceGroupDeviceJoinUseCaseFactory(DeviceGroupModule module,
      Provider<DeviceGroupDeviceJoinRepository> deviceGroupDeviceJoinRepositoryProvider) {
    this.module = module;
    this.deviceGroupDeviceJoinRepositoryProvider = deviceGroupDeviceJoinRepositoryProvider;
  }

  @Override
  public SaveDeviceGroupDeviceJoinUseCase get() {
    // Every call yields whatever the module returns for a freshly resolved repository; the factory
    // keeps no copy of earlier results.
    return provideSaveDeviceGroupDeviceJoinUseCase(module, deviceGroupDeviceJoinRepositoryProvider.get());
  }

  public static DeviceGroupModule_ProvideSaveDeviceGroupDeviceJoinUseCaseFactory create(DeviceGroupModule module,
      Provider<DeviceGroupDeviceJoinRepository> deviceGroupDeviceJoinRepositoryProvider) {
    return new DeviceGroupModule_ProvideSaveDeviceGroupDeviceJoinUseCaseFactory(module, deviceGroupDeviceJoinRepositoryProvider);
  }

  /**
   * Usable without a factory instance when a module and a repository are already at hand.
   */
  public static SaveDeviceGroupDeviceJoinUseCase provideSaveDeviceGroupDeviceJoinUseCase(
      DeviceGroupModule instance,
      DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository) {
    return Preconditions.checkNotNull(instance.provideSaveDeviceGroupDeviceJoinUseCase(deviceGroupDeviceJoinRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies SaveDeviceGroupUseCase objects to Dagger. A DeviceGroupModule and a
 * DeviceGroupRepository provider are fixed at construction. get pulls a repository and passes it
 * through the static helper to the module, rejecting a null result.
 */
package com.ralvinor.sensorics.dagger.devicegroup;

import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceGroupModule_ProvideSaveDeviceGroupUseCaseFactory implements Factory<SaveDeviceGroupUseCase> {
  private final DeviceGroupModule module;

  /**
   * Looked up on each get, not at construction, so building the factory never calls this provider.
   */
  private final Provider<DeviceGroupRepository> deviceGroupRepositoryProvider;

  public DeviceGroupModule_ProvideSaveDeviceGroupUseCaseFactory(DeviceGroupModule module,
      Provider<DeviceGroupRepository> deviceGroupRepositoryProvider) {
    this.module = module;
    this.deviceGroupRepositoryProvider = deviceGroupRepositoryProvider;
  }

  @Override
  public SaveDeviceGroupUseCase get() {
    return provideSaveDeviceGroupUseCase(module, deviceGroupRepositoryProvider.get());
  }

  public static DeviceGroupModule_ProvideSaveDeviceGroupUseCaseFactory create(DeviceGroupModule module,
      Provider<DeviceGroupRepository> deviceGroupRepositoryProvider) {
    return new DeviceGroupModule_ProvideSaveDeviceGroupUseCaseFactory(module, deviceGroupRepositoryProvider);
  }

  /**
   * Wraps the module call in Preconditions.checkNotNull, so a null return fails immediately with
   * this message.
   */
  public static SaveDeviceGroupUseCase provideSaveDeviceGroupUseCase(DeviceGroupModule instance,
      DeviceGroupRepository deviceGroupRepository) {
    return Preconditions.checkNotNull(instance.provideSaveDeviceGroupUseCase(deviceGroupRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates GetSavedDeviceGroupsUseCase instances for Dagger by combining a DeviceGroupModule with a
 * provider of DeviceGroupRepository. get resolves the repository and passes it, with the module,
 * to the static provideGetSavedDeviceGroupsUseCase.
 */
package com.ralvinor.sensorics.dagger.devicegroup;

import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDeviceGroupsUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceGroupModule_ProvideGetSavedDeviceGroupsUseCaseFactory implements Factory<GetSavedDeviceGroupsUseCase> {
  private final DeviceGroupModule module;

  /**
   * Asked for a repository once per get call, never at construction.
   */
  private final Provider<DeviceGroupRepository> deviceGroupRepositoryProvider;

  public DeviceGroupModule_ProvideGetSavedDeviceGroupsUseCaseFactory(DeviceGroupModule module,
      Provider<DeviceGroupRepository> deviceGroupRepositoryProvider) {
    this.module = module;
    this.deviceGroupRepositoryProvider = deviceGroupRepositoryProvider;
  }

  @Override
  public GetSavedDeviceGroupsUseCase get() {
    return provideGetSavedDeviceGroupsUseCase(module, deviceGroupRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly; it only stores the module and
   * provider and resolves nothing until get.
   */
  public static DeviceGroupModule_ProvideGetSavedDeviceGroupsUseCaseFactory create(DeviceGroupModule module,
      Provider<DeviceGroupRepository> deviceGroupRepositoryProvider) {
    return new DeviceGroupModule_ProvideGetSavedDeviceGroupsUseCaseFactory(module, deviceGroupRepositoryProvider);
  }

  public static GetSavedDeviceGroupsUseCase provideGetSavedDeviceGroupsUseCase(DeviceGroupModule instance,
      DeviceGroupRepository deviceGroupRepository) {
    // Delegates to the module and throws NullPointerException with this message if the module
    // hands back null.
    return Preconditions.checkNotNull(instance.provideGetSavedDeviceGroupsUseCase(deviceGroupRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

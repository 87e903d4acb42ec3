/*
 * Produces UpdateDeviceGroupUseCase instances for Dagger from a DeviceGroupModule and a provider
 * of DeviceGroupRepository. Each get resolves the repository. The static
 * provideUpdateDeviceGroupUseCase then asks the module for the use case and throws if it is null.
 */
package com.ralvinor.sensorics.dagger.devicegroup;

import com.ralvinor.sensorics.domain.interactor.repository.UpdateDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceGroupModule_ProvideUpdateDeviceGroupUseCaseFactory implements Factory<UpdateDeviceGroupUseCase> {
  private final DeviceGroupModule module;

  private final Provider<DeviceGroupRepository> deviceGroupRepositoryProvider;

  public DeviceGroupModule_ProvideUpdateDeviceGroupUseCaseFactory(DeviceGroupModule module,
      Provider<DeviceGroupRepository> deviceGroupRepositoryProvider) {
    this.module = module;
    this.deviceGroupRepositoryProvider = deviceGroupRepositoryProvider;
  }

  @Override
  public UpdateDeviceGroupUseCase get() {
    // There is no caching: two get calls run the repository provider and the module method twice
    // each.
    return provideUpdateDeviceGroupUseCase(module, deviceGroupRepositoryProvider.get());
  }

  public static DeviceGroupModule_ProvideUpdateDeviceGroupUseCaseFactory create(DeviceGroupModule module,
      Provider<DeviceGroupRepository> deviceGroupRepositoryProvider) {
    return new DeviceGroupModule_ProvideUpdateDeviceGroupUseCaseFactory(module, deviceGroupRepositoryProvider);
  }

  /**
   * Exposed as a static method so it can be called with a module and a repository directly; it
   * throws NullPointerException rather than returning null.
   */
  public static UpdateDeviceGroupUseCase provideUpdateDeviceGroupUseCase(DeviceGroupModule instance,
      DeviceGroupRepository deviceGroupRepository) {
    return Preconditions.checkNotNull(instance.provideUpdateDeviceGroupUseCase(deviceGroupRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

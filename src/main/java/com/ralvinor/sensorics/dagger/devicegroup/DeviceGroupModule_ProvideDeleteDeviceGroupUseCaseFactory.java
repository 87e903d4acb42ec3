/*
 * Builds DeleteDeviceGroupUseCase instances for Dagger from a DeviceGroupModule and a provider of
 * DeviceGroupRepository. get fetches the repository and passes it to the static
 * provideDeleteDeviceGroupUseCase, which calls the module and rejects a null result.
 */
package com.ralvinor.sensorics.dagger.devicegroup;

import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceGroupModule_ProvideDeleteDeviceGroupUseCaseFactory implements Factory<DeleteDeviceGroupUseCase> {
  private final DeviceGroupModule module;

  private final Provider<DeviceGroupRepository> deviceGroupRepositoryProvider;

  public DeviceGroupModule_ProvideDeleteDeviceGroupUseCaseFactory(DeviceGroupModule module,
      Provider<DeviceGroupRepository> deviceGroupRepositoryProvider) {
    this.module = module;
    this.deviceGroupRepositoryProvider = deviceGroupRepositoryProvider;
  }

  @Override
  public DeleteDeviceGroupUseCase get() {
    // Nothing is cached here: each call asks the repository provider again and re-invokes the
    // module method.
    return provideDeleteDeviceGroupUseCase(module, deviceGroupRepositoryProvider.get());
  }

  public static DeviceGroupModule_ProvideDeleteDeviceGroupUseCaseFactory create(DeviceGroupModule module,
      Provider<DeviceGroupRepository> deviceGroupRepositoryProvider) {
    return new DeviceGroupModule_ProvideDeleteDeviceGroupUseCaseFactory(module, deviceGroupRepositoryProvider);
  }

  /**
   * Public and static, so code that already holds a module and a repository can obtain the use
   * case without going through a provider.
   */
  public static DeleteDeviceGroupUseCase provideDeleteDeviceGroupUseCase(DeviceGroupModule instance,
      DeviceGroupRepository deviceGroupRepository) {
    return Preconditions.checkNotNull(instance.provideDeleteDeviceGroupUseCase(deviceGroupRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a DeleteDeviceGroupDeviceJoinUseCase to Dagger by pulling a
 * DeviceGroupDeviceJoinRepository from its provider and handing it to the module's provides
 * method. A caller builds the factory through create or the constructor. Each get call then
 * resolves the repository anew and runs the module method, and a null result is rejected.
 */
package com.ralvinor.sensorics.dagger.devicegroup;

import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceGroupDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceGroupDeviceJoinRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceGroupModule_ProvideDeleteDeviceGroupDeviceJoinUseCaseFactory implements Factory<DeleteDeviceGroupDeviceJoinUseCase> {
  private final DeviceGroupModule module;

  /**
   * Queried on every get call rather than once at construction, so the repository's lifetime is
   * decided by whatever binding stands behind this provider.
   */
  private final Provider<DeviceGroupDeviceJoinRepository> deviceGroupDeviceJoinRepositoryProvider;

  public DeviceGroupModule_ProvideDeleteDeviceGroupDeviceJoinUseCaseFactory(DeviceGroupModule module,
      Provider<DeviceGroupDeviceJoinRepository> deviceGroupDeviceJoinRepositoryProvider) {
    this.module = module;
    this.deviceGroupDeviceJoinRepositoryProvider = deviceGroupDeviceJoinRepositoryProvider;
  }

  @Override
  public DeleteDeviceGroupDeviceJoinUseCase get() {
    return provideDeleteDeviceGroupDeviceJoinUseCase(module, deviceGroupDeviceJoinRepositoryProvider.get());
  }

  public static DeviceGroupModule_ProvideDeleteDeviceGroupDeviceJoinUseCaseFactory create(DeviceGroupModule module,
      Provider<DeviceGroupDeviceJoinRepository> deviceGroupDeviceJoinRepositoryProvider) {
    return new DeviceGroupModule_ProvideDeleteDeviceGroupDeviceJoinUseCaseFactory(module, deviceGroupDeviceJoinRepositoryProvider);
  }

  public static DeleteDeviceGroupDeviceJoinUseCase provideDeleteDeviceGroupDeviceJoinUseCase(
      DeviceGroupModule instance,
      DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository) {
    // Throws NullPointerException with this message if the module returns null, so consumers of
    // this binding never receive a null use case.
    return Preconditions.checkNotNull(instance.provideDeleteDeviceGroupDeviceJoinUseCase(deviceGroupDeviceJoinRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

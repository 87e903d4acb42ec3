/*
 * Supplies a GetDevicesConnectedWithPublishUseCase by fetching a PublishDeviceJoinRepository and
 * passing it to the module's provide method of the same name. Each get() resolves the repository
 * and calls the module again; the factory caches neither.
 */
package com.ralvinor.sensorics.dagger.device;

import com.ralvinor.sensorics.domain.ifttt.PublishDeviceJoinRepository;
import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesConnectedWithPublishUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideGetDevicesConnectedWithPublishUseCaseFactory implements Factory<GetDevicesConnectedWithPublishUseCase> {
  private final DeviceModule module;

  /**
   * The same input type is used by the save and delete publish-device-join factories; here it is
   * only stored until get() is called.
   */
  private final Provider<PublishDeviceJoinRepository> publishDeviceJoinRepositoryProvider;

  public DeviceModule_ProvideGetDevicesConnectedWithPublishUseCaseFactory(DeviceModule module,
      Provider<PublishDeviceJoinRepository> publishDeviceJoinRepositoryProvider) {
    this.module = module;
    this.publishDeviceJoinRepositoryProvider = publishDeviceJoinRepositoryProvider;
  }

  @Override
  public GetDevicesConnectedWithPublishUseCase get() {
    // Resolution happens here at call time, so the constructor never touches the repository.
    return provideGetDevicesConnectedWithPublishUseCase(module, publishDeviceJoinRepositoryProvider.get());
  }

  public static DeviceModule_ProvideGetDevicesConnectedWithPublishUseCaseFactory create(
      DeviceModule module,
      Provider<PublishDeviceJoinRepository> publishDeviceJoinRepositoryProvider) {
    return new DeviceModule_ProvideGetDevicesConnectedWithPublishUseCaseFactory(module, publishDeviceJoinRepositoryProvider);
  }

  public static GetDevicesConnectedWithPublishUseCase provideGetDevicesConnectedWithPublishUseCase(
      DeviceModule instance, PublishDeviceJoinRepository publishDeviceJoinRepository) {
    // If the module returns null, the call fails fast with a NullPointerException and this
    // message.
    return Preconditions.checkNotNull(instance.provideGetDevicesConnectedWithPublishUseCase(publishDeviceJoinRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a SavePublishDeviceJoinUseCase by fetching a PublishDeviceJoinRepository from its
 * provider and passing it to the module's provideSavePublishDeviceJoinUseCase method. Each get()
 * repeats the lookup and the module call, since the factory holds only the module and the
 * provider.
 */
package com.ralvinor.sensorics.dagger.device;

import com.ralvinor.sensorics.domain.ifttt.PublishDeviceJoinRepository;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideSavePublishDeviceJoinUseCaseFactory implements Factory<SavePublishDeviceJoinUseCase> {
  private final DeviceModule module;

  /**
   * Stored unresolved, so the repository is not requested until get() runs.
   */
  private final Provider<PublishDeviceJoinRepository> publishDeviceJoinRepositoryProvider;

  public DeviceModule_ProvideSavePublishDeviceJoinUseCaseFactory(DeviceModule module,
      Provider<PublishDeviceJoinRepository> publishDeviceJoinRepositoryProvider) {
    this.module = module;
    this.publishDeviceJoinRepositoryProvider = publishDeviceJoinRepositoryProvider;
  }

  @Override
  public SavePublishDeviceJoinUseCase get() {
    // The module is called with whatever repository this provider returns at this moment.
    return provideSavePublishDeviceJoinUseCase(module, publishDeviceJoinRepositoryProvider.get());
  }

  public static DeviceModule_ProvideSavePublishDeviceJoinUseCaseFactory create(DeviceModule module,
      Provider<PublishDeviceJoinRepository> publishDeviceJoinRepositoryProvider) {
    return new DeviceModule_ProvideSavePublishDeviceJoinUseCaseFactory(module, publishDeviceJoinRepositoryProvider);
  }

  public static SavePublishDeviceJoinUseCase provideSavePublishDeviceJoinUseCase(
      DeviceModule instance, PublishDeviceJoinRepository publishDeviceJoinRepository) {
    // A null use case from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSavePublishDeviceJoinUseCase(publishDeviceJoinRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

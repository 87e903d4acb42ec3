/*
 * Supplies a DeletePublishDeviceJoinUseCase by fetching a PublishDeviceJoinRepository from its
 * provider and passing it to the module's matching provide method. The factory keeps no result, so
 * each get() asks the provider and the module afresh.
 */
package com.ralvinor.sensorics.dagger.device;

import com.ralvinor.sensorics.domain.ifttt.PublishDeviceJoinRepository;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideDeletePublishDeviceJoinUseCaseFactory implements Factory<DeletePublishDeviceJoinUseCase> {
  private final DeviceModule module;

  /**
   * Kept as a provider rather than a repository, so that resolution waits until get() is called.
   */
  private final Provider<PublishDeviceJoinRepository> publishDeviceJoinRepositoryProvider;

  public DeviceModule_ProvideDeletePublishDeviceJoinUseCaseFactory(DeviceModule module,
      Provider<PublishDeviceJoinRepository> publishDeviceJoinRepositoryProvider) {
    this.module = module;
    this.publishDeviceJoinRepositoryProvider = publishDeviceJoinRepositoryProvider;
  }

  @Override
  public DeletePublishDeviceJoinUseCase get() {
    // The repository comes from the provider at call time; the constructor only stores the
    // provider.
    return provideDeletePublishDeviceJoinUseCase(module, publishDeviceJoinRepositoryProvider.get());
  }

  public static DeviceModule_ProvideDeletePublishDeviceJoinUseCaseFactory create(
      DeviceModule module,
      Provider<PublishDeviceJoinRepository> publishDeviceJoinRepositoryProvider) {
    return new DeviceModule_ProvideDeletePublishDeviceJoinUseCaseFactory(module, publishDeviceJoinRepositoryProvider);
  }

  public static DeletePublishDeviceJoinUseCase provideDeletePublishDeviceJoinUseCase(
      DeviceModule instance, PublishDeviceJoinRepository publishDeviceJoinRepository) {
    // A null result from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDeletePublishDeviceJoinUseCase(publishDeviceJoinRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

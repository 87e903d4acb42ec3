/*
 * Produces a SaveRestHeaderUseCase from a RestPublishRepository by delegating to PublisherModule.
 * get() resolves the repository Provider each time and passes the result through the static
 * provideSaveRESTHeaderUseCase, which rejects a null use case.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;
import com.ralvinor.sensorics.domain.interactor.repository.SaveRestHeaderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideSaveRESTHeaderUseCaseFactory implements Factory<SaveRestHeaderUseCase> {
  private final PublisherModule module;

  private final Provider<RestPublishRepository> restPublishRepositoryProvider;

  public PublisherModule_ProvideSaveRESTHeaderUseCaseFactory(PublisherModule module,
      Provider<RestPublishRepository> restPublishRepositoryProvider) {
    this.module = module;
    this.restPublishRepositoryProvider = restPublishRepositoryProvider;
  }

  @Override
  public SaveRestHeaderUseCase get() {
    // The repository Provider is asked on every call, so whether the use case shares one
    // repository depends entirely on how that Provider is bound.
    return provideSaveRESTHeaderUseCase(module, restPublishRepositoryProvider.get());
  }

  public static PublisherModule_ProvideSaveRESTHeaderUseCaseFactory create(
      PublisherModule module, Provider<RestPublishRepository> restPublishRepositoryProvider) {
    return new PublisherModule_ProvideSaveRESTHeaderUseCaseFactory(module, restPublishRepositoryProvider);
  }

  public static SaveRestHeaderUseCase provideSaveRESTHeaderUseCase(PublisherModule instance,
      RestPublishRepository restPublishRepository) {
    // The module's result passes through checkNotNull, which throws a NullPointerException with
    // this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideSaveRESTHeaderUseCase(restPublishRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

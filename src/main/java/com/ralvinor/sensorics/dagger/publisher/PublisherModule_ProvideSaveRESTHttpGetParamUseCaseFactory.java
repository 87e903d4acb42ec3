/*
 * Produces a SaveRestHttpGetParamUseCase from a RestPublishRepository by delegating to
 * PublisherModule. The factory stores only the module and one Provider. Each get() resolves that
 * Provider and sends the repository through the static provideSaveRESTHttpGetParamUseCase, which
 * rejects a null result.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;
import com.ralvinor.sensorics.domain.interactor.repository.SaveRestHttpGetParamUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideSaveRESTHttpGetParamUseCaseFactory implements Factory<SaveRestHttpGetParamUseCase> {
  private final PublisherModule module;

  private final Provider<RestPublishRepository> restPublishRepositoryProvider;

  public PublisherModule_ProvideSaveRESTHttpGetParamUseCaseFactory(PublisherModule module,
      Provider<RestPublishRepository> restPublishRepositoryProvider) {
    this.module = module;
    this.restPublishRepositoryProvider = restPublishRepositoryProvider;
  }

  @Override
  public SaveRestHttpGetParamUseCase get() {
    // A new lookup on the repository Provider happens on every call. The use case is not cached,
    // so the module method runs each time.
    return provideSaveRESTHttpGetParamUseCase(module, restPublishRepositoryProvider.get());
  }

  public static PublisherModule_ProvideSaveRESTHttpGetParamUseCaseFactory create(
      PublisherModule module, Provider<RestPublishRepository> restPublishRepositoryProvider) {
    return new PublisherModule_ProvideSaveRESTHttpGetParamUseCaseFactory(module, restPublishRepositoryProvider);
  }

  public static SaveRestHttpGetParamUseCase provideSaveRESTHttpGetParamUseCase(
      PublisherModule instance, RestPublishRepository restPublishRepository) {
    // This static form lets callers holding a repository skip the Provider. A null return from the
    // module still raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSaveRESTHttpGetParamUseCase(restPublishRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies GetRestPublishByIdUseCase instances from PublisherModule, given a RestPublishRepository
 * resolved through a Provider. get() delegates to the static provide method, which calls the
 * module and turns a null result into a NullPointerException.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;
import com.ralvinor.sensorics.domain.interactor.ifttt.restpublish.GetRestPublishByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideGetRestPublishByIdUseCaseFactory implements Factory<GetRestPublishByIdUseCase> {
  private final PublisherModule module;

  private final Provider<RestPublishRepository> restPublishRepositoryProvider;

  public PublisherModule_ProvideGetRestPublishByIdUseCaseFactory(PublisherModule module,
      Provider<RestPublishRepository> restPublishRepositoryProvider) {
    this.module = module;
    this.restPublishRepositoryProvider = restPublishRepositoryProvider;
  }

  @Override
  public GetRestPublishByIdUseCase get() {
    // Both the provider lookup and the module call run on every invocation, since this class
    // caches neither the repository nor the use case.
    return provideGetRestPublishByIdUseCase(module, restPublishRepositoryProvider.get());
  }

  public static PublisherModule_ProvideGetRestPublishByIdUseCaseFactory create(
      PublisherModule module, Provider<RestPublishRepository> restPublishRepositoryProvider) {
    return new PublisherModule_ProvideGetRestPublishByIdUseCaseFactory(module, restPublishRepositoryProvider);
  }

  public static GetRestPublishByIdUseCase provideGetRestPublishByIdUseCase(PublisherModule instance,
      RestPublishRepository restPublishRepository) {
    // Usable directly when a repository is already available. The module's result is returned only
    // if it is non-null, and otherwise NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.provideGetRestPublishByIdUseCase(restPublishRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

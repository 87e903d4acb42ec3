/*
 * Supplies GetRestHeadersByIdUseCase instances, which PublisherModule builds from a
 * RestPublishRepository. get() resolves the repository, then the static provide method calls the
 * module and fails with NullPointerException if it returns null.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHeadersByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideGetRESTHeadersByIdUseCaseFactory implements Factory<GetRestHeadersByIdUseCase> {
  private final PublisherModule module;

  private final Provider<RestPublishRepository> restPublishRepositoryProvider;

  public PublisherModule_ProvideGetRESTHeadersByIdUseCaseFactory(PublisherModule module,
      Provider<RestPublishRepository> restPublishRepositoryProvider) {
    this.module = module;
    this.restPublishRepositoryProvider = restPublishRepositoryProvider;
  }

  @Override
  public GetRestHeadersByIdUseCase get() {
    // The repository lookup and the module call both repeat on each invocation. Whether the result
    // is shared across calls depends on the provider and module, not on this class.
    return provideGetRESTHeadersByIdUseCase(module, restPublishRepositoryProvider.get());
  }

  public static PublisherModule_ProvideGetRESTHeadersByIdUseCaseFactory create(
      PublisherModule module, Provider<RestPublishRepository> restPublishRepositoryProvider) {
    return new PublisherModule_ProvideGetRESTHeadersByIdUseCaseFactory(module, restPublishRepositoryProvider);
  }

  public static GetRestHeadersByIdUseCase provideGetRESTHeadersByIdUseCase(PublisherModule instance,
      RestPublishRepository restPublishRepository) {
    // Static so it can be used with a repository already in hand. The null check applies to this
    // path as well.
    return Preconditions.checkNotNull(instance.provideGetRESTHeadersByIdUseCase(restPublishRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

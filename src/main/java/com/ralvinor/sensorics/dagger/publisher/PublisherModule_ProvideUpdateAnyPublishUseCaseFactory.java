/*
 * Supplies an UpdateAnyPublishUseCase built from a GetRepositoryForPublishUseCase, a dependency
 * that is itself a use case rather than a repository. PublisherModule does the construction. The
 * factory only keeps the module and the Provider, resolves that Provider on each get(), and checks
 * the module's result for null.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.interactor.ifttt.UpdateAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetRepositoryForPublishUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideUpdateAnyPublishUseCaseFactory implements Factory<UpdateAnyPublishUseCase> {
  private final PublisherModule module;

  private final Provider<GetRepositoryForPublishUseCase> getRepositoryForPublishUseCaseProvider;

  public PublisherModule_ProvideUpdateAnyPublishUseCaseFactory(PublisherModule module,
      Provider<GetRepositoryForPublishUseCase> getRepositoryForPublishUseCaseProvider) {
    this.module = module;
    this.getRepositoryForPublishUseCaseProvider = getRepositoryForPublishUseCaseProvider;
  }

  @Override
  public UpdateAnyPublishUseCase get() {
    // The nested use case is pulled from its Provider at the moment of the call. This means
    // building this use case also triggers whatever that Provider needs, on every call.
    return provideUpdateAnyPublishUseCase(module, getRepositoryForPublishUseCaseProvider.get());
  }

  public static PublisherModule_ProvideUpdateAnyPublishUseCaseFactory create(
      PublisherModule module,
      Provider<GetRepositoryForPublishUseCase> getRepositoryForPublishUseCaseProvider) {
    return new PublisherModule_ProvideUpdateAnyPublishUseCaseFactory(module, getRepositoryForPublishUseCaseProvider);
  }

  public static UpdateAnyPublishUseCase provideUpdateAnyPublishUseCase(PublisherModule instance,
      GetRepositoryForPublishUseCase getRepositoryForPublishUseCase) {
    // checkNotNull converts a null from the module into a NullPointerException with this message,
    // so a returned use case is never null.
    return Preconditions.checkNotNull(instance.provideUpdateAnyPublishUseCase(getRepositoryForPublishUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies DeleteRestHeaderUseCase instances by asking PublisherModule to build one from a
 * RestPublishRepository. get() resolves the repository through its Provider and passes it, with
 * the stored module, to the static provide method, which rejects a null result.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;
import com.ralvinor.sensorics.domain.interactor.repository.DeleteRestHeaderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideDeleteRESTHeaderUseCaseFactory implements Factory<DeleteRestHeaderUseCase> {
  private final PublisherModule module;

  /**
   * Queried once per get() call, so the repository passed on is whatever this Provider returns at
   * that moment; this class caches nothing.
   */
  private final Provider<RestPublishRepository> restPublishRepositoryProvider;

  public PublisherModule_ProvideDeleteRESTHeaderUseCaseFactory(PublisherModule module,
      Provider<RestPublishRepository> restPublishRepositoryProvider) {
    this.module = module;
    this.restPublishRepositoryProvider = restPublishRepositoryProvider;
  }

  @Override
  public DeleteRestHeaderUseCase get() {
    return provideDeleteRESTHeaderUseCase(module, restPublishRepositoryProvider.get());
  }

  public static PublisherModule_ProvideDeleteRESTHeaderUseCaseFactory create(PublisherModule module,
      Provider<RestPublishRepository> restPublishRepositoryProvider) {
    return new PublisherModule_ProvideDeleteRESTHeaderUseCaseFactory(module, restPublishRepositoryProvider);
  }

  public static DeleteRestHeaderUseCase provideDeleteRESTHeaderUseCase(PublisherModule instance,
      RestPublishRepository restPublishRepository) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideDeleteRESTHeaderUseCase(restPublishRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies DeleteRestHttpGetParamUseCase instances from PublisherModule, fed with a
 * RestPublishRepository taken from a Provider. create() and the constructor only store references,
 * and the work happens in get(), which delegates to the static method that performs the module
 * call and the null check.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;
import com.ralvinor.sensorics.domain.interactor.repository.DeleteRestHttpGetParamUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideDeleteRESTHttpGetParamUseCaseFactory implements Factory<DeleteRestHttpGetParamUseCase> {
  private final PublisherModule module;

  private final Provider<RestPublishRepository> restPublishRepositoryProvider;

  /**
   * Stores both references without checking them, so a null module or provider fails only later,
   * when get() dereferences it.
   */
  public PublisherModule_ProvideDeleteRESTHttpGetParamUseCaseFactory(PublisherModule module,
      Provider<RestPublishRepository> restPublishRepositoryProvider) {
    this.module = module;
    this.restPublishRepositoryProvider = restPublishRepositoryProvider;
  }

  @Override
  public DeleteRestHttpGetParamUseCase get() {
    // The repository is resolved before the module is called, and both happen on every invocation,
    // so nothing here reuses an earlier result.
    return provideDeleteRESTHttpGetParamUseCase(module, restPublishRepositoryProvider.get());
  }

  public static PublisherModule_ProvideDeleteRESTHttpGetParamUseCaseFactory create(
      PublisherModule module, Provider<RestPublishRepository> restPublishRepositoryProvider) {
    return new PublisherModule_ProvideDeleteRESTHttpGetParamUseCaseFactory(module, restPublishRepositoryProvider);
  }

  public static DeleteRestHttpGetParamUseCase provideDeleteRESTHttpGetParamUseCase(
      PublisherModule instance, RestPublishRepository restPublishRepository) {
    return Preconditions.checkNotNull(instance.provideDeleteRESTHttpGetParamUseCase(restPublishRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

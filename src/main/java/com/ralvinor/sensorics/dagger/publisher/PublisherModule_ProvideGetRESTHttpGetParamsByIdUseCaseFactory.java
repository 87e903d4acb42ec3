/*
 * Supplies GetRestHttpGetParamsByIdUseCase instances by passing a RestPublishRepository to
 * PublisherModule. get() is the only place the Provider is queried, and it hands the result to the
 * static provide method, which calls the module and rejects a null return.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHttpGetParamsByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideGetRESTHttpGetParamsByIdUseCaseFactory implements Factory<GetRestHttpGetParamsByIdUseCase> {
  private final PublisherModule module;

  private final Provider<RestPublishRepository> restPublishRepositoryProvider;

  /**
   * Assigns the fields without validation, so a null argument is only noticed when get()
   * dereferences it.
   */
  public PublisherModule_ProvideGetRESTHttpGetParamsByIdUseCaseFactory(PublisherModule module,
      Provider<RestPublishRepository> restPublishRepositoryProvider) {
    this.module = module;
    this.restPublishRepositoryProvider = restPublishRepositoryProvider;
  }

  @Override
  public GetRestHttpGetParamsByIdUseCase get() {
    return provideGetRESTHttpGetParamsByIdUseCase(module, restPublishRepositoryProvider.get());
  }

  public static PublisherModule_ProvideGetRESTHttpGetParamsByIdUseCaseFactory create(
      PublisherModule module, Provider<RestPublishRepository> restPublishRepositoryProvider) {
    return new PublisherModule_ProvideGetRESTHttpGetParamsByIdUseCaseFactory(module, restPublishRepositoryProvider);
  }

  /**
   * Calls the module with the repository exactly as received, then checkNotNull throws
   * NullPointerException with the message below if the module returned null.
   */
  public static GetRestHttpGetParamsByIdUseCase provideGetRESTHttpGetParamsByIdUseCase(
      PublisherModule instance, RestPublishRepository restPublishRepository) {
    return Preconditions.checkNotNull(instance.provideGetRESTHttpGetParamsByIdUseCase(restPublishRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

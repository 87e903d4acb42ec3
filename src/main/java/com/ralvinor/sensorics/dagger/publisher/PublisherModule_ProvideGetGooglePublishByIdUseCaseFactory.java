/*
 * Supplies GetGooglePublishByIdUseCase instances, which PublisherModule builds from a
 * GooglePublishRepository. get() resolves the repository from its Provider and passes it, with the
 * stored module, to the static provide method, which rejects a null result.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.ifttt.publish.GooglePublishRepository;
import com.ralvinor.sensorics.domain.interactor.ifttt.googlepublish.GetGooglePublishByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideGetGooglePublishByIdUseCaseFactory implements Factory<GetGooglePublishByIdUseCase> {
  private final PublisherModule module;

  private final Provider<GooglePublishRepository> googlePublishRepositoryProvider;

  /**
   * Keeps the module and provider as given. No repository is requested here, so building this
   * object has no side effect on the provider.
   */
  public PublisherModule_ProvideGetGooglePublishByIdUseCaseFactory(PublisherModule module,
      Provider<GooglePublishRepository> googlePublishRepositoryProvider) {
    this.module = module;
    this.googlePublishRepositoryProvider = googlePublishRepositoryProvider;
  }

  @Override
  public GetGooglePublishByIdUseCase get() {
    return provideGetGooglePublishByIdUseCase(module, googlePublishRepositoryProvider.get());
  }

  public static PublisherModule_ProvideGetGooglePublishByIdUseCaseFactory create(
      PublisherModule module,
      Provider<GooglePublishRepository> googlePublishRepositoryProvider) {
    return new PublisherModule_ProvideGetGooglePublishByIdUseCaseFactory(module, googlePublishRepositoryProvider);
  }

  /**
   * Callers that already hold a GooglePublishRepository can use this directly; the module is
   * called and a null return becomes a NullPointerException.
   */
  public static GetGooglePublishByIdUseCase provideGetGooglePublishByIdUseCase(
      PublisherModule instance, GooglePublishRepository googlePublishRepository) {
    return Preconditions.checkNotNull(instance.provideGetGooglePublishByIdUseCase(googlePublishRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

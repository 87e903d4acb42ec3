/*
 * Supplies GetAllEnabledPublishersUseCase instances, which PublisherModule builds from a list of
 * publish repositories covering any BasePublish subtype. get() fetches the whole list from its
 * Provider and passes it through the static provide method, which calls the module and refuses a
 * null result.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.ifttt.publish.PublishRepository;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllEnabledPublishersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PublisherModule_ProvideGetAllEnabledPublishersUseCaseFactory implements Factory<GetAllEnabledPublishersUseCase> {
  private final PublisherModule module;

  /**
   * Delivers the repository list whole at each get(). This class neither copies nor inspects it,
   * so an empty list reaches the module unchanged.
   */
  private final Provider<List<PublishRepository<? extends BasePublish>>> repositoriesProvider;

  public PublisherModule_ProvideGetAllEnabledPublishersUseCaseFactory(PublisherModule module,
      Provider<List<PublishRepository<? extends BasePublish>>> repositoriesProvider) {
    this.module = module;
    this.repositoriesProvider = repositoriesProvider;
  }

  @Override
  public GetAllEnabledPublishersUseCase get() {
    return provideGetAllEnabledPublishersUseCase(module, repositoriesProvider.get());
  }

  public static PublisherModule_ProvideGetAllEnabledPublishersUseCaseFactory create(
      PublisherModule module,
      Provider<List<PublishRepository<? extends BasePublish>>> repositoriesProvider) {
    return new PublisherModule_ProvideGetAllEnabledPublishersUseCaseFactory(module, repositoriesProvider);
  }

  public static GetAllEnabledPublishersUseCase provideGetAllEnabledPublishersUseCase(
      PublisherModule instance,
      List<PublishRepository<? extends BasePublish>> repositories) {
    // A null return from the module raises NullPointerException with this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(instance.provideGetAllEnabledPublishersUseCase(repositories), "Cannot return null from a non-@Nullable @Provides method");
  }
}

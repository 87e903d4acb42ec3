/*
 * Supplies GetAllPublishersUseCase instances from PublisherModule. It takes the same kind of
 * repository-list provider as the enabled-publishers factory, so both use cases are fed from one
 * list type. get() resolves the list and delegates to the static provide method, which applies the
 * non-null check.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.ifttt.publish.PublishRepository;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllPublishersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PublisherModule_ProvideGetAllPublishersUseCaseFactory implements Factory<GetAllPublishersUseCase> {
  private final PublisherModule module;

  private final Provider<List<PublishRepository<? extends BasePublish>>> repositoriesProvider;

  public PublisherModule_ProvideGetAllPublishersUseCaseFactory(PublisherModule module,
      Provider<List<PublishRepository<? extends BasePublish>>> repositoriesProvider) {
    this.module = module;
    this.repositoriesProvider = repositoriesProvider;
  }

  @Override
  public GetAllPublishersUseCase get() {
    return provideGetAllPublishersUseCase(module, repositoriesProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It stores the module and list provider and resolves
   * neither until get() runs.
   */
  public static PublisherModule_ProvideGetAllPublishersUseCaseFactory create(PublisherModule module,
      Provider<List<PublishRepository<? extends BasePublish>>> repositoriesProvider) {
    return new PublisherModule_ProvideGetAllPublishersUseCaseFactory(module, repositoriesProvider);
  }

  public static GetAllPublishersUseCase provideGetAllPublishersUseCase(PublisherModule instance,
      List<PublishRepository<? extends BasePublish>> repositories) {
    // The list is passed unchanged to the module. If the module returns null, NullPointerException
    // is thrown with this message.
    return Preconditions.checkNotNull(instance.provideGetAllPublishersUseCase(repositories), "Cannot return null from a non-@Nullable @Provides method");
  }
}

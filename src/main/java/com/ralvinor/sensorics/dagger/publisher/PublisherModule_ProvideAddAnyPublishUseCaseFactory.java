/*
 * Supplies AddAnyPublishUseCase by passing a GetRepositoryForPublishUseCase, fetched from its
 * provider on each get(), to the module's provideAddAnyPublishUseCase. The constructor and create
 * only store the module and the provider. The static provide method performs the module call and
 * the null check that both paths share.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetRepositoryForPublishUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideAddAnyPublishUseCaseFactory implements Factory<AddAnyPublishUseCase> {
    private final PublisherModule module;

    /**
     * The same GetRepositoryForPublishUseCase type also feeds the delete factory in this package,
     * so the add and delete use cases depend on this one lookup type.
     */
    private final Provider<GetRepositoryForPublishUseCase> getRepositoryForPublishUseCaseProvider;

    public PublisherModule_ProvideAddAnyPublishUseCaseFactory(
            PublisherModule module,
            Provider<GetRepositoryForPublishUseCase> getRepositoryForPublishUseCaseProvider) {
        this.module = module;
        this.getRepositoryForPublishUseCaseProvider = getRepositoryForPublishUseCaseProvider;
    }

    @Override
    public AddAnyPublishUseCase get() {
        return provideAddAnyPublishUseCase(module, getRepositoryForPublishUseCaseProvider.get());
    }

    public static PublisherModule_ProvideAddAnyPublishUseCaseFactory create(
            PublisherModule module,
            Provider<GetRepositoryForPublishUseCase> getRepositoryForPublishUseCaseProvider) {
        return new PublisherModule_ProvideAddAnyPublishUseCaseFactory(module, getRepositoryForPublishUseCaseProvider);
    }

    public static AddAnyPublishUseCase provideAddAnyPublishUseCase(
            PublisherModule instance,
            GetRepositoryForPublishUseCase getRepositoryForPublishUseCase) {
        // A null use case from the module throws NullPointerException here, so callers never see
        // null.
        return Preconditions.checkNotNull(instance.provideAddAnyPublishUseCase(getRepositoryForPublishUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}

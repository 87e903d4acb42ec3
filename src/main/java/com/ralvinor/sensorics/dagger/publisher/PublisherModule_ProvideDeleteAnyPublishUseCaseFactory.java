/*
 * Supplies DeleteAnyPublishUseCase, which the module's provideDeleteAnyPublishUseCase builds from
 * a GetRepositoryForPublishUseCase. As in the add factory in this package, get() reads the single
 * provider and makes one module call, while create and the constructor only store references. The
 * static provide method is where a null result turns into a NullPointerException.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.interactor.ifttt.publish.DeleteAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetRepositoryForPublishUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideDeleteAnyPublishUseCaseFactory implements Factory<DeleteAnyPublishUseCase> {
    private final PublisherModule module;

    /**
     * Resolved anew on each get(); this factory keeps no copy of the lookup use case between
     * calls.
     */
    private final Provider<GetRepositoryForPublishUseCase> getRepositoryForPublishUseCaseProvider;

    public PublisherModule_ProvideDeleteAnyPublishUseCaseFactory(
            PublisherModule module,
            Provider<GetRepositoryForPublishUseCase> getRepositoryForPublishUseCaseProvider) {
        this.module = module;
        this.getRepositoryForPublishUseCaseProvider = getRepositoryForPublishUseCaseProvider;
    }

    @Override
    public DeleteAnyPublishUseCase get() {
        return provideDeleteAnyPublishUseCase(module, getRepositoryForPublishUseCaseProvider.get());
    }

    public static PublisherModule_ProvideDeleteAnyPublishUseCaseFactory create(
            PublisherModule module,
            Provider<GetRepositoryForPublishUseCase> getRepositoryForPublishUseCaseProvider) {
        return new PublisherModule_ProvideDeleteAnyPublishUseCaseFactory(module, getRepositoryForPublishUseCaseProvider);
    }

    public static DeleteAnyPublishUseCase provideDeleteAnyPublishUseCase(
            PublisherModule instance,
            GetRepositoryForPublishUseCase getRepositoryForPublishUseCase) {
        // The check covers only the returned use case, not the argument passed to the module.
        return Preconditions.checkNotNull(instance.provideDeleteAnyPublishUseCase(getRepositoryForPublishUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}

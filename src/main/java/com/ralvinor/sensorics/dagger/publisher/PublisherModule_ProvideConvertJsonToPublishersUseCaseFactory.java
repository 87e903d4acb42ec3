/*
 * Supplies ConvertJsonToPublishersUseCase straight from the module with no other dependencies, so
 * the factory holds only the module. Both get() and the static provide method call the module's
 * no-argument provideConvertJsonToPublishersUseCase and reject a null result with a
 * NullPointerException.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.interactor.publisher.ConvertJsonToPublishersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublisherModule_ProvideConvertJsonToPublishersUseCaseFactory implements Factory<ConvertJsonToPublishersUseCase> {
    /**
     * The only state kept; every get() calls back into this module object.
     */
    private final PublisherModule module;

    public PublisherModule_ProvideConvertJsonToPublishersUseCaseFactory(PublisherModule module) {
        this.module = module;
    }

    @Override
    public ConvertJsonToPublishersUseCase get() {
        return provideConvertJsonToPublishersUseCase(module);
    }

    public static PublisherModule_ProvideConvertJsonToPublishersUseCaseFactory create(
            PublisherModule module) {
        return new PublisherModule_ProvideConvertJsonToPublishersUseCaseFactory(module);
    }

    public static ConvertJsonToPublishersUseCase provideConvertJsonToPublishersUseCase(
            PublisherModule instance) {
        return Preconditions.checkNotNull(instance.provideConvertJsonToPublishersUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a ConvertObjectsToJsonUseCase typed to BasePublish, taken from the module's no-argument
 * provideConvertPublishersToJsonUseCase. Like the JSON-to-publishers factory in this package, it
 * depends on the module alone and rejects a null result with a NullPointerException.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.interactor.publisher.ConvertObjectsToJsonUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory's type argument is ConvertObjectsToJsonUseCase<BasePublish>, so injection sites must
 * request exactly that parameterized type.
 */
public final class PublisherModule_ProvideConvertPublishersToJsonUseCaseFactory implements Factory<ConvertObjectsToJsonUseCase<BasePublish>> {
    private final PublisherModule module;

    public PublisherModule_ProvideConvertPublishersToJsonUseCaseFactory(PublisherModule module) {
        this.module = module;
    }

    @Override
    public ConvertObjectsToJsonUseCase<BasePublish> get() {
        return provideConvertPublishersToJsonUseCase(module);
    }

    public static PublisherModule_ProvideConvertPublishersToJsonUseCaseFactory create(
            PublisherModule module) {
        return new PublisherModule_ProvideConvertPublishersToJsonUseCaseFactory(module);
    }

    public static ConvertObjectsToJsonUseCase<BasePublish> provideConvertPublishersToJsonUseCase(
            PublisherModule instance) {
        // Each call reaches the module again; any reuse of one converter instance depends on the
        // module or on scoping outside this factory.
        return Preconditions.checkNotNull(instance.provideConvertPublishersToJsonUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

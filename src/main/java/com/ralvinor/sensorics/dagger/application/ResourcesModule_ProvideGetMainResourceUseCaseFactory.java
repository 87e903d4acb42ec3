/*
 * Supplies a GetMainResourceUseCase by asking a ResourcesModule to build one from a
 * ConfigListManager and the SensoricsApplication. Construction only records the module and the two
 * providers. Each get() pulls fresh values from both providers, passes them through the static
 * provide method, and rejects a null result.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.ConfigListManager;
import com.ralvinor.sensorics.domain.interactor.resources.GetMainResourceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideGetMainResourceUseCaseFactory
        implements Factory<GetMainResourceUseCase> {
    private final ResourcesModule module;

    private final Provider<ConfigListManager> configListManagerProvider;

    private final Provider<SensoricsApplication> applicationProvider;

    public ResourcesModule_ProvideGetMainResourceUseCaseFactory(
            ResourcesModule module,
            Provider<ConfigListManager> configListManagerProvider,
            Provider<SensoricsApplication> applicationProvider) {
        this.module = module;
        this.configListManagerProvider = configListManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GetMainResourceUseCase get() {
        return provideGetMainResourceUseCase(
                module, configListManagerProvider.get(), applicationProvider.get());
    }

    /**
     * Static entry point that wraps the constructor. It performs no lookups, so neither provider
     * is touched until get() runs.
     */
    public static ResourcesModule_ProvideGetMainResourceUseCaseFactory create(
            ResourcesModule module,
            Provider<ConfigListManager> configListManagerProvider,
            Provider<SensoricsApplication> applicationProvider) {
        return new ResourcesModule_ProvideGetMainResourceUseCaseFactory(
                module, configListManagerProvider, applicationProvider);
    }

    public static GetMainResourceUseCase provideGetMainResourceUseCase(
            ResourcesModule instance,
            ConfigListManager configListManager,
            SensoricsApplication application) {
        // A null from provideGetMainResourceUseCase ends here as a NullPointerException that
        // carries the message below.
        return Preconditions.checkNotNull(
                instance.provideGetMainResourceUseCase(configListManager, application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds a GetIconUseCase on request by giving a ResourcesModule the current ConfigListManager and
 * SensoricsApplication and returning what the module's provideGetIconUseCase produces. The two
 * providers are only stored at construction and are queried inside get(), so the dependencies are
 * resolved when a use case is asked for, not when this factory is made.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.ConfigListManager;
import com.ralvinor.sensorics.domain.interactor.resources.GetIconUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideGetIconUseCaseFactory
        implements Factory<GetIconUseCase> {
    private final ResourcesModule module;

    private final Provider<ConfigListManager> configListManagerProvider;

    private final Provider<SensoricsApplication> applicationProvider;

    public ResourcesModule_ProvideGetIconUseCaseFactory(
            ResourcesModule module,
            Provider<ConfigListManager> configListManagerProvider,
            Provider<SensoricsApplication> applicationProvider) {
        this.module = module;
        this.configListManagerProvider = configListManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GetIconUseCase get() {
        return provideGetIconUseCase(
                module, configListManagerProvider.get(), applicationProvider.get());
    }

    public static ResourcesModule_ProvideGetIconUseCaseFactory create(
            ResourcesModule module,
            Provider<ConfigListManager> configListManagerProvider,
            Provider<SensoricsApplication> applicationProvider) {
        return new ResourcesModule_ProvideGetIconUseCaseFactory(
                module, configListManagerProvider, applicationProvider);
    }

    /**
     * Lets a caller that already holds the module and both objects skip the providers. get() also
     * goes through this method, so both paths share the null check.
     */
    public static GetIconUseCase provideGetIconUseCase(
            ResourcesModule instance,
            ConfigListManager configListManager,
            SensoricsApplication application) {
        // If the module returns null, checkNotNull throws a NullPointerException with the message
        // below instead of handing null to the caller.
        return Preconditions.checkNotNull(
                instance.provideGetIconUseCase(configListManager, application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

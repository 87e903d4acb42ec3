/*
 * Produces a GetUseCaseResourceUseCase by passing a ConfigListManager and the SensoricsApplication
 * to ResourcesModule.provideGetUseCaseResourceUseCase. The module and two providers are held in
 * final fields set once by the constructor. Each get() resolves both providers, delegates to the
 * static provide method, and fails with a NullPointerException if the module yields null.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.ConfigListManager;
import com.ralvinor.sensorics.domain.interactor.resources.GetUseCaseResourceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideGetUseCaseResourceUseCaseFactory
        implements Factory<GetUseCaseResourceUseCase> {
    private final ResourcesModule module;

    private final Provider<ConfigListManager> configListManagerProvider;

    private final Provider<SensoricsApplication> applicationProvider;

    public ResourcesModule_ProvideGetUseCaseResourceUseCaseFactory(
            ResourcesModule module,
            Provider<ConfigListManager> configListManagerProvider,
            Provider<SensoricsApplication> applicationProvider) {
        this.module = module;
        this.configListManagerProvider = configListManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GetUseCaseResourceUseCase get() {
        return provideGetUseCaseResourceUseCase(
                module, configListManagerProvider.get(), applicationProvider.get());
    }

    /**
     * Same effect as calling the constructor directly. It exists as a static creation point and
     * does no work beyond building the instance.
     */
    public static ResourcesModule_ProvideGetUseCaseResourceUseCaseFactory create(
            ResourcesModule module,
            Provider<ConfigListManager> configListManagerProvider,
            Provider<SensoricsApplication> applicationProvider) {
        return new ResourcesModule_ProvideGetUseCaseResourceUseCaseFactory(
                module, configListManagerProvider, applicationProvider);
    }

    public static GetUseCaseResourceUseCase provideGetUseCaseResourceUseCase(
            ResourcesModule instance,
            ConfigListManager configListManager,
            SensoricsApplication application) {
        // The message explains the failure when the module method returns null. The thrown
        // exception is a NullPointerException, so a null use case never reaches the caller.
        return Preconditions.checkNotNull(
                instance.provideGetUseCaseResourceUseCase(configListManager, application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

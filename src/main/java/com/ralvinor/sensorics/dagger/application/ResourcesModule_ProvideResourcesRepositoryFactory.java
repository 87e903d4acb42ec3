/*
 * Creates the ResourcesRepository by handing the SensoricsApplication and a Gson instance to
 * ResourcesModule.provideResourcesRepository. Both inputs come from providers that are resolved
 * only when get() is called. The static provide method performs the delegation and turns a null
 * result into a NullPointerException.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.repository.ResourcesRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideResourcesRepositoryFactory
        implements Factory<ResourcesRepository> {
    private final ResourcesModule module;

    private final Provider<SensoricsApplication> applicationProvider;

    private final Provider<Gson> gsonProvider;

    public ResourcesModule_ProvideResourcesRepositoryFactory(
            ResourcesModule module,
            Provider<SensoricsApplication> applicationProvider,
            Provider<Gson> gsonProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ResourcesRepository get() {
        return provideResourcesRepository(module, applicationProvider.get(), gsonProvider.get());
    }

    public static ResourcesModule_ProvideResourcesRepositoryFactory create(
            ResourcesModule module,
            Provider<SensoricsApplication> applicationProvider,
            Provider<Gson> gsonProvider) {
        return new ResourcesModule_ProvideResourcesRepositoryFactory(
                module, applicationProvider, gsonProvider);
    }

    public static ResourcesRepository provideResourcesRepository(
            ResourcesModule instance, SensoricsApplication application, Gson gson) {
        // The module method receives the application and Gson in that order. A null return raises
        // a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                instance.provideResourcesRepository(application, gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

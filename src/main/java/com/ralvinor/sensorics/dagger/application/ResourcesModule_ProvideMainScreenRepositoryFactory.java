/*
 * Yields a MainScreenRepository derived from a ResourcesRepository through
 * ResourcesModule.provideMainScreenRepository. The repository provider is stored and only resolved
 * inside get(). A null result from the module is turned into a NullPointerException.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.repository.MainScreenRepository;
import com.ralvinor.sensorics.domain.repository.ResourcesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideMainScreenRepositoryFactory
        implements Factory<MainScreenRepository> {
    private final ResourcesModule module;

    private final Provider<ResourcesRepository> resourcesRepositoryProvider;

    public ResourcesModule_ProvideMainScreenRepositoryFactory(
            ResourcesModule module, Provider<ResourcesRepository> resourcesRepositoryProvider) {
        this.module = module;
        this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    }

    @Override
    public MainScreenRepository get() {
        return provideMainScreenRepository(module, resourcesRepositoryProvider.get());
    }

    public static ResourcesModule_ProvideMainScreenRepositoryFactory create(
            ResourcesModule module, Provider<ResourcesRepository> resourcesRepositoryProvider) {
        return new ResourcesModule_ProvideMainScreenRepositoryFactory(
                module, resourcesRepositoryProvider);
    }

    public static MainScreenRepository provideMainScreenRepository(
            ResourcesModule instance, ResourcesRepository resourcesRepository) {
        // Null from the module is rejected here with the message below.
        return Preconditions.checkNotNull(
                instance.provideMainScreenRepository(resourcesRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

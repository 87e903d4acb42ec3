/*
 * Supplies a UseCaseRepository built by ResourcesModule.provideUseCaseRepository from a
 * ResourcesRepository. The factory keeps only the module and the repository provider, resolving
 * the provider inside get() and rejecting a null module result.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.repository.ResourcesRepository;
import com.ralvinor.sensorics.domain.repository.UseCaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideUseCaseRepositoryFactory
        implements Factory<UseCaseRepository> {
    private final ResourcesModule module;

    private final Provider<ResourcesRepository> resourcesRepositoryProvider;

    public ResourcesModule_ProvideUseCaseRepositoryFactory(
            ResourcesModule module, Provider<ResourcesRepository> resourcesRepositoryProvider) {
        this.module = module;
        this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    }

    @Override
    public UseCaseRepository get() {
        return provideUseCaseRepository(module, resourcesRepositoryProvider.get());
    }

    public static ResourcesModule_ProvideUseCaseRepositoryFactory create(
            ResourcesModule module, Provider<ResourcesRepository> resourcesRepositoryProvider) {
        return new ResourcesModule_ProvideUseCaseRepositoryFactory(
                module, resourcesRepositoryProvider);
    }

    public static UseCaseRepository provideUseCaseRepository(
            ResourcesModule instance, ResourcesRepository resourcesRepository) {
        // Throws a NullPointerException with the message below when the module gives back null.
        return Preconditions.checkNotNull(
                instance.provideUseCaseRepository(resourcesRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

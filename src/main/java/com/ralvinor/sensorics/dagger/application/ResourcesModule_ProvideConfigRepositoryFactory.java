/*
 * Derives a ConfigRepository from a ResourcesRepository: get() fetches the resources repository
 * from its provider, passes it to ResourcesModule and checks that the result is non-null. The
 * format repository factory takes the same dependency type, so config and format repositories are
 * both built from a ResourcesRepository.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.repository.ConfigRepository;
import com.ralvinor.sensorics.domain.repository.ResourcesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final ResourcesModule module;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public ResourcesModule_ProvideConfigRepositoryFactory(ResourcesModule module,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.module = module;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public ConfigRepository get() {
    // The provider is resolved before the module call on every invocation, and no result is
    // stored.
    return provideConfigRepository(module, resourcesRepositoryProvider.get());
  }

  public static ResourcesModule_ProvideConfigRepositoryFactory create(ResourcesModule module,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new ResourcesModule_ProvideConfigRepositoryFactory(module, resourcesRepositoryProvider);
  }

  public static ConfigRepository provideConfigRepository(ResourcesModule instance,
      ResourcesRepository resourcesRepository) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideConfigRepository(resourcesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

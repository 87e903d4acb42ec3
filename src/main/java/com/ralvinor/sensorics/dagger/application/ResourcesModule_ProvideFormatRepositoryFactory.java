/*
 * Derives a FormatRepository from a ResourcesRepository: each get() fetches the resources
 * repository from its provider, passes it to ResourcesModule and refuses a null result with
 * NullPointerException.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.repository.FormatRepository;
import com.ralvinor.sensorics.domain.repository.ResourcesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideFormatRepositoryFactory implements Factory<FormatRepository> {
  private final ResourcesModule module;

  /**
   * The same dependency type that the config repository factory uses; this factory reads it only
   * inside get().
   */
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public ResourcesModule_ProvideFormatRepositoryFactory(ResourcesModule module,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.module = module;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public FormatRepository get() {
    return provideFormatRepository(module, resourcesRepositoryProvider.get());
  }

  public static ResourcesModule_ProvideFormatRepositoryFactory create(ResourcesModule module,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new ResourcesModule_ProvideFormatRepositoryFactory(module, resourcesRepositoryProvider);
  }

  /**
   * A static form for callers that already hold the ResourcesRepository; no provider or caching is
   * involved.
   */
  public static FormatRepository provideFormatRepository(ResourcesModule instance,
      ResourcesRepository resourcesRepository) {
    return Preconditions.checkNotNull(instance.provideFormatRepository(resourcesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

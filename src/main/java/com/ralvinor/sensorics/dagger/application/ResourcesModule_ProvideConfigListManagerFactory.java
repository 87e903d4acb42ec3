/*
 * Creates the ConfigListManager from a ConfigRepository supplied by its provider, calling
 * ResourcesModule on every get(). A null from the module raises NullPointerException with the
 * quoted message.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.ConfigListManager;
import com.ralvinor.sensorics.domain.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideConfigListManagerFactory implements Factory<ConfigListManager> {
  private final ResourcesModule module;

  /**
   * Looked up once per get(); this class keeps neither the repository nor the manager it builds.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public ResourcesModule_ProvideConfigListManagerFactory(ResourcesModule module,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ConfigListManager get() {
    return provideConfigListManager(module, configRepositoryProvider.get());
  }

  public static ResourcesModule_ProvideConfigListManagerFactory create(ResourcesModule module,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ResourcesModule_ProvideConfigListManagerFactory(module, configRepositoryProvider);
  }

  /**
   * A static entry point that takes an already resolved repository and applies the same non-null
   * rule.
   */
  public static ConfigListManager provideConfigListManager(ResourcesModule instance,
      ConfigRepository configRepository) {
    return Preconditions.checkNotNull(instance.provideConfigListManager(configRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

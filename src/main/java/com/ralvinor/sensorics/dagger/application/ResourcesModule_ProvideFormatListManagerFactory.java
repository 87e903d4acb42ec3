/*
 * Provides a FormatListManager that ResourcesModule builds from the FormatRepository its provider
 * yields. It repeats the lookup and the module call on each get() and rejects null.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.FormatListManager;
import com.ralvinor.sensorics.domain.repository.FormatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideFormatListManagerFactory implements Factory<FormatListManager> {
  private final ResourcesModule module;

  /**
   * Read lazily, so the format repository is resolved only when a manager is requested.
   */
  private final Provider<FormatRepository> formatRepositoryProvider;

  public ResourcesModule_ProvideFormatListManagerFactory(ResourcesModule module,
      Provider<FormatRepository> formatRepositoryProvider) {
    this.module = module;
    this.formatRepositoryProvider = formatRepositoryProvider;
  }

  @Override
  public FormatListManager get() {
    return provideFormatListManager(module, formatRepositoryProvider.get());
  }

  public static ResourcesModule_ProvideFormatListManagerFactory create(ResourcesModule module,
      Provider<FormatRepository> formatRepositoryProvider) {
    return new ResourcesModule_ProvideFormatListManagerFactory(module, formatRepositoryProvider);
  }

  /**
   * Callers with a repository in hand can use this directly; it throws NullPointerException with
   * this message if the module returns null.
   */
  public static FormatListManager provideFormatListManager(ResourcesModule instance,
      FormatRepository formatRepository) {
    return Preconditions.checkNotNull(instance.provideFormatListManager(formatRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

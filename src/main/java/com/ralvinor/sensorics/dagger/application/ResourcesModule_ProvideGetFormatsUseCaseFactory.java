/*
 * Supplies a GetFormatsUseCase that ResourcesModule builds from a FormatListManager taken from its
 * provider. Each get() resolves the manager and calls the module again, and a null use case stops
 * with NullPointerException.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.FormatListManager;
import com.ralvinor.sensorics.domain.interactor.resources.GetFormatsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideGetFormatsUseCaseFactory implements Factory<GetFormatsUseCase> {
  private final ResourcesModule module;

  /**
   * The manager comes from this provider at call time, so creating the factory does not construct
   * a manager.
   */
  private final Provider<FormatListManager> formatListManagerProvider;

  public ResourcesModule_ProvideGetFormatsUseCaseFactory(ResourcesModule module,
      Provider<FormatListManager> formatListManagerProvider) {
    this.module = module;
    this.formatListManagerProvider = formatListManagerProvider;
  }

  @Override
  public GetFormatsUseCase get() {
    return provideGetFormatsUseCase(module, formatListManagerProvider.get());
  }

  public static ResourcesModule_ProvideGetFormatsUseCaseFactory create(ResourcesModule module,
      Provider<FormatListManager> formatListManagerProvider) {
    return new ResourcesModule_ProvideGetFormatsUseCaseFactory(module, formatListManagerProvider);
  }

  /**
   * Enforces the module's non-null contract; the quoted message is what the NullPointerException
   * carries.
   */
  public static GetFormatsUseCase provideGetFormatsUseCase(ResourcesModule instance,
      FormatListManager formatListManager) {
    return Preconditions.checkNotNull(instance.provideGetFormatsUseCase(formatListManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the FormatMatcher from a GetFormatsUseCase: get() takes the use case from its provider
 * and lets ResourcesModule construct the matcher, throwing NullPointerException if none is
 * returned.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.format.FormatMatcher;
import com.ralvinor.sensorics.domain.interactor.resources.GetFormatsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideFormatMatcherFactory implements Factory<FormatMatcher> {
  private final ResourcesModule module;

  /**
   * The matcher depends on the use case, not on the format repository directly, and this provider
   * is consulted anew on each get().
   */
  private final Provider<GetFormatsUseCase> getFormatsUseCaseProvider;

  public ResourcesModule_ProvideFormatMatcherFactory(ResourcesModule module,
      Provider<GetFormatsUseCase> getFormatsUseCaseProvider) {
    this.module = module;
    this.getFormatsUseCaseProvider = getFormatsUseCaseProvider;
  }

  @Override
  public FormatMatcher get() {
    return provideFormatMatcher(module, getFormatsUseCaseProvider.get());
  }

  public static ResourcesModule_ProvideFormatMatcherFactory create(ResourcesModule module,
      Provider<GetFormatsUseCase> getFormatsUseCaseProvider) {
    return new ResourcesModule_ProvideFormatMatcherFactory(module, getFormatsUseCaseProvider);
  }

  /**
   * The same steps as get(), without the provider lookup.
   */
  public static FormatMatcher provideFormatMatcher(ResourcesModule instance,
      GetFormatsUseCase getFormatsUseCase) {
    return Preconditions.checkNotNull(instance.provideFormatMatcher(getFormatsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a GenerateScanDeviceUseCase from AppModule, feeding it the FormatMatcher taken from the
 * stored provider. The matcher is fetched afresh on every get() call, and the module's result is
 * null-checked before it is returned.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.format.FormatMatcher;
import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateScanDeviceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGenerateScanDeviceUseCaseFactory implements Factory<GenerateScanDeviceUseCase> {
  private final AppModule module;

  private final Provider<FormatMatcher> formatMatcherProvider;

  public AppModule_ProvideGenerateScanDeviceUseCaseFactory(AppModule module,
      Provider<FormatMatcher> formatMatcherProvider) {
    this.module = module;
    this.formatMatcherProvider = formatMatcherProvider;
  }

  @Override
  public GenerateScanDeviceUseCase get() {
    // The provider is queried here rather than in the constructor, so resolving the matcher waits
    // until a use case is actually requested.
    return provideGenerateScanDeviceUseCase(module, formatMatcherProvider.get());
  }

  public static AppModule_ProvideGenerateScanDeviceUseCaseFactory create(AppModule module,
      Provider<FormatMatcher> formatMatcherProvider) {
    return new AppModule_ProvideGenerateScanDeviceUseCaseFactory(module, formatMatcherProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException with the message below instead of
   * being returned.
   */
  public static GenerateScanDeviceUseCase provideGenerateScanDeviceUseCase(AppModule instance,
      FormatMatcher formatMatcher) {
    return Preconditions.checkNotNull(instance.provideGenerateScanDeviceUseCase(formatMatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a GenerateReadingsUseCase by passing four dependencies to
 * AppModule.provideGenerateReadingsUseCase: a FormatMatcher, a Deserializer and the two
 * device-group repositories. The factory stores providers rather than the dependencies themselves,
 * so nothing is resolved when it is constructed or created. Each call to get() resolves all four
 * providers and then goes through the static helper, which rejects a null result from the module.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.format.FormatMatcher;
import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateReadingsUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceGroupDeviceJoinRepository;
import com.ralvinor.sensorics.domain.repository.DeviceGroupRepository;
import com.ralvinor.sensorics.domain.serialization.Deserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGenerateReadingsUseCaseFactory implements Factory<GenerateReadingsUseCase> {
  private final AppModule module;

  /**
   * Each dependency is held as a Provider so it is resolved only at get() time, not when the
   * factory is wired up.
   */
  private final Provider<FormatMatcher> formatMatcherProvider;

  private final Provider<Deserializer> deserializerProvider;

  private final Provider<DeviceGroupRepository> deviceGroupRepositoryProvider;

  private final Provider<DeviceGroupDeviceJoinRepository> deviceGroupDeviceJoinRepositoryProvider;

  public AppModule_ProvideGenerateReadingsUseCaseFactory(AppModule module,
      Provider<FormatMatcher> formatMatcherProvider, Provider<Deserializer> deserializerProvider,
      Provider<DeviceGroupRepository> deviceGroupRepositoryProvider,
      Provider<DeviceGroupDeviceJoinRepository> deviceGroupDeviceJoinRepositoryProvider) {
    this.module = module;
    this.formatMatcherProvider = formatMatcherProvider;
    this.deserializerProvider = deserializerProvider;
    this.deviceGroupRepositoryProvider = deviceGroupRepositoryProvider;
    this.deviceGroupDeviceJoinRepositoryProvider = deviceGroupDeviceJoinRepositoryProvider;
  }

  @Override
  public GenerateReadingsUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in parameter order: format
    // matcher, deserializer, group repository, join repository. Whether each call returns a new
    // object or a shared one depends on that provider's own binding.
    return provideGenerateReadingsUseCase(module, formatMatcherProvider.get(), deserializerProvider.get(), deviceGroupRepositoryProvider.get(), deviceGroupDeviceJoinRepositoryProvider.get());
  }

  public static AppModule_ProvideGenerateReadingsUseCaseFactory create(AppModule module,
      Provider<FormatMatcher> formatMatcherProvider, Provider<Deserializer> deserializerProvider,
      Provider<DeviceGroupRepository> deviceGroupRepositoryProvider,
      Provider<DeviceGroupDeviceJoinRepository> deviceGroupDeviceJoinRepositoryProvider) {
    return new AppModule_ProvideGenerateReadingsUseCaseFactory(module, formatMatcherProvider, deserializerProvider, deviceGroupRepositoryProvider, deviceGroupDeviceJoinRepositoryProvider);
  }

  /**
   * Callable without a factory instance when the four dependencies are already at hand. A null
   * from the module makes checkNotNull throw a NullPointerException with the message below, so
   * this method never returns null.
   */
  public static GenerateReadingsUseCase provideGenerateReadingsUseCase(AppModule instance,
      FormatMatcher formatMatcher, Deserializer deserializer, DeviceGroupRepository deviceGroupRepository,
      DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository) {
    return Preconditions.checkNotNull(instance.provideGenerateReadingsUseCase(formatMatcher, deserializer, deviceGroupRepository, deviceGroupDeviceJoinRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

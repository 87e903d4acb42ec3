/*
 * Supplies GetAllDeviceParameterPlaceholderStringsUseCase instances, built by PublisherModule from
 * a FormatListManager. get() pulls the manager from its Provider and routes it through the static
 * provide method, which calls the module and turns a null result into a NullPointerException.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.FormatListManager;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideGetAllDeviceParameterPlaceholderStringsUseCaseFactory implements Factory<GetAllDeviceParameterPlaceholderStringsUseCase> {
  private final PublisherModule module;

  private final Provider<FormatListManager> formatListManagerProvider;

  public PublisherModule_ProvideGetAllDeviceParameterPlaceholderStringsUseCaseFactory(
      PublisherModule module, Provider<FormatListManager> formatListManagerProvider) {
    this.module = module;
    this.formatListManagerProvider = formatListManagerProvider;
  }

  @Override
  public GetAllDeviceParameterPlaceholderStringsUseCase get() {
    // A fresh lookup on the provider and a fresh module call happen for each get(), so any reuse
    // of the manager or use case is decided by the provider and module, not here.
    return provideGetAllDeviceParameterPlaceholderStringsUseCase(module, formatListManagerProvider.get());
  }

  public static PublisherModule_ProvideGetAllDeviceParameterPlaceholderStringsUseCaseFactory create(
      PublisherModule module, Provider<FormatListManager> formatListManagerProvider) {
    return new PublisherModule_ProvideGetAllDeviceParameterPlaceholderStringsUseCaseFactory(module, formatListManagerProvider);
  }

  /**
   * Public and static so code that already holds a FormatListManager can get the use case without
   * a Provider; the null check still applies on that path.
   */
  public static GetAllDeviceParameterPlaceholderStringsUseCase provideGetAllDeviceParameterPlaceholderStringsUseCase(
      PublisherModule instance, FormatListManager formatListManager) {
    return Preconditions.checkNotNull(instance.provideGetAllDeviceParameterPlaceholderStringsUseCase(formatListManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies GetAzureMqttPublishByIdUseCase instances by handing an AzureMqttPublishRepository to
 * PublisherModule. The repository comes from a Provider at each get(), and the static provide
 * method performs the module call plus a null check, so the instance and static paths build the
 * use case the same way.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.ifttt.publish.AzureMqttPublishRepository;
import com.ralvinor.sensorics.domain.interactor.ifttt.azuremqttpublish.GetAzureMqttPublishByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideGetAzureMqttPublishByIdUseCaseFactory implements Factory<GetAzureMqttPublishByIdUseCase> {
  private final PublisherModule module;

  /**
   * Resolved lazily: nothing is requested from it until get() runs, and then once per call.
   */
  private final Provider<AzureMqttPublishRepository> azureMqttPublishRepositoryProvider;

  public PublisherModule_ProvideGetAzureMqttPublishByIdUseCaseFactory(PublisherModule module,
      Provider<AzureMqttPublishRepository> azureMqttPublishRepositoryProvider) {
    this.module = module;
    this.azureMqttPublishRepositoryProvider = azureMqttPublishRepositoryProvider;
  }

  @Override
  public GetAzureMqttPublishByIdUseCase get() {
    // Each call resolves the repository and calls the module anew, so this class keeps no instance
    // of the use case between calls.
    return provideGetAzureMqttPublishByIdUseCase(module, azureMqttPublishRepositoryProvider.get());
  }

  public static PublisherModule_ProvideGetAzureMqttPublishByIdUseCaseFactory create(
      PublisherModule module,
      Provider<AzureMqttPublishRepository> azureMqttPublishRepositoryProvider) {
    return new PublisherModule_ProvideGetAzureMqttPublishByIdUseCaseFactory(module, azureMqttPublishRepositoryProvider);
  }

  public static GetAzureMqttPublishByIdUseCase provideGetAzureMqttPublishByIdUseCase(
      PublisherModule instance, AzureMqttPublishRepository azureMqttPublishRepository) {
    // Throws NullPointerException with this message if the module yields null, so a missing use
    // case surfaces here rather than later at its first use.
    return Preconditions.checkNotNull(instance.provideGetAzureMqttPublishByIdUseCase(azureMqttPublishRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

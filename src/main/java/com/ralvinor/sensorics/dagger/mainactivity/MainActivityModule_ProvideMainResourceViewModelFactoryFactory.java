/*
 * Supplies a MainResourceViewModelFactory by passing a GetMainResourceUseCase to
 * MainActivityModule.provideMainResourceViewModelFactory. Each get call fetches the use case
 * afresh, calls the module and rejects a null result.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.domain.interactor.resources.GetMainResourceUseCase;
import com.ralvinor.sensorics.viewmodel.resources.MainResourceViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainResourceViewModelFactoryFactory implements Factory<MainResourceViewModelFactory> {
  private final MainActivityModule module;

  private final Provider<GetMainResourceUseCase> getMainResourceUseCaseProvider;

  public MainActivityModule_ProvideMainResourceViewModelFactoryFactory(MainActivityModule module,
      Provider<GetMainResourceUseCase> getMainResourceUseCaseProvider) {
    this.module = module;
    this.getMainResourceUseCaseProvider = getMainResourceUseCaseProvider;
  }

  @Override
  public MainResourceViewModelFactory get() {
    // The use case is requested on every call, so whether instances are shared depends on how that
    // use case is bound.
    return provideMainResourceViewModelFactory(module, getMainResourceUseCaseProvider.get());
  }

  public static MainActivityModule_ProvideMainResourceViewModelFactoryFactory create(
      MainActivityModule module,
      Provider<GetMainResourceUseCase> getMainResourceUseCaseProvider) {
    return new MainActivityModule_ProvideMainResourceViewModelFactoryFactory(module, getMainResourceUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the use case build the factory directly, without a provider.
   */
  public static MainResourceViewModelFactory provideMainResourceViewModelFactory(
      MainActivityModule instance, GetMainResourceUseCase getMainResourceUseCase) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    // Otherwise it returns the module's object as is.
    return Preconditions.checkNotNull(instance.provideMainResourceViewModelFactory(getMainResourceUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

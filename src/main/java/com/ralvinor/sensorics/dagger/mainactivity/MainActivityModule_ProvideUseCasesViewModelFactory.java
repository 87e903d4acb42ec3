/*
 * Builds a UseCasesViewModel from the MainActivity and a UseCasesViewModelFactory, both resolved
 * from providers inside get() and then passed to MainActivityModule's provideUseCasesViewModel.
 * The constructor only stores references, so an unresolved dependency surfaces on the first get(),
 * not at creation. Any null result is turned into a NullPointerException.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.viewmodel.UseCasesViewModel;
import com.ralvinor.sensorics.viewmodel.factory.UseCasesViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideUseCasesViewModelFactory implements Factory<UseCasesViewModel> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  /**
   * Queried afresh on each get(); the factory it yields is not kept by this object.
   */
  private final Provider<UseCasesViewModelFactory> useCasesViewModelFactoryProvider;

  public MainActivityModule_ProvideUseCasesViewModelFactory(MainActivityModule module, Provider<MainActivity> mainActivityProvider, Provider<UseCasesViewModelFactory> useCasesViewModelFactoryProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.useCasesViewModelFactoryProvider = useCasesViewModelFactoryProvider;
  }

  @Override
  public UseCasesViewModel get() {
    // Arguments evaluate left to right, so the activity is obtained first; if that provider
    // throws, the factory provider is not reached.
    return provideUseCasesViewModel(module, mainActivityProvider.get(), useCasesViewModelFactoryProvider.get());
  }

  public static MainActivityModule_ProvideUseCasesViewModelFactory create(MainActivityModule module, Provider<MainActivity> mainActivityProvider, Provider<UseCasesViewModelFactory> useCasesViewModelFactoryProvider) {
    return new MainActivityModule_ProvideUseCasesViewModelFactory(module, mainActivityProvider, useCasesViewModelFactoryProvider);
  }

  public static UseCasesViewModel provideUseCasesViewModel(MainActivityModule instance, MainActivity mainActivity, UseCasesViewModelFactory useCasesViewModelFactory) {
    // A null from the module ends in NullPointerException with this message, so no caller ever
    // receives null here.
    return Preconditions.checkNotNull(instance.provideUseCasesViewModel(mainActivity, useCasesViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

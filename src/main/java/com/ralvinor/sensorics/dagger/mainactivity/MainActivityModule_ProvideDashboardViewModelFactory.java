package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.viewmodel.DashboardViewModel;
import com.ralvinor.sensorics.viewmodel.DashboardViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a DashboardViewModel from MainActivity and the DashboardViewModelFactory held in
 * useCasesViewModelFactoryProvider. Nothing is stored between calls.
 */
public final class MainActivityModule_ProvideDashboardViewModelFactory implements Factory<DashboardViewModel> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<DashboardViewModelFactory> useCasesViewModelFactoryProvider;

  public MainActivityModule_ProvideDashboardViewModelFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<DashboardViewModelFactory> useCasesViewModelFactoryProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.useCasesViewModelFactoryProvider = useCasesViewModelFactoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    // The activity is resolved before the factory on every call.
    return provideDashboardViewModel(module, mainActivityProvider.get(), useCasesViewModelFactoryProvider.get());
  }

  public static MainActivityModule_ProvideDashboardViewModelFactory create(
      MainActivityModule module, Provider<MainActivity> mainActivityProvider,
      Provider<DashboardViewModelFactory> useCasesViewModelFactoryProvider) {
    return new MainActivityModule_ProvideDashboardViewModelFactory(module, mainActivityProvider, useCasesViewModelFactoryProvider);
  }

  public static DashboardViewModel provideDashboardViewModel(MainActivityModule instance,
      MainActivity mainActivity, DashboardViewModelFactory useCasesViewModelFactory) {
    // A null view model from the module fails here as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDashboardViewModel(mainActivity, useCasesViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

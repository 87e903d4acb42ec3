/*
 * Turns a MainActivity and a DashboardViewModelFactory into a DashboardViewModel through
 * MainActivityModule.provideDashboardViewModel. The factory can itself come from
 * MainActivityModule_ProvideDashboardViewModelFactoryFactory, which builds it from the readings
 * stream, so a chain of two get() calls leads from readings to the view model. The component uses
 * create; direct callers holding both values can use the static method instead.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.viewmodel.DashboardViewModel;
import com.ralvinor.sensorics.viewmodel.DashboardViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a DashboardViewModel from MainActivity and the DashboardViewModelFactory held in
 * dashboardViewModelFactoryProvider. Nothing is stored between calls.
 */
public final class MainActivityModule_ProvideDashboardViewModelFactory implements Factory<DashboardViewModel> {
  /**
   * Target of every call; its provideDashboardViewModel builds the view model from the activity
   * and the factory.
   */
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;

  public MainActivityModule_ProvideDashboardViewModelFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.dashboardViewModelFactoryProvider = dashboardViewModelFactoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    // The activity is fetched before the factory; if either provider throws, the module is not
    // reached.
    return provideDashboardViewModel(module, mainActivityProvider.get(), dashboardViewModelFactoryProvider.get());
  }

  /**
   * Used in place of the constructor; both create a provider with the same three references.
   */
  public static MainActivityModule_ProvideDashboardViewModelFactory create(
      MainActivityModule module, Provider<MainActivity> mainActivityProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider) {
    return new MainActivityModule_ProvideDashboardViewModelFactory(module, mainActivityProvider, dashboardViewModelFactoryProvider);
  }

  public static DashboardViewModel provideDashboardViewModel(MainActivityModule instance,
      MainActivity mainActivity, DashboardViewModelFactory dashboardViewModelFactory) {
    // A null return from the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideDashboardViewModel(mainActivity, dashboardViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

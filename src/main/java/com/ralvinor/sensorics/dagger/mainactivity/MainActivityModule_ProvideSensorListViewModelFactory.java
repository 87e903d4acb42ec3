/*
 * Builds a SensorListViewModel by resolving the MainActivity and a SensorListViewModelFactory from
 * their providers and calling MainActivityModule's provideSensorListViewModel with them.
 * Construction only stores the module and providers, and all lookups happen inside get(). The
 * static create and provide methods let callers either keep a reusable object or make a single
 * call directly.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.viewmodel.SensorListViewModel;
import com.ralvinor.sensorics.viewmodel.factory.SensorListViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideSensorListViewModelFactory implements Factory<SensorListViewModel> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  /**
   * Not cached, so each get() asks this provider again for the factory it passes on.
   */
  private final Provider<SensorListViewModelFactory> sensorListViewModelFactoryProvider;

  public MainActivityModule_ProvideSensorListViewModelFactory(MainActivityModule module, Provider<MainActivity> mainActivityProvider, Provider<SensorListViewModelFactory> sensorListViewModelFactoryProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.sensorListViewModelFactoryProvider = sensorListViewModelFactoryProvider;
  }

  @Override
  public SensorListViewModel get() {
    // The activity is resolved before the factory because arguments are evaluated left to right;
    // an exception from the first provider skips the second.
    return provideSensorListViewModel(module, mainActivityProvider.get(), sensorListViewModelFactoryProvider.get());
  }

  /**
   * Returns a new wrapper on each call; no dependency is resolved at this point.
   */
  public static MainActivityModule_ProvideSensorListViewModelFactory create(MainActivityModule module, Provider<MainActivity> mainActivityProvider, Provider<SensorListViewModelFactory> sensorListViewModelFactoryProvider) {
    return new MainActivityModule_ProvideSensorListViewModelFactory(module, mainActivityProvider, sensorListViewModelFactoryProvider);
  }

  /**
   * A null return throws NullPointerException instead of being injected.
   */
  public static SensorListViewModel provideSensorListViewModel(MainActivityModule instance, MainActivity mainActivity, SensorListViewModelFactory sensorListViewModelFactory) {
    return Preconditions.checkNotNull(instance.provideSensorListViewModel(mainActivity, sensorListViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

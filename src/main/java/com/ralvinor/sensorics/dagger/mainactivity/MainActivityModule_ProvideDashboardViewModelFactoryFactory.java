/*
 * Wraps MainActivityModule.provideDashboardViewModelFactory so a DashboardViewModelFactory can be
 * built from a Flowable of reading lists. Each get() resolves the stream provider and passes the
 * stream to the module; the result feeds the DashboardViewModel provider.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.viewmodel.DashboardViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Provider;

public final class MainActivityModule_ProvideDashboardViewModelFactoryFactory implements Factory<DashboardViewModelFactory> {
  private final MainActivityModule module;

  /**
   * Supplies the Flowable of reading lists each time the factory is built; the stream itself is
   * not subscribed here.
   */
  private final Provider<Flowable<List<Reading>>> readingsStreamProvider;

  public MainActivityModule_ProvideDashboardViewModelFactoryFactory(MainActivityModule module,
      Provider<Flowable<List<Reading>>> readingsStreamProvider) {
    this.module = module;
    this.readingsStreamProvider = readingsStreamProvider;
  }

  /**
   * Calling get() twice asks readingsStreamProvider twice; this class keeps no earlier result.
   */
  @Override
  public DashboardViewModelFactory get() {
    return provideDashboardViewModelFactory(module, readingsStreamProvider.get());
  }

  public static MainActivityModule_ProvideDashboardViewModelFactoryFactory create(
      MainActivityModule module, Provider<Flowable<List<Reading>>> readingsStreamProvider) {
    return new MainActivityModule_ProvideDashboardViewModelFactoryFactory(module, readingsStreamProvider);
  }

  public static DashboardViewModelFactory provideDashboardViewModelFactory(MainActivityModule instance,
      Flowable<List<Reading>> readingsStream) {
    // Null results from the module are rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDashboardViewModelFactory(readingsStream), "Cannot return null from a non-@Nullable @Provides method");
  }
}

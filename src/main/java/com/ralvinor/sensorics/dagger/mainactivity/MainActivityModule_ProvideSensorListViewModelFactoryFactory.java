/*
 * Produces a SensorListViewModelFactory from the stream of reading lists and the
 * FilterByMacUseCase, fetching both from providers each time and handing them to
 * MainActivityModule. The returned factory has the type that provideSensorListViewModel expects as
 * its second argument. The instance get() and the static provideSensorListViewModelFactory both
 * use one null guard.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.domain.interactor.filter.FilterByMacUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.viewmodel.factory.SensorListViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Provider;

public final class MainActivityModule_ProvideSensorListViewModelFactoryFactory implements Factory<SensorListViewModelFactory> {
  private final MainActivityModule module;

  /**
   * Supplies the Flowable of List<Reading>; only its reference is obtained here, and nothing
   * subscribes to it.
   */
  private final Provider<Flowable<List<Reading>>> readingsStreamProvider;

  private final Provider<FilterByMacUseCase> filterByMacUseCaseProvider;

  public MainActivityModule_ProvideSensorListViewModelFactoryFactory(MainActivityModule module, Provider<Flowable<List<Reading>>> readingsStreamProvider, Provider<FilterByMacUseCase> filterByMacUseCaseProvider) {
    this.module = module;
    this.readingsStreamProvider = readingsStreamProvider;
    this.filterByMacUseCaseProvider = filterByMacUseCaseProvider;
  }

  @Override
  public SensorListViewModelFactory get() {
    // The stream provider is queried before the filter provider, matching the order of the module
    // method's parameters.
    return provideSensorListViewModelFactory(module, readingsStreamProvider.get(), filterByMacUseCaseProvider.get());
  }

  public static MainActivityModule_ProvideSensorListViewModelFactoryFactory create(MainActivityModule module, Provider<Flowable<List<Reading>>> readingsStreamProvider, Provider<FilterByMacUseCase> filterByMacUseCaseProvider) {
    return new MainActivityModule_ProvideSensorListViewModelFactoryFactory(module, readingsStreamProvider, filterByMacUseCaseProvider);
  }

  public static SensorListViewModelFactory provideSensorListViewModelFactory(MainActivityModule instance, Flowable<List<Reading>> readingsStream, FilterByMacUseCase filterByMacUseCase) {
    // If the module hands back null, this throws NullPointerException carrying the message instead
    // of returning it.
    return Preconditions.checkNotNull(instance.provideSensorListViewModelFactory(readingsStream, filterByMacUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

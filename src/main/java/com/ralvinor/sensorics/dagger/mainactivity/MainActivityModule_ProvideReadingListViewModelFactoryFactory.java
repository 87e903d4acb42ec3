/*
 * Produces a ReadingListViewModelFactory from a stream of reading lists and a FilterByMacUseCase,
 * both pulled from providers at call time and passed to MainActivityModule. The value it returns
 * has the type that provideReadingListViewModel takes as its factory argument. Both get() and the
 * static provide method apply the same null guard.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.domain.interactor.filter.FilterByMacUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.ui.readings.ReadingListViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Provider;

public final class MainActivityModule_ProvideReadingListViewModelFactoryFactory implements Factory<ReadingListViewModelFactory> {
  private final MainActivityModule module;

  /**
   * Supplies a Flowable whose items are whole List<Reading> values; only the Flowable reference is
   * fetched here, and no subscription is made.
   */
  private final Provider<Flowable<List<Reading>>> readingsStreamProvider;

  private final Provider<FilterByMacUseCase> filterByMacUseCaseProvider;

  public MainActivityModule_ProvideReadingListViewModelFactoryFactory(MainActivityModule module, Provider<Flowable<List<Reading>>> readingsStreamProvider, Provider<FilterByMacUseCase> filterByMacUseCaseProvider) {
    this.module = module;
    this.readingsStreamProvider = readingsStreamProvider;
    this.filterByMacUseCaseProvider = filterByMacUseCaseProvider;
  }

  @Override
  public ReadingListViewModelFactory get() {
    // The stream is fetched before the filter use case, matching the parameter order of the module
    // method.
    return provideReadingListViewModelFactory(module, readingsStreamProvider.get(), filterByMacUseCaseProvider.get());
  }

  public static MainActivityModule_ProvideReadingListViewModelFactoryFactory create(MainActivityModule module, Provider<Flowable<List<Reading>>> readingsStreamProvider, Provider<FilterByMacUseCase> filterByMacUseCaseProvider) {
    return new MainActivityModule_ProvideReadingListViewModelFactoryFactory(module, readingsStreamProvider, filterByMacUseCaseProvider);
  }

  public static ReadingListViewModelFactory provideReadingListViewModelFactory(MainActivityModule instance, Flowable<List<Reading>> readingsStream, FilterByMacUseCase filterByMacUseCase) {
    // A null result becomes a NullPointerException, so callers can rely on a non-null factory.
    return Preconditions.checkNotNull(instance.provideReadingListViewModelFactory(readingsStream, filterByMacUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

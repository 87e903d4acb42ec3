/*
 * Produces a UseCasesViewModelFactory from three inputs: the stream of reading lists, the
 * FilterByMacUseCase and the GetUseCaseResourceUseCase. get() pulls each one from its provider in
 * that order and forwards them to MainActivityModule's method. The returned factory has the type
 * that provideUseCasesViewModel consumes. The static provide method lets a caller pass ready
 * values and skip the providers, while applying the same null check.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.domain.interactor.filter.FilterByMacUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetUseCaseResourceUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.viewmodel.factory.UseCasesViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Provider;

public final class MainActivityModule_ProvideUseCasesViewModelFactoryFactory implements Factory<UseCasesViewModelFactory> {
  private final MainActivityModule module;

  /**
   * Gives a Flowable whose items are whole List<Reading> values; fetching it here does not
   * subscribe to it.
   */
  private final Provider<Flowable<List<Reading>>> readingsStreamProvider;

  private final Provider<FilterByMacUseCase> filterByMacUseCaseProvider;

  /**
   * This input exists only in this factory among the view model factories here.
   */
  private final Provider<GetUseCaseResourceUseCase> getUseCaseResourceUseCaseProvider;

  public MainActivityModule_ProvideUseCasesViewModelFactoryFactory(MainActivityModule module, Provider<Flowable<List<Reading>>> readingsStreamProvider, Provider<FilterByMacUseCase> filterByMacUseCaseProvider, Provider<GetUseCaseResourceUseCase> getUseCaseResourceUseCaseProvider) {
    this.module = module;
    this.readingsStreamProvider = readingsStreamProvider;
    this.filterByMacUseCaseProvider = filterByMacUseCaseProvider;
    this.getUseCaseResourceUseCaseProvider = getUseCaseResourceUseCaseProvider;
  }

  @Override
  public UseCasesViewModelFactory get() {
    // The four providers are queried stream, filter, then resource use case; if one throws, the
    // later ones are not called.
    return provideUseCasesViewModelFactory(module, readingsStreamProvider.get(), filterByMacUseCaseProvider.get(), getUseCaseResourceUseCaseProvider.get());
  }

  public static MainActivityModule_ProvideUseCasesViewModelFactoryFactory create(MainActivityModule module, Provider<Flowable<List<Reading>>> readingsStreamProvider, Provider<FilterByMacUseCase> filterByMacUseCaseProvider, Provider<GetUseCaseResourceUseCase> getUseCaseResourceUseCaseProvider) {
    // Only stores the module and providers; each lookup waits until get().
    return new MainActivityModule_ProvideUseCasesViewModelFactoryFactory(module, readingsStreamProvider, filterByMacUseCaseProvider, getUseCaseResourceUseCaseProvider);
  }

  public static UseCasesViewModelFactory provideUseCasesViewModelFactory(MainActivityModule instance, Flowable<List<Reading>> readingsStream, FilterByMacUseCase filterByMacUseCase, GetUseCaseResourceUseCase getUseCaseResourceUseCase) {
    // Rejects a null from the module with NullPointerException, so the value returned is never
    // null.
    return Preconditions.checkNotNull(instance.provideUseCasesViewModelFactory(readingsStream, filterByMacUseCase, getUseCaseResourceUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a ReadingListViewModel by resolving the MainActivity and a ReadingListViewModelFactory
 * from their providers and passing both to MainActivityModule's provideReadingListViewModel. The
 * view model factory is itself obtained through a provider, so it must be resolvable before get()
 * can succeed. Any null from the module ends in NullPointerException instead of a value.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.ui.readings.ReadingListViewModel;
import com.ralvinor.sensorics.ui.readings.ReadingListViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideReadingListViewModelFactory implements Factory<ReadingListViewModel> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  /**
   * Neither this provider nor the activity provider is cached here, so each get() asks both again.
   */
  private final Provider<ReadingListViewModelFactory> readingListViewModelFactoryProvider;

  public MainActivityModule_ProvideReadingListViewModelFactory(MainActivityModule module, Provider<MainActivity> mainActivityProvider, Provider<ReadingListViewModelFactory> readingListViewModelFactoryProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.readingListViewModelFactoryProvider = readingListViewModelFactoryProvider;
  }

  @Override
  public ReadingListViewModel get() {
    // Java evaluates arguments left to right, so the activity provider is queried first; if it
    // throws, the factory provider is never called.
    return provideReadingListViewModel(module, mainActivityProvider.get(), readingListViewModelFactoryProvider.get());
  }

  /**
   * Only wraps the given module and providers; nothing is resolved until get() runs.
   */
  public static MainActivityModule_ProvideReadingListViewModelFactory create(MainActivityModule module, Provider<MainActivity> mainActivityProvider, Provider<ReadingListViewModelFactory> readingListViewModelFactoryProvider) {
    return new MainActivityModule_ProvideReadingListViewModelFactory(module, mainActivityProvider, readingListViewModelFactoryProvider);
  }

  public static ReadingListViewModel provideReadingListViewModel(MainActivityModule instance, MainActivity mainActivity, ReadingListViewModelFactory readingListViewModelFactory) {
    return Preconditions.checkNotNull(instance.provideReadingListViewModel(mainActivity, readingListViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

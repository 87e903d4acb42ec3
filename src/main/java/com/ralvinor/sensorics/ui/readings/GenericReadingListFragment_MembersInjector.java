/*
 * Gives a GenericReadingListFragment its Android injector and a ReadingListViewModel. The view
 * model type is not imported, so it resolves to this same package. injectMembers reads both
 * providers on each call, sends the injector through the base DaggerFragment injector and then
 * assigns the view model.
 */
package com.ralvinor.sensorics.ui.readings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GenericReadingListFragment_MembersInjector implements MembersInjector<GenericReadingListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The provider is queried on every injectMembers call rather than once at construction, so the
   * fragment gets whatever instance it supplies at injection time.
   */
  private final Provider<ReadingListViewModel> readingListViewModelProvider;

  public GenericReadingListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReadingListViewModel> readingListViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.readingListViewModelProvider = readingListViewModelProvider;
  }

  public static MembersInjector<GenericReadingListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReadingListViewModel> readingListViewModelProvider) {
    return new GenericReadingListFragment_MembersInjector(androidInjectorProvider, readingListViewModelProvider);
  }

  @Override
  public void injectMembers(GenericReadingListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectReadingListViewModel(instance, readingListViewModelProvider.get());
  }

  public static void injectReadingListViewModel(GenericReadingListFragment instance,
      ReadingListViewModel readingListViewModel) {
    // Direct assignment requires the fragment's field to be accessible from this package; making
    // it private would break this line.
    instance.readingListViewModel = readingListViewModel;
  }
}

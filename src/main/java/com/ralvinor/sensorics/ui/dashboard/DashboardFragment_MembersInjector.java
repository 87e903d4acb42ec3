/*
 * Fills a DashboardFragment with its Android injector and a DashboardViewModel. Both providers are
 * held from construction and read once per injectMembers call: the injector first, through the
 * DaggerFragment helper, then the view model, through injectMViewModel.
 */
package com.ralvinor.sensorics.ui.dashboard;

import com.ralvinor.sensorics.viewmodel.DashboardViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DashboardViewModel> mViewModelProvider;

  public DashboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DashboardViewModel> mViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DashboardViewModel> mViewModelProvider) {
    return new DashboardFragment_MembersInjector(androidInjectorProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Writes straight to the fragment's mViewModel field, which therefore has to stay accessible
   * from this package; nothing here checks for null.
   */
  public static void injectMViewModel(DashboardFragment instance, DashboardViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}

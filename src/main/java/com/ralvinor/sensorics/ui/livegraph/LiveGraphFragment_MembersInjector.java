/*
 * Gives a LiveGraphFragment its Android injector and its LiveGraphViewModel. injectMembers reads
 * both providers once per call, passing the injector to the base DaggerFragment injector and then
 * storing the view model directly on the fragment.
 */
package com.ralvinor.sensorics.ui.livegraph;

import com.ralvinor.sensorics.viewmodel.LiveGraphViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LiveGraphFragment_MembersInjector implements MembersInjector<LiveGraphFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LiveGraphViewModel> liveGraphViewModelProvider;

  public LiveGraphFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LiveGraphViewModel> liveGraphViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.liveGraphViewModelProvider = liveGraphViewModelProvider;
  }

  public static MembersInjector<LiveGraphFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LiveGraphViewModel> liveGraphViewModelProvider) {
    return new LiveGraphFragment_MembersInjector(androidInjectorProvider, liveGraphViewModelProvider);
  }

  @Override
  public void injectMembers(LiveGraphFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base injection, so once this call returns the fragment has both the inherited
    // androidInjector and its view model set.
    injectLiveGraphViewModel(instance, liveGraphViewModelProvider.get());
  }

  public static void injectLiveGraphViewModel(LiveGraphFragment instance,
      LiveGraphViewModel liveGraphViewModel) {
    // Plain field assignment with no null check; whichever view model the provider returned is the
    // one the fragment keeps.
    instance.liveGraphViewModel = liveGraphViewModel;
  }
}

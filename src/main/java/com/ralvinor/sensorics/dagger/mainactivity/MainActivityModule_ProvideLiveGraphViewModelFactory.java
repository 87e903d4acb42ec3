/*
 * Supplies a LiveGraphViewModel by passing a LiveGraphViewModelFactory and the MainActivity to
 * MainActivityModule.provideLiveGraphViewModel. Each get call first obtains the view-model factory
 * from its provider, then the activity, then calls the module and rejects a null result. Nothing
 * is kept between calls.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.viewmodel.LiveGraphViewModel;
import com.ralvinor.sensorics.viewmodel.factory.LiveGraphViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideLiveGraphViewModelFactory implements Factory<LiveGraphViewModel> {
  private final MainActivityModule module;

  private final Provider<LiveGraphViewModelFactory> liveGraphViewModelFactoryProvider;

  /**
   * The same activity type also feeds the LiveGraphViewModelFactory binding. Building one view
   * model can therefore request the activity through two separate paths.
   */
  private final Provider<MainActivity> mainActivityProvider;

  public MainActivityModule_ProvideLiveGraphViewModelFactory(MainActivityModule module,
      Provider<LiveGraphViewModelFactory> liveGraphViewModelFactoryProvider,
      Provider<MainActivity> mainActivityProvider) {
    this.module = module;
    this.liveGraphViewModelFactoryProvider = liveGraphViewModelFactoryProvider;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public LiveGraphViewModel get() {
    // The view-model factory is resolved before the activity, matching the module method, which
    // takes the factory first.
    return provideLiveGraphViewModel(module, liveGraphViewModelFactoryProvider.get(), mainActivityProvider.get());
  }

  public static MainActivityModule_ProvideLiveGraphViewModelFactory create(MainActivityModule module,
      Provider<LiveGraphViewModelFactory> liveGraphViewModelFactoryProvider,
      Provider<MainActivity> mainActivityProvider) {
    return new MainActivityModule_ProvideLiveGraphViewModelFactory(module, liveGraphViewModelFactoryProvider, mainActivityProvider);
  }

  public static LiveGraphViewModel provideLiveGraphViewModel(MainActivityModule instance,
      LiveGraphViewModelFactory liveGraphViewModelFactory, MainActivity mainActivity) {
    // A null view model from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLiveGraphViewModel(liveGraphViewModelFactory, mainActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

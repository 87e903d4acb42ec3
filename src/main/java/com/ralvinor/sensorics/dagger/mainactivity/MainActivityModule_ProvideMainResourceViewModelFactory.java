/*
 * Supplies a MainResourceViewModel by passing the MainActivity and a MainResourceViewModelFactory
 * to MainActivityModule.provideMainResourceViewModel. Each get call resolves the activity first,
 * then the view-model factory, calls the module and rejects a null result. Nothing is cached in
 * this class.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.viewmodel.resources.MainResourceViewModel;
import com.ralvinor.sensorics.viewmodel.resources.MainResourceViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainResourceViewModelFactory implements Factory<MainResourceViewModel> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  /**
   * Resolved on each get. Obtaining it runs the factory binding, which itself needs a
   * GetMainResourceUseCase.
   */
  private final Provider<MainResourceViewModelFactory> mainResourceViewModelFactoryProvider;

  public MainActivityModule_ProvideMainResourceViewModelFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<MainResourceViewModelFactory> mainResourceViewModelFactoryProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.mainResourceViewModelFactoryProvider = mainResourceViewModelFactoryProvider;
  }

  @Override
  public MainResourceViewModel get() {
    // The activity comes first here, the reverse of the live-graph view-model binding. The order
    // follows this module method's own parameter list.
    return provideMainResourceViewModel(module, mainActivityProvider.get(), mainResourceViewModelFactoryProvider.get());
  }

  public static MainActivityModule_ProvideMainResourceViewModelFactory create(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<MainResourceViewModelFactory> mainResourceViewModelFactoryProvider) {
    return new MainActivityModule_ProvideMainResourceViewModelFactory(module, mainActivityProvider, mainResourceViewModelFactoryProvider);
  }

  /**
   * Static form for callers that already hold the activity and the factory. Argument order must
   * match the module method.
   */
  public static MainResourceViewModel provideMainResourceViewModel(MainActivityModule instance,
      MainActivity mainActivity, MainResourceViewModelFactory mainResourceViewModelFactory) {
    // Guarantees that get never returns null: a null from the module throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideMainResourceViewModel(mainActivity, mainResourceViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a LiveGraphViewModelFactory by passing a GetReadingsUseCase and the MainActivity to
 * MainActivityModule.provideLiveGraphViewModelFactory. The constructor and create only store the
 * providers. Each get call resolves the use case and then the activity, calls the module and
 * rejects a null result, with no caching between calls.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.domain.interactor.repository.GetReadingsUseCase;
import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.viewmodel.factory.LiveGraphViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideLiveGraphViewModelFactoryFactory implements Factory<LiveGraphViewModelFactory> {
  private final MainActivityModule module;

  private final Provider<GetReadingsUseCase> getReadingsUseCaseProvider;

  /**
   * Requested on every get, so each view-model factory built here receives whatever activity this
   * provider currently yields.
   */
  private final Provider<MainActivity> mainActivityProvider;

  public MainActivityModule_ProvideLiveGraphViewModelFactoryFactory(MainActivityModule module,
      Provider<GetReadingsUseCase> getReadingsUseCaseProvider,
      Provider<MainActivity> mainActivityProvider) {
    this.module = module;
    this.getReadingsUseCaseProvider = getReadingsUseCaseProvider;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public LiveGraphViewModelFactory get() {
    // The readings use case is fetched first and the activity second. If the first provider
    // throws, the activity is never requested.
    return provideLiveGraphViewModelFactory(module, getReadingsUseCaseProvider.get(), mainActivityProvider.get());
  }

  public static MainActivityModule_ProvideLiveGraphViewModelFactoryFactory create(
      MainActivityModule module, Provider<GetReadingsUseCase> getReadingsUseCaseProvider,
      Provider<MainActivity> mainActivityProvider) {
    return new MainActivityModule_ProvideLiveGraphViewModelFactoryFactory(module, getReadingsUseCaseProvider, mainActivityProvider);
  }

  /**
   * Static form for callers that already hold both values. It forwards them to the module
   * unchanged.
   */
  public static LiveGraphViewModelFactory provideLiveGraphViewModelFactory(MainActivityModule instance,
      GetReadingsUseCase getReadingsUseCase, MainActivity mainActivity) {
    // A null return from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideLiveGraphViewModelFactory(getReadingsUseCase, mainActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies PublishListViewModel instances to Dagger. Each get() reads the current activity and
 * view-model factory from their providers and passes them, with the module, to the module's
 * provide method, whose result must not be null. The static create() builds this factory from the
 * providers, and the static providePublishListViewModel() serves callers that already hold
 * concrete objects.
 */
package com.ralvinor.sensorics.dagger.publishlist;

import com.ralvinor.sensorics.ui.settings.publishers.PublishListActivity;
import com.ralvinor.sensorics.viewmodel.PublishListViewModel;
import com.ralvinor.sensorics.viewmodel.factory.PublishListViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishListActivityModule_ProvidePublishListViewModelFactory implements Factory<PublishListViewModel> {
  private final PublishListActivityModule module;

  private final Provider<PublishListActivity> activityProvider;

  private final Provider<PublishListViewModelFactory> publishViewModelFactoryProvider;

  public PublishListActivityModule_ProvidePublishListViewModelFactory(
      PublishListActivityModule module,
      Provider<PublishListActivity> activityProvider,
      Provider<PublishListViewModelFactory> publishViewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.publishViewModelFactoryProvider = publishViewModelFactoryProvider;
  }

  @Override
  public PublishListViewModel get() {
    // This class caches nothing, so both providers are asked again on every get() and the module
    // method runs again each time.
    return providePublishListViewModel(module, activityProvider.get(), publishViewModelFactoryProvider.get());
  }

  public static PublishListActivityModule_ProvidePublishListViewModelFactory create(
      PublishListActivityModule module,
      Provider<PublishListActivity> activityProvider,
      Provider<PublishListViewModelFactory> publishViewModelFactoryProvider) {
    return new PublishListActivityModule_ProvidePublishListViewModelFactory(module, activityProvider, publishViewModelFactoryProvider);
  }

  public static PublishListViewModel providePublishListViewModel(PublishListActivityModule instance,
      PublishListActivity activity, PublishListViewModelFactory publishViewModelFactory) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() never hands null to the graph.
    return Preconditions.checkNotNull(instance.providePublishListViewModel(activity, publishViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

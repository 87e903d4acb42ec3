/*
 * Supplies the RestPublisherViewModel for a RestPublisherActivity by asking the module to build it
 * from the activity and a RestPublisherViewModelFactory. On each get, the activity provider is
 * called first and the view-model-factory provider second, since Java evaluates arguments left to
 * right, and both results then go to the module. Nothing is cached, and a null from the module
 * ends in a NullPointerException rather than a null view model.
 */
package com.ralvinor.sensorics.dagger.restpublisher;

import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.RestPublisherActivity;
import com.ralvinor.sensorics.viewmodel.RestPublisherViewModel;
import com.ralvinor.sensorics.viewmodel.factory.RestPublisherViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RESTPublisherActivityModule_ProvideRestPublisherViewModelFactory implements Factory<RestPublisherViewModel> {
  private final RESTPublisherActivityModule module;

  /**
   * Read on every get, so the view model is built against whatever activity instance this provider
   * returns at that moment.
   */
  private final Provider<RestPublisherActivity> restPublisherActivityProvider;

  private final Provider<RestPublisherViewModelFactory> restPublisherViewModelFactoryProvider;

  public RESTPublisherActivityModule_ProvideRestPublisherViewModelFactory(
      RESTPublisherActivityModule module,
      Provider<RestPublisherActivity> restPublisherActivityProvider,
      Provider<RestPublisherViewModelFactory> restPublisherViewModelFactoryProvider) {
    this.module = module;
    this.restPublisherActivityProvider = restPublisherActivityProvider;
    this.restPublisherViewModelFactoryProvider = restPublisherViewModelFactoryProvider;
  }

  @Override
  public RestPublisherViewModel get() {
    return provideRestPublisherViewModel(module, restPublisherActivityProvider.get(), restPublisherViewModelFactoryProvider.get());
  }

  public static RESTPublisherActivityModule_ProvideRestPublisherViewModelFactory create(
      RESTPublisherActivityModule module,
      Provider<RestPublisherActivity> restPublisherActivityProvider,
      Provider<RestPublisherViewModelFactory> restPublisherViewModelFactoryProvider) {
    return new RESTPublisherActivityModule_ProvideRestPublisherViewModelFactory(module, restPublisherActivityProvider, restPublisherViewModelFactoryProvider);
  }

  /**
   * Static path for callers that already hold the activity and factory; checkNotNull rejects a
   * null result with the fixed message.
   */
  public static RestPublisherViewModel provideRestPublisherViewModel(
      RESTPublisherActivityModule instance, RestPublisherActivity activity,
      RestPublisherViewModelFactory restPublisherViewModelFactory) {
    return Preconditions.checkNotNull(
        instance.provideRestPublisherViewModel(activity, restPublisherViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

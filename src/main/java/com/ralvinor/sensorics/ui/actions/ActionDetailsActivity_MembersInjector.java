/*
 * Fills an ActionDetailsActivity's injected members from three providers: the Android injector
 * kept by the base activity type, an ActionDetailsViewModel and a Settings. The constructor or
 * create stores the providers without reading them, and injectMembers then calls get on each one
 * and hands the result to the matching static setter.
 */
package com.ralvinor.sensorics.ui.actions;

import com.ralvinor.sensorics.domain.repository.Settings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ActionDetailsActivity_MembersInjector implements MembersInjector<ActionDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActionDetailsViewModel> actionDetailsViewModelProvider;

  private final Provider<Settings> settingsProvider;

  public ActionDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActionDetailsViewModel> actionDetailsViewModelProvider,
      Provider<Settings> settingsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.actionDetailsViewModelProvider = actionDetailsViewModelProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ActionDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActionDetailsViewModel> actionDetailsViewModelProvider,
      Provider<Settings> settingsProvider) {
    return new ActionDetailsActivity_MembersInjector(androidInjectorProvider, actionDetailsViewModelProvider, settingsProvider);
  }

  /**
   * The base-class injector is set first, then the view model, then settings. The static setters
   * write the activity's fields directly, so those fields must stay accessible from this package.
   */
  @Override
  public void injectMembers(ActionDetailsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectActionDetailsViewModel(instance, actionDetailsViewModelProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectActionDetailsViewModel(ActionDetailsActivity instance,
      ActionDetailsViewModel actionDetailsViewModel) {
    instance.actionDetailsViewModel = actionDetailsViewModel;
  }

  public static void injectSettings(ActionDetailsActivity instance, Settings settings) {
    instance.settings = settings;
  }
}

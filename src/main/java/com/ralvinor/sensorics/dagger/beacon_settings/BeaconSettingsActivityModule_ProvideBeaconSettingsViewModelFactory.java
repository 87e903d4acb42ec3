/*
 * Supplies a BeaconSettingsViewModel by resolving the settings activity and a
 * BeaconSettingsViewModelFactory, then passing them to the module's
 * provideBeaconSettingsViewModel. The get method and the static provideBeaconSettingsViewModel
 * share one path, so the null check applies either way. Dependencies are looked up on each get,
 * and no result is stored between calls.
 */
package com.ralvinor.sensorics.dagger.beacon_settings;

import com.ralvinor.sensorics.ui.beacon_settings.BeaconSettingsActivity;
import com.ralvinor.sensorics.viewmodel.BeaconSettingsViewModel;
import com.ralvinor.sensorics.viewmodel.factory.BeaconSettingsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeaconSettingsActivityModule_ProvideBeaconSettingsViewModelFactory implements Factory<BeaconSettingsViewModel> {
  private final BeaconSettingsActivityModule module;

  /**
   * Looked up at get time, so the activity need not exist when this provider is built.
   */
  private final Provider<BeaconSettingsActivity> beaconSettingsActivityProvider;

  /**
   * Supplies the factory the module uses to create the view model for the activity.
   */
  private final Provider<BeaconSettingsViewModelFactory> beaconSettingsViewModelFactoryProvider;

  public BeaconSettingsActivityModule_ProvideBeaconSettingsViewModelFactory(
      BeaconSettingsActivityModule module,
      Provider<BeaconSettingsActivity> beaconSettingsActivityProvider,
      Provider<BeaconSettingsViewModelFactory> beaconSettingsViewModelFactoryProvider) {
    this.module = module;
    this.beaconSettingsActivityProvider = beaconSettingsActivityProvider;
    this.beaconSettingsViewModelFactoryProvider = beaconSettingsViewModelFactoryProvider;
  }

  @Override
  public BeaconSettingsViewModel get() {
    // The activity is resolved first, then the factory, and the argument order matches the module
    // method's parameters.
    return provideBeaconSettingsViewModel(module, beaconSettingsActivityProvider.get(), beaconSettingsViewModelFactoryProvider.get());
  }

  public static BeaconSettingsActivityModule_ProvideBeaconSettingsViewModelFactory create(
      BeaconSettingsActivityModule module,
      Provider<BeaconSettingsActivity> beaconSettingsActivityProvider,
      Provider<BeaconSettingsViewModelFactory> beaconSettingsViewModelFactoryProvider) {
    return new BeaconSettingsActivityModule_ProvideBeaconSettingsViewModelFactory(module, beaconSettingsActivityProvider, beaconSettingsViewModelFactoryProvider);
  }

  public static BeaconSettingsViewModel provideBeaconSettingsViewModel(
      BeaconSettingsActivityModule instance, BeaconSettingsActivity beaconSettingsActivity, BeaconSettingsViewModelFactory beaconSettingsViewModelFactory) {
    // A null from the module raises a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideBeaconSettingsViewModel(beaconSettingsActivity, beaconSettingsViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a BeaconSettingsTransporterSharedViewModel by resolving the settings activity and a
 * BeaconSettingsSharedViewModelFactory, then handing both to the module. The activity and factory
 * are fetched only when get runs, not at construction. The static create and provide methods let a
 * caller either build this provider or call the module directly with values it already has. A null
 * result from the module is turned into an exception.
 */
package com.ralvinor.sensorics.dagger.beacon_settings;

import com.ralvinor.sensorics.ui.beacon_settings.BeaconSettingsActivity;
import com.ralvinor.sensorics.viewmodel.BeaconSettingsTransporterSharedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeaconSettingsActivityModule_ProvideBeaconSettingsTransporterSharedViewModelFactory implements Factory<BeaconSettingsTransporterSharedViewModel> {
  private final BeaconSettingsActivityModule module;

  /**
   * Held as a provider rather than an activity, so the activity is looked up only at get time.
   */
  private final Provider<BeaconSettingsActivity> beaconSettingsActivityProvider;

  /**
   * Supplies the factory the module uses together with the activity to build the view model.
   */
  private final Provider<BeaconSettingsSharedViewModelFactory> beaconSettingsSharedViewModelFactoryProvider;

  public BeaconSettingsActivityModule_ProvideBeaconSettingsTransporterSharedViewModelFactory(
      BeaconSettingsActivityModule module,
      Provider<BeaconSettingsActivity> beaconSettingsActivityProvider,
      Provider<BeaconSettingsSharedViewModelFactory> beaconSettingsSharedViewModelFactoryProvider) {
    this.module = module;
    this.beaconSettingsActivityProvider = beaconSettingsActivityProvider;
    this.beaconSettingsSharedViewModelFactoryProvider = beaconSettingsSharedViewModelFactoryProvider;
  }

  @Override
  public BeaconSettingsTransporterSharedViewModel get() {
    // The activity provider is resolved before the factory provider. Neither value is cached, so
    // each get repeats both lookups and the module call.
    return provideBeaconSettingsTransporterSharedViewModel(module, beaconSettingsActivityProvider.get(), beaconSettingsSharedViewModelFactoryProvider.get());
  }

  public static BeaconSettingsActivityModule_ProvideBeaconSettingsTransporterSharedViewModelFactory create(
      BeaconSettingsActivityModule module,
      Provider<BeaconSettingsActivity> beaconSettingsActivityProvider,
      Provider<BeaconSettingsSharedViewModelFactory> beaconSettingsSharedViewModelFactoryProvider) {
    return new BeaconSettingsActivityModule_ProvideBeaconSettingsTransporterSharedViewModelFactory(module, beaconSettingsActivityProvider, beaconSettingsSharedViewModelFactoryProvider);
  }

  public static BeaconSettingsTransporterSharedViewModel provideBeaconSettingsTransporterSharedViewModel(
      BeaconSettingsActivityModule instance,
      BeaconSettingsActivity beaconSettingsActivity,
      BeaconSettingsSharedViewModelFactory beaconSettingsSharedViewModelFactory) {
    // checkNotNull makes a null return from the module fail at once with a NullPointerException
    // carrying this message, instead of handing null to the injection site.
    return Preconditions.checkNotNull(
        instance.provideBeaconSettingsTransporterSharedViewModel(beaconSettingsActivity, beaconSettingsSharedViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

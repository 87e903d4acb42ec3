/*
 * Supplies a BeaconSettingsSharedViewModelFactory straight from the module, with no other
 * dependencies. get delegates to the static method, so both paths share the same null check and
 * call the module method once per request.
 */
package com.ralvinor.sensorics.dagger.beacon_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BeaconSettingsActivityModule_ProvideBeaconSettingsSharedViewModelFactoryFactory implements Factory<BeaconSettingsSharedViewModelFactory> {
  private final BeaconSettingsActivityModule module;

  public BeaconSettingsActivityModule_ProvideBeaconSettingsSharedViewModelFactoryFactory(
      BeaconSettingsActivityModule module) {
    this.module = module;
  }

  @Override
  public BeaconSettingsSharedViewModelFactory get() {
    // Nothing is kept here, so each get asks the module again.
    return provideBeaconSettingsSharedViewModelFactory(module);
  }

  public static BeaconSettingsActivityModule_ProvideBeaconSettingsSharedViewModelFactoryFactory create(
      BeaconSettingsActivityModule module) {
    return new BeaconSettingsActivityModule_ProvideBeaconSettingsSharedViewModelFactoryFactory(module);
  }

  public static BeaconSettingsSharedViewModelFactory provideBeaconSettingsSharedViewModelFactory(
      BeaconSettingsActivityModule instance) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideBeaconSettingsSharedViewModelFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

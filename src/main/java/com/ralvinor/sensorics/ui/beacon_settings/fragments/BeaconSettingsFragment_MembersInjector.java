/*
 * Gives a BeaconSettingsFragment only its DispatchingAndroidInjector: injectMembers calls get on
 * the stored provider and forwards the value to DaggerFragment_MembersInjector, the helper that
 * fills the support DaggerFragment type's own field.
 */
package com.ralvinor.sensorics.ui.beacon_settings.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BeaconSettingsFragment_MembersInjector implements MembersInjector<BeaconSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BeaconSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Factory equal to the constructor; the provider is stored and is not read until injectMembers
   * runs.
   */
  public static MembersInjector<BeaconSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BeaconSettingsFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BeaconSettingsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

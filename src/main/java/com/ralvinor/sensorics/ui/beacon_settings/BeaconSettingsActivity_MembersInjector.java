/*
 * Injects a BeaconSettingsActivity with its Android injector, a
 * BeaconSettingsTransporterSharedViewModel and a BeaconSettingsViewModel. The three providers are
 * captured at construction, and every injectMembers call pulls one value from each and assigns it.
 * Whether two activities share a view model therefore depends on how the bindings behind those
 * providers are scoped, not on this class.
 */
package com.ralvinor.sensorics.ui.beacon_settings;

import com.ralvinor.sensorics.viewmodel.BeaconSettingsTransporterSharedViewModel;
import com.ralvinor.sensorics.viewmodel.BeaconSettingsViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BeaconSettingsActivity_MembersInjector implements MembersInjector<BeaconSettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BeaconSettingsTransporterSharedViewModel> settingsTransporterProvider;

  private final Provider<BeaconSettingsViewModel> viewModelProvider;

  public BeaconSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BeaconSettingsTransporterSharedViewModel> settingsTransporterProvider,
      Provider<BeaconSettingsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.settingsTransporterProvider = settingsTransporterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BeaconSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BeaconSettingsTransporterSharedViewModel> settingsTransporterProvider,
      Provider<BeaconSettingsViewModel> viewModelProvider) {
    return new BeaconSettingsActivity_MembersInjector(androidInjectorProvider, settingsTransporterProvider, viewModelProvider);
  }

  /**
   * The Android injector is set through the DaggerAppCompatActivity helper, then the transporter,
   * then the view model. Each get happens only when this method runs, not at construction.
   */
  @Override
  public void injectMembers(BeaconSettingsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSettingsTransporter(instance, settingsTransporterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static so the field can also be set without a provider; it writes straight into the
   * activity's field with no null check.
   */
  public static void injectSettingsTransporter(BeaconSettingsActivity instance,
      BeaconSettingsTransporterSharedViewModel settingsTransporter) {
    instance.settingsTransporter = settingsTransporter;
  }

  public static void injectViewModel(BeaconSettingsActivity instance,
      BeaconSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Registers a subcomponent that injects BeaconSettingsFragment. Its factory is bound into a map
 * keyed by the fragment class, so an AndroidInjector lookup on that class finds it.
 */
package com.ralvinor.sensorics.dagger.beacon_settings;

import com.ralvinor.sensorics.dagger.application.FragmentScope;
import com.ralvinor.sensorics.ui.beacon_settings.fragments.BeaconSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_BindBeaconSettingsFragment.BeaconSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_BindBeaconSettingsFragment {
  /**
   * The private constructor blocks instantiation; the class is only read for its annotations and
   * abstract binding.
   */
  private FragmentsModule_BindBeaconSettingsFragment() {
  }

  /**
   * Binds the subcomponent factory under the BeaconSettingsFragment key; a second binding for the
   * same key would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(BeaconSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BeaconSettingsFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScope live for the lifetime of one subcomponent, that is, per fragment
   * injection.
   */
  @FragmentScope
  @Subcomponent
  public interface BeaconSettingsFragmentSubcomponent extends AndroidInjector<BeaconSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BeaconSettingsFragment> {
    }
  }
}

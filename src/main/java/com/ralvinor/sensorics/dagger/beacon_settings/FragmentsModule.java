/*
 * Lets Dagger inject BeaconSettingsFragment, each in its own FragmentScope subcomponent.
 */
package com.ralvinor.sensorics.dagger.beacon_settings;

import com.ralvinor.sensorics.dagger.application.FragmentScope;
import com.ralvinor.sensorics.ui.beacon_settings.fragments.BeaconSettingsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Dagger includes each FragmentsModule_Bind* module by the name of its method here. */
@Module
public abstract class FragmentsModule {
    /**
     * Declares an injector subcomponent with no modules of its own, so the fragment sees only what
     * its parent offers.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract BeaconSettingsFragment bindBeaconSettingsFragment();
}

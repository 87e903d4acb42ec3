/*
 * Declares which main-screen fragments and dialogs dagger.android can inject. Each abstract method
 * marked @ContributesAndroidInjector makes a subcomponent for its return type. That subcomponent
 * is a child of the component including this module, so the fragment reaches the activity's
 * bindings. Each subcomponent carries @FragmentScope, so a binding with that scope lives as long
 * as one fragment instance.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.dagger.application.FragmentScope;
import com.ralvinor.sensorics.ui.UseCasesFragment;
import com.ralvinor.sensorics.ui.dashboard.DashboardFragment;
import com.ralvinor.sensorics.ui.device_main.DeviceMainFragment;
import com.ralvinor.sensorics.ui.devices.SavedDevicesFragment;
import com.ralvinor.sensorics.ui.dialogs.ScannedDevicesDialog;
import com.ralvinor.sensorics.ui.livegraph.LiveGraphFragment;
import com.ralvinor.sensorics.ui.readings.GenericReadingListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Dagger includes each MainActivityFragmentsModule_* module by the name of its method here. */
@Module
public abstract class MainActivityFragmentsModule {
    /**
     * A fragment absent from this list has no injector bound, and a dagger.android injection call
     * for it fails at runtime. Adding a fragment therefore means adding a method here.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract DashboardFragment bindDashboardFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract GenericReadingListFragment bindGenericReadingListFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract SavedDevicesFragment bindSavedDevicesFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ScannedDevicesDialog bindScannedDevicesDialog();

    @FragmentScope
    @ContributesAndroidInjector
    abstract UseCasesFragment bindUseCasesFragment();

    /**
     * Only the return type decides which fragment is injected. The method name sets the name of
     * the module Dagger makes for it.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract DeviceMainFragment deviceMainFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract LiveGraphFragment liveGraphFragment();
}

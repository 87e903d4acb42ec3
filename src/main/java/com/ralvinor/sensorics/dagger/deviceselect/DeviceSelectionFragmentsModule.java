/*
 * Lets Dagger inject DeviceSelectFragment through its own subcomponent.
 */
package com.ralvinor.sensorics.dagger.deviceselect;

import com.ralvinor.sensorics.ui.settings.publishers.DeviceSelectFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Dagger includes each DeviceSelectionFragmentsModule_Bind* module by the name of its method here. */
@Module
public abstract class DeviceSelectionFragmentsModule {
    /**
     * The subcomponent installs DeviceSelectActivityModule under DeviceSelectActivityScope, so
     * those bindings are built there with the fragment available.
     */
    @DeviceSelectActivityScope
    @ContributesAndroidInjector(modules = DeviceSelectActivityModule.class)
    abstract DeviceSelectFragment bindDeviceSelectFragment();
}

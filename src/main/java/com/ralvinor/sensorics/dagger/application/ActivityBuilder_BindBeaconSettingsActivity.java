/*
 * Registers the injector for BeaconSettingsActivity. The class binds its subcomponent factory into
 * the class-keyed map read by dagger.android. The subcomponent installs the beacon-settings
 * activity module and that package's FragmentsModule under a single scope.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.dagger.beacon_settings.BeaconSettingsActivityModule;
import com.ralvinor.sensorics.dagger.beacon_settings.BeaconSettingsActivityScope;
import com.ralvinor.sensorics.dagger.beacon_settings.FragmentsModule;
import com.ralvinor.sensorics.ui.beacon_settings.BeaconSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindBeaconSettingsActivity.BeaconSettingsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBeaconSettingsActivity {
    /**
     * Abstract with a private constructor, so it cannot be instantiated.
     */
    private ActivityBuilder_BindBeaconSettingsActivity() {}

    /**
     * Lookup is by exact class, so the key must stay BeaconSettingsActivity for injection to find
     * this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(BeaconSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BeaconSettingsActivitySubcomponent.Factory builder);

    /**
     * Only BeaconSettingsActivityScope is declared, so scoped bindings in the two modules must use
     * that scope.
     */
    @BeaconSettingsActivityScope
    @Subcomponent(modules = {
            BeaconSettingsActivityModule.class,
            FragmentsModule.class })
    public interface BeaconSettingsActivitySubcomponent extends AndroidInjector<BeaconSettingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BeaconSettingsActivity> {}
    }
}

/*
 * Registers a subcomponent that injects DeviceSelectFragment, built from
 * DeviceSelectActivityModule and scoped with DeviceSelectActivityScope. It adds that
 * subcomponent's factory to the map, keyed by fragment class, that dagger.android uses to find an
 * injector for a given fragment.
 */
package com.ralvinor.sensorics.dagger.deviceselect;

import com.ralvinor.sensorics.ui.settings.publishers.DeviceSelectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DeviceSelectionFragmentsModule_BindDeviceSelectFragment.DeviceSelectFragmentSubcomponent.class)
public abstract class DeviceSelectionFragmentsModule_BindDeviceSelectFragment {

    @Subcomponent(modules = {
            DeviceSelectActivityModule.class
    })
    @DeviceSelectActivityScope
    public interface DeviceSelectFragmentSubcomponent extends AndroidInjector<DeviceSelectFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceSelectFragment> {}
    }

    /**
     * The ClassKey must match the fragment's runtime class. Without this map entry, injecting a
     * DeviceSelectFragment fails because no factory is found for it.
     */
    @Binds @IntoMap
    @ClassKey(DeviceSelectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DeviceSelectFragmentSubcomponent.Factory builder);

    private DeviceSelectionFragmentsModule_BindDeviceSelectFragment() {
    }
}

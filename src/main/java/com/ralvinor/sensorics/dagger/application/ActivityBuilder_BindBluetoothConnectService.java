/*
 * Registers an injector for BluetoothConnectService. The class binds a subcomponent factory into
 * dagger.android's class-keyed map. The subcomponent has no modules of its own.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.BluetoothConnectService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindBluetoothConnectService.BluetoothConnectServiceSubcomponent.class)
public abstract class ActivityBuilder_BindBluetoothConnectService {
    /**
     * Private constructor on an abstract class: used only for its annotations.
     */
    private ActivityBuilder_BindBluetoothConnectService() {}

    @Binds
    @IntoMap
    @ClassKey(BluetoothConnectService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BluetoothConnectServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface BluetoothConnectServiceSubcomponent extends AndroidInjector<BluetoothConnectService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BluetoothConnectService> {}
    }
}

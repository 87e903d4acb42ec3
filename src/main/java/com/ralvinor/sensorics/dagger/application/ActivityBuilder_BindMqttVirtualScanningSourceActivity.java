/*
 * Registers a Dagger subcomponent for MqttVirtualScanningSourceActivity, keyed by its class, so
 * the app's dispatching injector can inject the activity. The subcomponent carries no scope, so
 * its two modules hand out unshared objects on every request.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.dagger.mqttvirtualscanningsource.MqttVirtualScanningSourceActivityModule;
import com.ralvinor.sensorics.dagger.virtualscanningsource.VirtualScanningSourceModule;
import com.ralvinor.sensorics.ui.settings.virtualscanningsources.MqttVirtualScanningSourceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMqttVirtualScanningSourceActivity.MqttVirtualScanningSourceActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMqttVirtualScanningSourceActivity {
    /**
     * Never instantiated; it exists only for its annotations.
     */
    private ActivityBuilder_BindMqttVirtualScanningSourceActivity() {}

    /**
     * Puts this subcomponent's factory into the injector map under MqttVirtualScanningSourceActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(MqttVirtualScanningSourceActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MqttVirtualScanningSourceActivitySubcomponent.Factory builder);

    /**
     * With no scope, MqttVirtualScanningSourceActivityModule and VirtualScanningSourceModule may
     * hold only unscoped bindings.
     */
    @Subcomponent(modules = { MqttVirtualScanningSourceActivityModule.class, VirtualScanningSourceModule.class })
    public interface MqttVirtualScanningSourceActivitySubcomponent extends AndroidInjector<MqttVirtualScanningSourceActivity> {
        // Dagger generates the implementation; create binds the activity that is being injected.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MqttVirtualScanningSourceActivity> {}
    }
}

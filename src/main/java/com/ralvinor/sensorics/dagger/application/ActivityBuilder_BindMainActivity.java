/*
 * Registers the injector for MainActivity by binding its subcomponent factory into
 * dagger.android's class-keyed map. The subcomponent installs six modules covering the activity,
 * its fragments, devices, device groups, sensor readings and actions. It also carries eight
 * scopes, so scoped bindings from any of these sources are held once per subcomponent instance.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.dagger.action.ActionModule;
import com.ralvinor.sensorics.dagger.action.ActionScope;
import com.ralvinor.sensorics.dagger.bluetoothscanning.BluetoothScanResultsScope;
import com.ralvinor.sensorics.dagger.compositescan.CompositeScanResultsScope;
import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceScope;
import com.ralvinor.sensorics.dagger.devicegroup.DeviceGroupModule;
import com.ralvinor.sensorics.dagger.devicegroup.DeviceGroupScope;
import com.ralvinor.sensorics.dagger.mainactivity.MainActivityFragmentsModule;
import com.ralvinor.sensorics.dagger.mainactivity.MainActivityModule;
import com.ralvinor.sensorics.dagger.mainactivity.MainActivityScope;
import com.ralvinor.sensorics.dagger.mqtt.MqttScanResultsScope;
import com.ralvinor.sensorics.dagger.readings.SensorReadingsModule;
import com.ralvinor.sensorics.dagger.readings.SensorReadingsScope;
import com.ralvinor.sensorics.ui.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainActivity {
    /**
     * Private constructor on an abstract class: never instantiated.
     */
    private ActivityBuilder_BindMainActivity() {}

    /**
     * MainActivity's injection request resolves to this factory through the class key.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Factory builder);

    /**
     * Three scopes, for Bluetooth, composite and MQTT scan results, have no module of their own in
     * the list below. They still let bindings carrying those scopes resolve in this subcomponent.
     * Dagger rejects any scoped binding whose scope is missing here.
     */
    @ActionScope
    @BluetoothScanResultsScope
    @CompositeScanResultsScope
    @DeviceScope
    @DeviceGroupScope
    @MainActivityScope
    @MqttScanResultsScope
    @SensorReadingsScope
    @Subcomponent(modules = { MainActivityModule.class, MainActivityFragmentsModule.class,
            DeviceModule.class, DeviceGroupModule.class, SensorReadingsModule.class, ActionModule.class })
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}

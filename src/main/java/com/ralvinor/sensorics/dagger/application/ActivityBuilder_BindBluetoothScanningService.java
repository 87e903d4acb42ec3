/*
 * Registers the injector for BluetoothScanningService, which has the widest set of dependencies
 * shown here. The service's subcomponent is bound into dagger.android's class-keyed factory map.
 * It installs seven modules covering scanning, scan results, actions, action outcomes, devices,
 * sensor readings and publishers, so one subcomponent instance hosts all of them for the service.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.BluetoothScanningService;
import com.ralvinor.sensorics.dagger.action.ActionModule;
import com.ralvinor.sensorics.dagger.action.ActionScope;
import com.ralvinor.sensorics.dagger.actionoutcome.ActionOutcomeModule;
import com.ralvinor.sensorics.dagger.actionoutcome.ActionOutcomeScope;
import com.ralvinor.sensorics.dagger.bluetoothscanning.BluetoothScanResultsModule;
import com.ralvinor.sensorics.dagger.bluetoothscanning.BluetoothScanResultsScope;
import com.ralvinor.sensorics.dagger.bluetoothscanning.BluetoothScanningServiceModule;
import com.ralvinor.sensorics.dagger.bluetoothscanning.BluetoothScanningServiceScope;
import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceScope;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule;
import com.ralvinor.sensorics.dagger.publisher.PublisherScope;
import com.ralvinor.sensorics.dagger.readings.SensorReadingsModule;
import com.ralvinor.sensorics.dagger.readings.SensorReadingsScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindBluetoothScanningService.BluetoothScanningServiceSubcomponent.class)
public abstract class ActivityBuilder_BindBluetoothScanningService {
    /**
     * Abstract with a private constructor, so the class is never instantiated.
     */
    private ActivityBuilder_BindBluetoothScanningService() {}

    /**
     * Under the BluetoothScanningService key, this factory is what dagger.android calls when the
     * service injects itself.
     */
    @Binds
    @IntoMap
    @ClassKey(BluetoothScanningService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BluetoothScanningServiceSubcomponent.Factory builder);

    /**
     * Seven scopes appear because Dagger rejects a scoped binding unless the enclosing
     * subcomponent carries the same scope. Each listed module's scope must appear here, and each
     * scoped binding is kept once per subcomponent instance.
     */
    @ActionScope
    @ActionOutcomeScope
    @BluetoothScanResultsScope
    @BluetoothScanningServiceScope
    @DeviceScope
    @PublisherScope
    @SensorReadingsScope
    @Subcomponent(modules = { BluetoothScanningServiceModule.class, BluetoothScanResultsModule.class,
            ActionModule.class, ActionOutcomeModule.class, DeviceModule.class, SensorReadingsModule.class,
            PublisherModule.class })
    public interface BluetoothScanningServiceSubcomponent extends AndroidInjector<BluetoothScanningService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BluetoothScanningService> {}
    }
}

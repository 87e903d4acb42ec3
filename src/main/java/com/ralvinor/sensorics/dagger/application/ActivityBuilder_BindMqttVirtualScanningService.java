/*
 * Builds the injector for MqttVirtualScanningService: a Dagger module that declares a subcomponent
 * and puts its factory in the class-keyed injector map. When the service asks to be injected, the
 * dispatching injector looks the factory up by class, creates a subcomponent bound to that service
 * instance and injects it. Six scopes sit on the subcomponent, so any binding in the listed
 * modules marked with one of them is created once per injection and shared within it.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.MqttVirtualScanningService;
import com.ralvinor.sensorics.dagger.action.ActionModule;
import com.ralvinor.sensorics.dagger.action.ActionScope;
import com.ralvinor.sensorics.dagger.actionoutcome.ActionOutcomeModule;
import com.ralvinor.sensorics.dagger.actionoutcome.ActionOutcomeScope;
import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceScope;
import com.ralvinor.sensorics.dagger.mqtt.MqttScanResultsModule;
import com.ralvinor.sensorics.dagger.mqtt.MqttScanResultsScope;
import com.ralvinor.sensorics.dagger.mqttvirtualscanning.MqttVirtualScanningServiceModule;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule;
import com.ralvinor.sensorics.dagger.publisher.PublisherScope;
import com.ralvinor.sensorics.dagger.readings.SensorReadingsModule;
import com.ralvinor.sensorics.dagger.readings.SensorReadingsScope;
import com.ralvinor.sensorics.dagger.virtualscanningsource.VirtualScanningSourceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMqttVirtualScanningService.MqttVirtualScanningServiceSubcomponent.class)
public abstract class ActivityBuilder_BindMqttVirtualScanningService {
    /**
     * Only the annotations matter; the class is never instantiated.
     */
    private ActivityBuilder_BindMqttVirtualScanningService() {}

    /**
     * Registers the MQTT scanning service's injector factory under its class key.
     */
    @Binds
    @IntoMap
    @ClassKey(MqttVirtualScanningService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MqttVirtualScanningServiceSubcomponent.Factory builder);

    /**
     * These scoped objects last as long as this subcomponent, which is one injection of the
     * service; a new service instance gets a fresh set.
     */
    @ActionScope
    @ActionOutcomeScope
    @DeviceScope
    @MqttScanResultsScope
    @PublisherScope
    @SensorReadingsScope
    @Subcomponent(modules = { MqttVirtualScanningServiceModule.class, MqttScanResultsModule.class,
            ActionModule.class, ActionOutcomeModule.class, DeviceModule.class, SensorReadingsModule.class,
            PublisherModule.class, VirtualScanningSourceModule.class })
    public interface MqttVirtualScanningServiceSubcomponent extends AndroidInjector<MqttVirtualScanningService> {
        // Dagger implements this factory; create takes the service instance and binds it into the
        // subcomponent's graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MqttVirtualScanningService> {}
    }
}

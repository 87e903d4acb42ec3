/*
 * Registers the injector for AzureMqttPublisherActivity. The class binds its subcomponent factory
 * into dagger.android's class-keyed map. The subcomponent combines the activity's own module with
 * device-selection fragments, publisher and device modules, so the screen can reach device and
 * publisher bindings.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.dagger.azuremqttpublisher.AzureMqttPublisherActivityModule;
import com.ralvinor.sensorics.dagger.azuremqttpublisher.AzureMqttPublisherActivityScope;
import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceScope;
import com.ralvinor.sensorics.dagger.deviceselect.DeviceSelectionFragmentsModule;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule;
import com.ralvinor.sensorics.dagger.publisher.PublisherScope;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.AzureMqttPublisherActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAzureMqttPublisherActivity.AzureMqttPublisherActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAzureMqttPublisherActivity {

    /**
     * Private constructor on an abstract class: the type is read only for its annotations.
     */
    private ActivityBuilder_BindAzureMqttPublisherActivity() { }

    /**
     * The parameter is the subcomponent's own factory, which becomes the map value for the
     * AzureMqttPublisherActivity key.
     */
    @Binds
    @IntoMap
    @ClassKey(AzureMqttPublisherActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AzureMqttPublisherActivitySubcomponent.Factory factory);

    /**
     * Each scope here pairs with a module listed below. Removing a scope while its module still
     * declares scoped bindings makes the graph fail to build.
     */
    @PublisherScope
    @DeviceScope
    @AzureMqttPublisherActivityScope
    @Subcomponent(modules = {
            AzureMqttPublisherActivityModule.class,
            DeviceSelectionFragmentsModule.class,
            PublisherModule.class,
            DeviceModule.class
    })
    public interface AzureMqttPublisherActivitySubcomponent
            extends AndroidInjector<AzureMqttPublisherActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AzureMqttPublisherActivity> { }
    }

}

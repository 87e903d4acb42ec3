/*
 * Registers the injector for MqttPublisherActivity. The class binds its subcomponent factory into
 * dagger.android's class-keyed map. The subcomponent has the same module layout as the other
 * publisher screens: an activity module plus device-selection fragments, publisher and device
 * modules.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceScope;
import com.ralvinor.sensorics.dagger.deviceselect.DeviceSelectionFragmentsModule;
import com.ralvinor.sensorics.dagger.mqttpublisher.MqttPublisherActivityModule;
import com.ralvinor.sensorics.dagger.mqttpublisher.MqttPublisherActivityScope;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule;
import com.ralvinor.sensorics.dagger.publisher.PublisherScope;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.MqttPublisherActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMqttPublisherActivity.MqttPublisherActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMqttPublisherActivity {

    /**
     * Abstract with a private constructor; only the annotations matter.
     */
    private ActivityBuilder_BindMqttPublisherActivity() { }

    /**
     * Keyed by MqttPublisherActivity so the activity's injection lookup finds this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MqttPublisherActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MqttPublisherActivitySubcomponent.Factory factory);

    /**
     * Device and publisher scopes match the installed DeviceModule and PublisherModule.
     * MqttPublisherActivityScope covers bindings from the activity module.
     */
    @DeviceScope
    @MqttPublisherActivityScope
    @PublisherScope
    @Subcomponent(modules = {
            MqttPublisherActivityModule.class,
            DeviceSelectionFragmentsModule.class,
            PublisherModule.class,
            DeviceModule.class
    })
    public interface MqttPublisherActivitySubcomponent
            extends AndroidInjector<MqttPublisherActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MqttPublisherActivity> { }
    }

}

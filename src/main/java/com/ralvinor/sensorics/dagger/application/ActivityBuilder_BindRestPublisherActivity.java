/*
 * Gives RestPublisherActivity its Dagger injector, filed under the activity class in the injector
 * map. The subcomponent combines the REST editor module, the shared device-selection fragments
 * module, PublisherModule and DeviceModule. Device and publisher objects scoped with DeviceScope
 * or PublisherScope live once per activity injection.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceScope;
import com.ralvinor.sensorics.dagger.deviceselect.DeviceSelectionFragmentsModule;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule;
import com.ralvinor.sensorics.dagger.publisher.PublisherScope;
import com.ralvinor.sensorics.dagger.restpublisher.RESTPublisherActivityModule;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.RestPublisherActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindRestPublisherActivity.RestPublisherActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRestPublisherActivity {

    /**
     * Not meant to be instantiated.
     */
    private ActivityBuilder_BindRestPublisherActivity() { }

    /**
     * Lets the dispatching injector find this factory when a RestPublisherActivity asks to be
     * injected.
     */
    @Binds
    @IntoMap
    @ClassKey(RestPublisherActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RestPublisherActivitySubcomponent.Factory factory);

    /**
     * No RestPublisherActivity scope exists, unlike the MQTT, Azure and Google Cloud editors, so
     * the REST module may keep only unscoped, device- or publisher-scoped bindings.
     */
    @DeviceScope
    @PublisherScope
    @Subcomponent(modules = {
            RESTPublisherActivityModule.class,
            DeviceSelectionFragmentsModule.class,
            PublisherModule.class,
            DeviceModule.class
    })
    public interface RestPublisherActivitySubcomponent
            extends AndroidInjector<RestPublisherActivity> {
        // Dagger implements create, which binds the activity instance into the graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RestPublisherActivity> { }
    }

}

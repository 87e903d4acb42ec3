/*
 * Registers the injector for GoogleCloudPublisherActivity. The class binds its subcomponent
 * factory into dagger.android's class-keyed map. The subcomponent uses the same device-selection
 * fragments, publisher and device modules as the other publisher screens, with its own activity
 * module and scope.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceScope;
import com.ralvinor.sensorics.dagger.deviceselect.DeviceSelectionFragmentsModule;
import com.ralvinor.sensorics.dagger.gcloudpublisher.GoogleCloudPublisherActivityModule;
import com.ralvinor.sensorics.dagger.gcloudpublisher.GoogleCloudPublisherActivityScope;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule;
import com.ralvinor.sensorics.dagger.publisher.PublisherScope;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.GoogleCloudPublisherActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindGoogleCloudPublisherActivity.GoogleCloudPublisherActivitySubcomponent.class)
public abstract class ActivityBuilder_BindGoogleCloudPublisherActivity {

    /**
     * Abstract with a private constructor, so it is used only for its annotations.
     */
    private ActivityBuilder_BindGoogleCloudPublisherActivity() { }

    /**
     * The subcomponent factory becomes the map value for GoogleCloudPublisherActivity; a wrong key
     * would leave that activity without an injector.
     */
    @Binds
    @IntoMap
    @ClassKey(GoogleCloudPublisherActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GoogleCloudPublisherActivitySubcomponent.Factory factory);

    /**
     * The device and publisher scopes are required because PublisherModule and DeviceModule are
     * installed. Scoped bindings from them are shared within one subcomponent instance.
     */
    @DeviceScope
    @GoogleCloudPublisherActivityScope
    @PublisherScope
    @Subcomponent(modules = {
            GoogleCloudPublisherActivityModule.class,
            DeviceSelectionFragmentsModule.class,
            PublisherModule.class,
            DeviceModule.class
    })
    public interface GoogleCloudPublisherActivitySubcomponent
            extends AndroidInjector<GoogleCloudPublisherActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GoogleCloudPublisherActivity> { }
    }

}

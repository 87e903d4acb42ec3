/*
 * Gives PublishListActivity its Dagger injector: a subcomponent scoped with DeviceScope and
 * PublisherScope whose factory is filed under the activity class. Each injection creates a new
 * subcomponent, so device and publisher objects scoped there are shared inside one activity but
 * never across two activity instances.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceScope;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule;
import com.ralvinor.sensorics.dagger.publisher.PublisherScope;
import com.ralvinor.sensorics.dagger.publishlist.PublishListActivityModule;
import com.ralvinor.sensorics.dagger.publishlist.PublishListFragmentsModule;
import com.ralvinor.sensorics.ui.settings.publishers.PublishListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindPublishListActivity.PublishListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPublishListActivity {

    /**
     * Not meant to be instantiated.
     */
    private ActivityBuilder_BindPublishListActivity() { }

    /**
     * Binds only changes the declared type; the map value is the Dagger-made factory itself, with
     * no wrapper.
     */
    @Binds
    @IntoMap
    @ClassKey(PublishListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PublishListActivitySubcomponent.Factory factory);

    @DeviceScope
    @PublisherScope
    @Subcomponent(modules = {
            PublishListActivityModule.class,
            PublishListFragmentsModule.class,
            PublisherModule.class,
            DeviceModule.class
    })
    public interface PublishListActivitySubcomponent
            extends AndroidInjector<PublishListActivity> {
        // create must receive the activity being injected, which then becomes a binding inside the
        // subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PublishListActivity> { }
    }

}

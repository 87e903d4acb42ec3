/*
 * Lets dagger.android inject a GenericReadingListFragment by mapping its class to the factory of a
 * dedicated subcomponent declared below.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.dagger.application.FragmentScope;
import com.ralvinor.sensorics.ui.readings.GenericReadingListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentsModule_BindGenericReadingListFragment.GenericReadingListFragmentSubcomponent.class)
public abstract class MainActivityFragmentsModule_BindGenericReadingListFragment {
    /**
     * The module carries only abstract bindings, so Dagger never needs an instance of it.
     */
    private MainActivityFragmentsModule_BindGenericReadingListFragment() {}

    /**
     * Binds the subcomponent's factory into the multibound map under
     * GenericReadingListFragment.class, the key used to find an injector for that fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(GenericReadingListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GenericReadingListFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope on the subcomponent means scoped bindings live as long as one subcomponent
     * instance, created for a single injection.
     */
    @FragmentScope
    @Subcomponent
    public interface GenericReadingListFragmentSubcomponent extends AndroidInjector<GenericReadingListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GenericReadingListFragment> {}
    }
}

/*
 * Enables dagger.android injection of LiveGraphFragment by registering its subcomponent factory
 * under the fragment's class in the injector map.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.dagger.application.FragmentScope;
import com.ralvinor.sensorics.ui.livegraph.LiveGraphFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentsModule_LiveGraphFragment.LiveGraphFragmentSubcomponent.class)
public abstract class MainActivityFragmentsModule_LiveGraphFragment {
    private MainActivityFragmentsModule_LiveGraphFragment() {}

    /**
     * Lookup of an injector for a LiveGraphFragment resolves through this entry, keyed by
     * LiveGraphFragment.class.
     */
    @Binds
    @IntoMap
    @ClassKey(LiveGraphFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LiveGraphFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface LiveGraphFragmentSubcomponent extends AndroidInjector<LiveGraphFragment> {
        /**
         * Dagger supplies the implementation; its create takes the fragment and returns a
         * subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LiveGraphFragment> {}
    }
}

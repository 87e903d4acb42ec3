/*
 * Registers the injector for DfuActivity by binding its subcomponent factory into dagger.android's
 * class-keyed map. The subcomponent has a scope but no modules.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.dagger.dfu.DfuActivityScope;
import com.ralvinor.sensorics.ui.dfu.DfuActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindDfuActivity.DfuActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDfuActivity {
    /**
     * Private constructor on an abstract class: only the annotations are used.
     */
    private ActivityBuilder_BindDfuActivity() {}

    /**
     * The key must name DfuActivity exactly, since lookup is by concrete class.
     */
    @Binds
    @IntoMap
    @ClassKey(DfuActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DfuActivitySubcomponent.Factory builder);

    @DfuActivityScope
    @Subcomponent
    public interface DfuActivitySubcomponent extends AndroidInjector<DfuActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DfuActivity> {}
    }
}

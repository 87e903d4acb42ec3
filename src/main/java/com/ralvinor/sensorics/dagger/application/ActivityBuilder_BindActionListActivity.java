/*
 * Registers the injector for ActionListActivity. The class declares a subcomponent and binds its
 * factory into dagger.android's class-keyed map of injector factories. That subcomponent draws on
 * activity, fragment, device and action modules.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.dagger.action.ActionModule;
import com.ralvinor.sensorics.dagger.action.ActionScope;
import com.ralvinor.sensorics.dagger.actionlist.ActionListActivityModule;
import com.ralvinor.sensorics.dagger.actionlist.ActionListActivityScope;
import com.ralvinor.sensorics.dagger.actionlist.ActionListFragmentsModule;
import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceScope;
import com.ralvinor.sensorics.ui.ActionListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindActionListActivity.ActionListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindActionListActivity {
    /**
     * A private constructor on an abstract class means the class is never instantiated; only its
     * annotations are read.
     */
    private ActivityBuilder_BindActionListActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ActionListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActionListActivitySubcomponent.Factory builder);

    /**
     * Dagger only accepts a scoped binding inside a subcomponent carrying that same scope. Adding
     * a module with another scope means adding its scope annotation here too.
     */
    @ActionScope
    @DeviceScope
    @ActionListActivityScope
    @Subcomponent(modules = { ActionListActivityModule.class, ActionListFragmentsModule.class,
                              DeviceModule.class, ActionModule.class })
    public interface ActionListActivitySubcomponent extends AndroidInjector<ActionListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActionListActivity> {}
    }
}

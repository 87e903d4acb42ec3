/*
 * Tells dagger.android how to inject ActionDetailsActivity. It declares a subcomponent and binds
 * that subcomponent's factory into the map of injector factories keyed by class. The injector
 * looks up that map when the activity asks to be injected, and the subcomponent then resolves the
 * activity's fields.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.dagger.action.ActionModule;
import com.ralvinor.sensorics.dagger.action.ActionScope;
import com.ralvinor.sensorics.dagger.actiondetails.ActionDetailsActivityModule;
import com.ralvinor.sensorics.dagger.actiondetails.ActionDetailsActivityScope;
import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceScope;
import com.ralvinor.sensorics.ui.actions.ActionDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindActionDetailsActivity.ActionDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindActionDetailsActivity {
    /**
     * Abstract with a private constructor, so the class exists only to carry annotations.
     */
    private ActivityBuilder_BindActionDetailsActivity() {}

    /**
     * The class key must match the activity this subcomponent injects; otherwise the map lookup
     * for ActionDetailsActivity finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ActionDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActionDetailsActivitySubcomponent.Factory builder);

    /**
     * These three scopes let scoped bindings from the listed modules be held once per subcomponent
     * instance instead of being rebuilt on every request.
     */
    @ActionScope
    @DeviceScope
    @ActionDetailsActivityScope
    @Subcomponent(modules = { ActionDetailsActivityModule.class, ActionModule.class, DeviceModule.class })
    public interface ActionDetailsActivitySubcomponent extends AndroidInjector<ActionDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActionDetailsActivity> {}
    }
}

/*
 * Registers the injector for AlarmService, a service, in the same class-keyed factory map that
 * activities use. Its subcomponent installs only AlarmServiceModule, which supplies the audio
 * alarm and notification factories.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.AlarmService;
import com.ralvinor.sensorics.dagger.alarm.AlarmServiceModule;
import com.ralvinor.sensorics.dagger.alarm.AlarmServiceScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAlarmService.AlarmServiceSubcomponent.class)
public abstract class ActivityBuilder_BindAlarmService {
    private ActivityBuilder_BindAlarmService() {}

    /**
     * The key is the service class, so dagger.android finds this factory when AlarmService
     * requests injection.
     */
    @Binds
    @IntoMap
    @ClassKey(AlarmService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AlarmServiceSubcomponent.Factory builder);

    /**
     * AlarmServiceScope bindings from the module live as long as one subcomponent instance.
     */
    @AlarmServiceScope
    @Subcomponent(modules = AlarmServiceModule.class)
    public interface AlarmServiceSubcomponent extends AndroidInjector<AlarmService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlarmService> {}
    }
}

/*
 * Registers an unscoped Dagger subcomponent that injects SplashActivity with
 * SplashActivityModule's bindings. It is keyed by the activity class so the dispatching injector
 * can find its factory.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.dagger.splash.SplashActivityModule;
import com.ralvinor.sensorics.ui.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {
    private ActivityBuilder_BindSplashActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SplashActivitySubcomponent.Factory builder);

    /**
     * No scope: every binding is built anew on request.
     */
    @Subcomponent(modules = SplashActivityModule.class)
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        /**
         * Dagger supplies this factory; create binds the splash activity being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {}
    }
}

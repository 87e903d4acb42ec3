package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.SensoricsApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/** The only source compiled with Dagger's processor (see pom.xml). */
@Singleton
@Component(modules = { AndroidSupportInjectionModule.class, AppModule.class, ActivityBuilder.class, ResourcesModule.class })
public interface AppComponent {
    void inject(SensoricsApplication application);

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance SensoricsApplication application);
    }
}

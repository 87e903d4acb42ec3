/*
 * Provides the splash screen's view model factory, built on a ResourcesInitializer made from the
 * application instance. Both methods are unscoped, so every request creates new objects.
 */
package com.ralvinor.sensorics.dagger.splash;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.ResourcesInitializer;
import com.ralvinor.sensorics.viewmodel.factory.SplashViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashActivityModule {
    @Provides
    ResourcesInitializer provideResourcesInitializer(SensoricsApplication application) {
        return new ResourcesInitializer(application);
    }

    @Provides
    SplashViewModelFactory provideSplashViewModelFactory(ResourcesInitializer resourcesInitializer) {
        return new SplashViewModelFactory(resourcesInitializer);
    }
}

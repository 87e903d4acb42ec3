/*
 * Creates the splash screen's view model around the ResourcesInitializer it was given. create
 * ignores the requested class, so each call returns a new SplashViewModel sharing that single
 * initializer.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.ResourcesInitializer;
import com.ralvinor.sensorics.viewmodel.SplashViewModel;

public class SplashViewModelFactory implements ViewModelProvider.Factory {
    private final ResourcesInitializer resourcesInitializer;

    public SplashViewModelFactory(ResourcesInitializer resourcesInitializer) {
        this.resourcesInitializer = resourcesInitializer;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new SplashViewModel(resourcesInitializer);
    }
}

/*
 * Runs the resource initializer once, at construction, on the io scheduler, and reports true on
 * completion or false on any error through ready, which holds no value until then.
 */
package com.ralvinor.sensorics.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.domain.ResourcesInitializer;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Prepares the bundled configuration; ready tells whether that worked. */
public class SplashViewModel extends ViewModel {
    private final MutableLiveData<Boolean> ready = new MutableLiveData<>();
    private final Disposable disposable;

    public SplashViewModel(ResourcesInitializer resourcesInitializer) {
        // postValue is used because the callbacks run off the main thread.
        disposable = resourcesInitializer.initialize()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> ready.postValue(true), error -> ready.postValue(false));
    }

    public LiveData<Boolean> getReady() {
        return ready;
    }

    @Override
    protected void onCleared() {
        // Stops the work if the view model is cleared before it ends.
        disposable.dispose();
    }
}

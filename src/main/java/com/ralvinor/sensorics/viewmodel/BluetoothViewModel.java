/*
 * Follows the Bluetooth adapter's on/off state for the screen through an observeEnabled
 * subscription. It makes one request to turn the adapter on when it is created, and offers a
 * permission request. The subscription is disposed in onCleared.
 */
package com.ralvinor.sensorics.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.domain.scanning.Bluetooth;

import io.reactivex.disposables.Disposable;

/** Follows the adapter's on/off state; asks the user to turn it on when it is off at the start (with the permission). */
public class BluetoothViewModel extends ViewModel {
    private final Bluetooth bluetooth;
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    private final Disposable disposable;

    public BluetoothViewModel(Bluetooth bluetooth) {
        this.bluetooth = bluetooth;
        // Runs only once, at construction; turning the adapter off later does not ask again.
        if (bluetooth.hasPermission() && !bluetooth.isEnabled()) {
            bluetooth.requestEnable();
        }
        // enabled has no value until observeEnabled first emits.
        disposable = bluetooth.observeEnabled().subscribe(enabled::setValue);
    }

    public LiveData<Boolean> getEnabled() {
        return enabled;
    }

    /** Asks for the permissions scanning needs, unless they are granted. */
    public void requestPermission(Activity activity) {
        if (!bluetooth.hasPermission()) {
            bluetooth.requestPermission(activity);
        }
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
    }
}

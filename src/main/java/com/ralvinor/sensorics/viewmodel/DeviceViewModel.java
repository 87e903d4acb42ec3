/*
 * Holds the saved devices in LiveData and carries out the device changes. The constructor
 * subscribes to the saved-devices stream on io and sets the list on the main thread. save, rename
 * and delete each run a Completable through run() and refresh nothing themselves, so their effect
 * appears only when that stream emits again. getIcon is a synchronous lookup keyed by what the
 * device stores in its icon field. Subscriptions are disposed in onCleared.
 */
package com.ralvinor.sensorics.viewmodel;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDevicesUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.UpdateDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetIconUseCase;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.model.ScanDevice;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The saved devices: list, save a scanned one, rename, delete. */
public class DeviceViewModel extends ViewModel {
    private static final String TAG = "Devices";
    private final SaveDeviceUseCase saveDeviceUseCase;
    private final UpdateDeviceUseCase updateDeviceUseCase;
    private final DeleteDeviceUseCase deleteDeviceUseCase;
    private final GetIconUseCase getIconUseCase;
    /**
     * Empty list until the first emission, so observers never get null.
     */
    private final MutableLiveData<List<Device>> devices = new MutableLiveData<>(new ArrayList<>());
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DeviceViewModel(GetSavedDevicesUseCase getSavedDevicesUseCase, SaveDeviceUseCase saveDeviceUseCase,
            UpdateDeviceUseCase updateDeviceUseCase, DeleteDeviceUseCase deleteDeviceUseCase,
            GetIconUseCase getIconUseCase) {
        this.saveDeviceUseCase = saveDeviceUseCase;
        this.updateDeviceUseCase = updateDeviceUseCase;
        this.deleteDeviceUseCase = deleteDeviceUseCase;
        this.getIconUseCase = getIconUseCase;
        disposables.add(getSavedDevicesUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(devices::setValue, error -> Log.w(TAG, "Devices not read", error)));
    }

    public LiveData<List<Device>> getDevices() {
        return devices;
    }

    /** The icon of the device's type (kept in its icon field). */
    public Drawable getIcon(Device device) {
        // Runs on the calling thread; there is no scheduler here.
        return getIconUseCase.execute(device.getIcon());
    }

    /** Saves a device found by scanning; its type goes into the icon field. */
    public void save(ScanDevice scanDevice) {
        // The second constructor argument is left null. The scan type goes in the type's position,
        // and the current time is stamped as the date.
        run(saveDeviceUseCase.execute(new Device(scanDevice.getName(), null, scanDevice.getMacAddress(),
                scanDevice.getType(), scanDevice.isConnectable(), new Date())));
    }

    public void rename(Device device, String alias) {
        // Changes the caller's object before the update is stored, so the new alias shows even if
        // the update fails.
        device.setAlias(alias);
        run(updateDeviceUseCase.execute(device));
    }

    public void delete(Device device) {
        run(deleteDeviceUseCase.execute(device));
    }

    private void run(Completable change) {
        // Only logs failures; the screen gets no error state.
        disposables.add(change.subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> Log.w(TAG, "Change failed", error)));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}

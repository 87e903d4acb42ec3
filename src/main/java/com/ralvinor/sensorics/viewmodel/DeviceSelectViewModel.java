/*
 * Builds the device list for a publisher editor's device picker. It pairs the saved devices with
 * those the publisher already sends and turns both into DeviceRelationModels through the mapper.
 * load() does its work only on the first call, so a recreated screen keeps the list the user has
 * been changing. The result is delivered through the devices LiveData, which stays null until it
 * arrives.
 */
package com.ralvinor.sensorics.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesConnectedWithPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDevicesMaybeUseCase;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.model.DeviceRelationModel;
import com.ralvinor.sensorics.model.mapper.DeviceRelationModelMapper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

/** The saved devices to choose a publisher's devices from, its current ones chosen. */
public class DeviceSelectViewModel extends ViewModel {
    private final GetSavedDevicesMaybeUseCase getSavedDevicesMaybeUseCase;
    private final GetDevicesConnectedWithPublishUseCase getDevicesConnectedWithPublishUseCase;
    private final DeviceRelationModelMapper deviceRelationModelMapper;
    private final MutableLiveData<List<DeviceRelationModel>> devices = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set before the asynchronous work starts, so a second call while the first is still loading
     * also returns at once.
     */
    private boolean loaded;

    public DeviceSelectViewModel(GetSavedDevicesMaybeUseCase getSavedDevicesMaybeUseCase,
            GetDevicesConnectedWithPublishUseCase getDevicesConnectedWithPublishUseCase,
            DeviceRelationModelMapper deviceRelationModelMapper) {
        this.getSavedDevicesMaybeUseCase = getSavedDevicesMaybeUseCase;
        this.getDevicesConnectedWithPublishUseCase = getDevicesConnectedWithPublishUseCase;
        this.deviceRelationModelMapper = deviceRelationModelMapper;
    }

    /**
     * Offers the saved devices, those the publisher sends chosen; publish is null for a new one. Once for
     * this screen: a screen made again (a rotation) keeps the user's choice.
     */
    public void load(BasePublish publish) {
        if (loaded) {
            return;
        }
        loaded = true;
        // Empty results from either use case become this empty list via toSingle(none), so zip
        // always gets two values.
        List<Device> none = Collections.emptyList();
        // A new publisher (null) needs no query and starts with nothing chosen.
        Single<List<Device>> connected = publish == null ? Single.just(none)
                : getDevicesConnectedWithPublishUseCase.execute(publish).toSingle(none);
        // zip waits for both lists and hands them to toModels together, so the chosen marks are
        // computed from one consistent pair.
        disposables.add(Single.zip(getSavedDevicesMaybeUseCase.execute().toSingle(none), connected,
                        deviceRelationModelMapper::toModels)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(devices::setValue));
    }

    public LiveData<List<DeviceRelationModel>> getDevices() {
        return devices;
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}

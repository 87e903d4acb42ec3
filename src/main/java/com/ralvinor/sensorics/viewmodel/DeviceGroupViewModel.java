/*
 * Holds the device groups and a map from device MAC address to its group, both in LiveData. The
 * constructor subscribes to the saved groups. Each emission replaces the group list and then
 * rebuilds the membership map by querying each group's devices in turn. Changes go through run()
 * on the io scheduler, which only logs failures. putIn and takeOut reread membership when they
 * complete. create, rename and delete refresh nothing themselves, so their effect shows only when
 * the groups source emits again. All subscriptions share one CompositeDisposable, disposed in
 * onCleared.
 */
package com.ralvinor.sensorics.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceGroupDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesInDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDeviceGroupsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceGroupDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.UpdateDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.model.DeviceGroup;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The device groups: create, rename, delete; put saved devices in and take them out. */
public class DeviceGroupViewModel extends ViewModel {
    private static final String TAG = "DeviceGroups";
    private final SaveDeviceGroupUseCase saveDeviceGroupUseCase;
    private final DeleteDeviceGroupUseCase deleteDeviceGroupUseCase;
    private final UpdateDeviceGroupUseCase updateDeviceGroupUseCase;
    private final SaveDeviceGroupDeviceJoinUseCase saveDeviceGroupDeviceJoinUseCase;
    private final DeleteDeviceGroupDeviceJoinUseCase deleteDeviceGroupDeviceJoinUseCase;
    private final GetDevicesInDeviceGroupUseCase getDevicesInDeviceGroupUseCase;
    /**
     * Starts as an empty list rather than null, because loadMembers copies it.
     */
    private final MutableLiveData<List<DeviceGroup>> groups = new MutableLiveData<>(new ArrayList<>());
    /**
     * Starts as an empty map, so takeOut can look a device up before any membership has loaded.
     */
    private final MutableLiveData<Map<String, DeviceGroup>> groupOfDevice = new MutableLiveData<>(new HashMap<>());
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DeviceGroupViewModel(SaveDeviceGroupUseCase saveDeviceGroupUseCase,
            GetSavedDeviceGroupsUseCase getSavedDeviceGroupsUseCase, DeleteDeviceGroupUseCase deleteDeviceGroupUseCase,
            UpdateDeviceGroupUseCase updateDeviceGroupUseCase,
            SaveDeviceGroupDeviceJoinUseCase saveDeviceGroupDeviceJoinUseCase,
            DeleteDeviceGroupDeviceJoinUseCase deleteDeviceGroupDeviceJoinUseCase,
            GetDevicesInDeviceGroupUseCase getDevicesInDeviceGroupUseCase) {
        this.saveDeviceGroupUseCase = saveDeviceGroupUseCase;
        this.deleteDeviceGroupUseCase = deleteDeviceGroupUseCase;
        this.updateDeviceGroupUseCase = updateDeviceGroupUseCase;
        this.saveDeviceGroupDeviceJoinUseCase = saveDeviceGroupDeviceJoinUseCase;
        this.deleteDeviceGroupDeviceJoinUseCase = deleteDeviceGroupDeviceJoinUseCase;
        this.getDevicesInDeviceGroupUseCase = getDevicesInDeviceGroupUseCase;
        // Work runs on io and results come back on the main thread, where setValue and the
        // following loadMembers read and write the LiveData.
        disposables.add(getSavedDeviceGroupsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(all -> {
                    groups.setValue(all);
                    // Must come after setValue, because loadMembers iterates groups.getValue().
                    loadMembers();
                }, error -> Log.w(TAG, "Groups not read", error)));
    }

    public LiveData<List<DeviceGroup>> getGroups() {
        return groups;
    }

    /** Each grouped device's MAC address to its group. */
    public LiveData<Map<String, DeviceGroup>> getGroupOfDevice() {
        return groupOfDevice;
    }

    public void create(String name) {
        // Id 0 marks a new group. ignoreElement drops whatever the save emits and keeps only
        // completion or error.
        run(saveDeviceGroupUseCase.execute(new DeviceGroup(0, name)).ignoreElement());
    }

    public void rename(DeviceGroup group, String name) {
        // Mutates the caller's object before the update is stored, so it shows the new name even
        // if the update later fails.
        group.setName(name);
        run(updateDeviceGroupUseCase.execute(group));
    }

    /** Deletes the group; its devices leave it with it. */
    public void delete(DeviceGroup group) {
        run(deleteDeviceGroupUseCase.execute(group));
    }

    /** Puts the device in the group, taking it out of any other. */
    public void putIn(DeviceGroup group, Device device) {
        // Membership is reread only after the join is stored, so groupOfDevice reflects the move.
        run(saveDeviceGroupDeviceJoinUseCase.execute(group, device).doOnComplete(this::loadMembers));
    }

    /** Takes the device out of its group, if it is in one. */
    public void takeOut(Device device) {
        // Uses the last loaded membership. A device not found there, including one whose
        // membership has not loaded yet, is left alone.
        DeviceGroup group = groupOfDevice.getValue().get(device.getMacAddress());
        if (group != null) {
            run(deleteDeviceGroupDeviceJoinUseCase.execute(group, device).doOnComplete(this::loadMembers));
        }
    }

    private void loadMembers() {
        // Iterates a copy of the group list. concatMapMaybe queries one group at a time in list
        // order, and a group whose query is empty adds nothing. The per-group maps are merged with
        // putAll, so a MAC found in two groups ends with the later group. For example, with groups
        // G1 then G2 both holding "AA", "AA" maps to G2.
        disposables.add(Flowable.fromIterable(new ArrayList<>(groups.getValue()))
                .concatMapMaybe(group -> getDevicesInDeviceGroupUseCase.execute(group)
                        .map(devices -> {
                            Map<String, DeviceGroup> members = new HashMap<>();
                            for (Device device : devices) {
                                members.put(device.getMacAddress(), group);
                            }
                            return members;
                        }))
                .collect(HashMap<String, DeviceGroup>::new, Map::putAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groupOfDevice::setValue, error -> Log.w(TAG, "Group members not read", error)));
    }

    private void run(Completable change) {
        // Failures are only logged; no LiveData tells the screen.
        disposables.add(change.subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> Log.w(TAG, "Change failed", error)));
    }

    @Override
    protected void onCleared() {
        // Disposes the loads and any change still running.
        disposables.dispose();
    }
}

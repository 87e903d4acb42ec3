/*
 * Creates DeviceViewModel instances for a ViewModelProvider from four saved-device use cases and
 * an icon use case. These are handed over once, at construction, and shared by every instance the
 * factory makes.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDevicesUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.UpdateDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetIconUseCase;
import com.ralvinor.sensorics.viewmodel.DeviceViewModel;

public class DeviceListViewModelFactory implements ViewModelProvider.Factory {
    private final GetSavedDevicesUseCase getSavedDevicesUseCase;
    private final SaveDeviceUseCase saveDeviceUseCase;
    private final UpdateDeviceUseCase updateDeviceUseCase;
    private final DeleteDeviceUseCase deleteDeviceUseCase;
    private final GetIconUseCase getIconUseCase;

    /**
     * The references are kept as given, with no checks.
     */
    public DeviceListViewModelFactory(GetSavedDevicesUseCase getSavedDevicesUseCase, SaveDeviceUseCase saveDeviceUseCase,
            UpdateDeviceUseCase updateDeviceUseCase, DeleteDeviceUseCase deleteDeviceUseCase,
            GetIconUseCase getIconUseCase) {
        this.getSavedDevicesUseCase = getSavedDevicesUseCase;
        this.saveDeviceUseCase = saveDeviceUseCase;
        this.updateDeviceUseCase = updateDeviceUseCase;
        this.deleteDeviceUseCase = deleteDeviceUseCase;
        this.getIconUseCase = getIconUseCase;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted, so a DeviceViewModel is returned whatever class is
        // requested, and the unchecked cast only adapts it to T. Arguments go in the same order as
        // the factory's own parameters.
        return (T) new DeviceViewModel(getSavedDevicesUseCase, saveDeviceUseCase, updateDeviceUseCase,
                deleteDeviceUseCase, getIconUseCase);
    }
}

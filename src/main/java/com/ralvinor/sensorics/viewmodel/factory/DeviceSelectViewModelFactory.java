/*
 * Builds DeviceSelectViewModel instances for a ViewModelProvider from two device use cases and a
 * relation mapper. All three are given once, at construction, and shared by each view model
 * created.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesConnectedWithPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDevicesMaybeUseCase;
import com.ralvinor.sensorics.model.mapper.DeviceRelationModelMapper;
import com.ralvinor.sensorics.viewmodel.DeviceSelectViewModel;

public class DeviceSelectViewModelFactory implements ViewModelProvider.Factory {
    private final GetSavedDevicesMaybeUseCase getSavedDevicesMaybeUseCase;
    private final GetDevicesConnectedWithPublishUseCase getDevicesConnectedWithPublishUseCase;
    private final DeviceRelationModelMapper deviceRelationModelMapper;

    public DeviceSelectViewModelFactory(GetSavedDevicesMaybeUseCase getSavedDevicesMaybeUseCase,
            GetDevicesConnectedWithPublishUseCase getDevicesConnectedWithPublishUseCase,
            DeviceRelationModelMapper deviceRelationModelMapper) {
        this.getSavedDevicesMaybeUseCase = getSavedDevicesMaybeUseCase;
        this.getDevicesConnectedWithPublishUseCase = getDevicesConnectedWithPublishUseCase;
        this.deviceRelationModelMapper = deviceRelationModelMapper;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted: a DeviceSelectViewModel is returned for any request, cast
        // unchecked to T, with its arguments in the factory's own order.
        return (T) new DeviceSelectViewModel(getSavedDevicesMaybeUseCase, getDevicesConnectedWithPublishUseCase,
                deviceRelationModelMapper);
    }
}

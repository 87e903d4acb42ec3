/*
 * Builds DeviceGroupViewModel instances for a ViewModelProvider from seven use cases covering
 * device groups and the joins between groups and devices. The use cases arrive once, at
 * construction, and every view model this factory makes receives the same objects. The provider
 * calls create only when no instance is stored under the requested key, so one factory can serve
 * repeated lookups without building extra view models.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceGroupDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesInDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDeviceGroupsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceGroupDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.UpdateDeviceGroupUseCase;
import com.ralvinor.sensorics.viewmodel.DeviceGroupViewModel;

public class DeviceGroupViewModelFactory implements ViewModelProvider.Factory {
    private final SaveDeviceGroupUseCase saveDeviceGroupUseCase;
    private final GetSavedDeviceGroupsUseCase getSavedDeviceGroupsUseCase;
    private final DeleteDeviceGroupUseCase deleteDeviceGroupUseCase;
    private final UpdateDeviceGroupUseCase updateDeviceGroupUseCase;
    private final SaveDeviceGroupDeviceJoinUseCase saveDeviceGroupDeviceJoinUseCase;
    private final DeleteDeviceGroupDeviceJoinUseCase deleteDeviceGroupDeviceJoinUseCase;
    private final GetDevicesInDeviceGroupUseCase getDevicesInDeviceGroupUseCase;

    /**
     * Each parameter is stored one to one and reused as given; nothing here checks or wraps them.
     */
    public DeviceGroupViewModelFactory(SaveDeviceGroupUseCase saveDeviceGroupUseCase,
            GetSavedDeviceGroupsUseCase getSavedDeviceGroupsUseCase, DeleteDeviceGroupUseCase deleteDeviceGroupUseCase,
            UpdateDeviceGroupUseCase updateDeviceGroupUseCase,
            SaveDeviceGroupDeviceJoinUseCase saveDeviceGroupDeviceJoinUseCase,
            DeleteDeviceGroupDeviceJoinUseCase deleteDeviceGroupDeviceJoinUseCase,
            GetDevicesInDeviceGroupUseCase getDevicesInDeviceGroupUseCase) {
        this.saveDeviceGroupUseCase = saveDeviceGroupUseCase;
        this.getSavedDeviceGroupsUseCase = getSavedDeviceGroupsUseCase;
        this.deleteDeviceGroupUseCase = deleteDeviceGroupUseCase;
        this.updateDeviceGroupUseCase = updateDeviceGroupUseCase;
        this.saveDeviceGroupDeviceJoinUseCase = saveDeviceGroupDeviceJoinUseCase;
        this.deleteDeviceGroupDeviceJoinUseCase = deleteDeviceGroupDeviceJoinUseCase;
        this.getDevicesInDeviceGroupUseCase = getDevicesInDeviceGroupUseCase;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted: a DeviceGroupViewModel comes back for any request, and the
        // unchecked cast only adapts it to T. Arguments follow the view model's constructor order,
        // which here matches the order of the factory's own parameters. Keep the two aligned when
        // either side changes.
        return (T) new DeviceGroupViewModel(saveDeviceGroupUseCase, getSavedDeviceGroupsUseCase,
                deleteDeviceGroupUseCase, updateDeviceGroupUseCase, saveDeviceGroupDeviceJoinUseCase,
                deleteDeviceGroupDeviceJoinUseCase, getDevicesInDeviceGroupUseCase);
    }
}

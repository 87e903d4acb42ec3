/*
 * Wires the device choice fragment. Its factory takes the Maybe list of saved devices, the devices
 * joined with a publish and a relation mapper. The view model comes from ViewModelProvider keyed
 * to the fragment.
 */
package com.ralvinor.sensorics.dagger.deviceselect;

import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesConnectedWithPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDevicesMaybeUseCase;
import com.ralvinor.sensorics.model.mapper.DeviceRelationModelMapper;
import com.ralvinor.sensorics.ui.settings.publishers.DeviceSelectFragment;
import com.ralvinor.sensorics.viewmodel.DeviceSelectViewModel;
import com.ralvinor.sensorics.viewmodel.factory.DeviceSelectViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceSelectActivityModule {
    /**
     * Unscoped; used only when the fragment's store does not yet hold the view model.
     */
    @Provides
    DeviceSelectViewModelFactory provideDeviceSelectViewModelFactory(GetSavedDevicesMaybeUseCase getSavedDevicesMaybeUseCase,
            GetDevicesConnectedWithPublishUseCase getDevicesConnectedWithPublishUseCase,
            DeviceRelationModelMapper deviceRelationModelMapper) {
        return new DeviceSelectViewModelFactory(getSavedDevicesMaybeUseCase, getDevicesConnectedWithPublishUseCase,
                deviceRelationModelMapper);
    }

    /** The device choice's view model, for each publisher editor. */
    @Provides
    DeviceSelectViewModel provideDeviceSelectViewModel(DeviceSelectFragment fragment,
            DeviceSelectViewModelFactory factory) {
        // Tied to the fragment, not the activity, so each fragment instance keeps its own view
        // model across configuration changes.
        return new ViewModelProvider(fragment, factory).get(DeviceSelectViewModel.class);
    }
}

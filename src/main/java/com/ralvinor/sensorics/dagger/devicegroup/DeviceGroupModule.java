/*
 * Turns the two device-group repositories into use cases. Some list, save, update and delete
 * groups; the others add, remove and query the devices joined to them. Group use cases take
 * DeviceGroupRepository, and join use cases take DeviceGroupDeviceJoinRepository. None is scoped,
 * so each injection gets a new use case over whatever repository the graph binds. Adding a group
 * operation means picking the matching repository type.
 */
package com.ralvinor.sensorics.dagger.devicegroup;

import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceGroupDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesBelongingSomeDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesInDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDeviceGroupsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceGroupDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.UpdateDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceGroupDeviceJoinRepository;
import com.ralvinor.sensorics.domain.repository.DeviceGroupRepository;

import dagger.Module;
import dagger.Provides;

/** The device groups' use cases; the repositories come from DeviceGroupRepositoryModule. */
@Module
public class DeviceGroupModule {
    /**
     * Group-level use cases: these four all reach the DeviceGroupRepository binding.
     */
    @Provides
    GetSavedDeviceGroupsUseCase provideGetSavedDeviceGroupsUseCase(DeviceGroupRepository deviceGroupRepository) {
        return new GetSavedDeviceGroupsUseCase(deviceGroupRepository);
    }

    @Provides
    SaveDeviceGroupUseCase provideSaveDeviceGroupUseCase(DeviceGroupRepository deviceGroupRepository) {
        return new SaveDeviceGroupUseCase(deviceGroupRepository);
    }

    @Provides
    UpdateDeviceGroupUseCase provideUpdateDeviceGroupUseCase(DeviceGroupRepository deviceGroupRepository) {
        return new UpdateDeviceGroupUseCase(deviceGroupRepository);
    }

    @Provides
    DeleteDeviceGroupUseCase provideDeleteDeviceGroupUseCase(DeviceGroupRepository deviceGroupRepository) {
        return new DeleteDeviceGroupUseCase(deviceGroupRepository);
    }

    /**
     * From here on, the use cases take DeviceGroupDeviceJoinRepository instead.
     */
    @Provides
    SaveDeviceGroupDeviceJoinUseCase provideSaveDeviceGroupDeviceJoinUseCase(
            DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository) {
        return new SaveDeviceGroupDeviceJoinUseCase(deviceGroupDeviceJoinRepository);
    }

    @Provides
    DeleteDeviceGroupDeviceJoinUseCase provideDeleteDeviceGroupDeviceJoinUseCase(
            DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository) {
        return new DeleteDeviceGroupDeviceJoinUseCase(deviceGroupDeviceJoinRepository);
    }

    /**
     * The method name differs from the type; takers still ask for GetDevicesInDeviceGroupUseCase
     * by type.
     */
    @Provides
    GetDevicesInDeviceGroupUseCase provideGetDevicesFromDeviceGroupUseCase(
            DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository) {
        return new GetDevicesInDeviceGroupUseCase(deviceGroupDeviceJoinRepository);
    }

    @Provides
    GetDevicesBelongingSomeDeviceGroupUseCase provideGetDevicesBelongingSomeDeviceGroupUseCase(
            DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository) {
        return new GetDevicesBelongingSomeDeviceGroupUseCase(deviceGroupDeviceJoinRepository);
    }
}

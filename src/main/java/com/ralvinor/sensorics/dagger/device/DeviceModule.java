/*
 * Builds saved-device data access over SensoricsDatabase. One DeviceRepository feeds the device
 * use cases and the live device list, and a PublishDeviceJoinRepository feeds the use cases that
 * link devices to publishes. Nothing here is scoped, so each injection gets fresh repository and
 * use-case objects, and any state they share lives in the database they wrap. Both repositories
 * take the same DeviceMapper type.
 */
package com.ralvinor.sensorics.dagger.device;

import com.ralvinor.sensorics.data.mapper.PublishDeviceJoinMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.devices.DeviceMapper;
import com.ralvinor.sensorics.data.repository.devices.DeviceRepositoryImpl;
import com.ralvinor.sensorics.domain.ifttt.PublishDeviceJoinRepository;
import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesConnectedWithPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDevicesMaybeUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDevicesUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.UpdateDeviceUseCase;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.repository.DeviceRepository;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Flowable;

import java.util.List;

/** The saved devices, for the screens and services whose ActivityBuilder_Bind* lists it. */
@Module
public class DeviceModule {
    /**
     * A new repository per injection; each use case below receives its own.
     */
    @Provides
    DeviceRepository provideDeviceRepository(SensoricsDatabase sensoricsDatabase, DeviceMapper deviceMapper) {
        return new DeviceRepositoryImpl(sensoricsDatabase, deviceMapper);
    }

    /**
     * The method name plays no part in lookup; takers ask for GetSavedDevicesUseCase by type.
     */
    @Provides
    GetSavedDevicesUseCase provideGetAllDevicesUseCase(DeviceRepository deviceRepository) {
        return new GetSavedDevicesUseCase(deviceRepository);
    }

    /**
     * Built over the repository like the plain saved-devices use case;
     * DeviceSelectViewModelFactory is one taker.
     */
    @Provides
    GetSavedDevicesMaybeUseCase provideGetSavedDevicesMaybeUseCase(DeviceRepository deviceRepository) {
        return new GetSavedDevicesMaybeUseCase(deviceRepository);
    }

    /** Emits the saved devices now and again after each change. */
    @Provides
    Flowable<List<Device>> provideGetSavedDevicesList(DeviceRepository deviceRepository) {
        return deviceRepository.getAll();
    }

    @Provides
    SaveDeviceUseCase provideSaveDeviceUseCase(DeviceRepository deviceRepository) {
        return new SaveDeviceUseCase(deviceRepository);
    }

    @Provides
    UpdateDeviceUseCase provideUpdateDeviceUseCase(DeviceRepository deviceRepository) {
        return new UpdateDeviceUseCase(deviceRepository);
    }

    @Provides
    DeleteDeviceUseCase provideDeleteDeviceUseCase(DeviceRepository deviceRepository) {
        return new DeleteDeviceUseCase(deviceRepository);
    }

    /**
     * Takes the device mapper as well as its own join mapper.
     */
    @Provides
    PublishDeviceJoinRepository providePublishDeviceJoinRepository(SensoricsDatabase sensoricsDatabase,
            DeviceMapper deviceMapper, PublishDeviceJoinMapper publishDeviceJoinMapper) {
        return new PublishDeviceJoinRepository(sensoricsDatabase, deviceMapper, publishDeviceJoinMapper);
    }

    /**
     * The Azure MQTT publisher factory takes this together with the delete use case below.
     */
    @Provides
    SavePublishDeviceJoinUseCase provideSavePublishDeviceJoinUseCase(
            PublishDeviceJoinRepository publishDeviceJoinRepository) {
        return new SavePublishDeviceJoinUseCase(publishDeviceJoinRepository);
    }

    @Provides
    DeletePublishDeviceJoinUseCase provideDeletePublishDeviceJoinUseCase(
            PublishDeviceJoinRepository publishDeviceJoinRepository) {
        return new DeletePublishDeviceJoinUseCase(publishDeviceJoinRepository);
    }

    /**
     * DeviceSelectViewModelFactory takes this alongside the Maybe list of saved devices.
     */
    @Provides
    GetDevicesConnectedWithPublishUseCase provideGetDevicesConnectedWithPublishUseCase(
            PublishDeviceJoinRepository publishDeviceJoinRepository) {
        return new GetDevicesConnectedWithPublishUseCase(publishDeviceJoinRepository);
    }
}

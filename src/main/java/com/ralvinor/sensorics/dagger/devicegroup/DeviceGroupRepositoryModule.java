/*
 * Maps each group repository interface to its implementation, so takers ask for the interface and
 * Dagger builds the implementation.
 */
package com.ralvinor.sensorics.dagger.devicegroup;

import com.ralvinor.sensorics.data.repository.devicegroupdevicejoin.DeviceGroupDeviceJoinRepositoryImpl;
import com.ralvinor.sensorics.data.repository.devicegroups.DeviceGroupRepositoryImpl;
import com.ralvinor.sensorics.domain.repository.DeviceGroupDeviceJoinRepository;
import com.ralvinor.sensorics.domain.repository.DeviceGroupRepository;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the group repositories application-wide: DeviceGroupModule's use cases and
 * AppModule.provideGenerateReadingsUseCase take them.
 */
@Module
public abstract class DeviceGroupRepositoryModule {
    @Binds
    abstract DeviceGroupRepository bindDeviceGroupRepository(DeviceGroupRepositoryImpl repository);

    @Binds
    abstract DeviceGroupDeviceJoinRepository bindDeviceGroupDeviceJoinRepository(
            DeviceGroupDeviceJoinRepositoryImpl repository);
}

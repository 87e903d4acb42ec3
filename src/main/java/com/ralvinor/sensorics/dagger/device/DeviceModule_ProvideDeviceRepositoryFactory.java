/*
 * Builds a DeviceRepository from two dependencies, a SensoricsDatabase and a DeviceMapper, by
 * handing both to the module's provideDeviceRepository method. Both providers are queried on every
 * get(), and no repository is cached here, so each call reaches the module again.
 */
package com.ralvinor.sensorics.dagger.device;

import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.devices.DeviceMapper;
import com.ralvinor.sensorics.domain.repository.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final DeviceModule module;

  private final Provider<SensoricsDatabase> sensoricsDatabaseProvider;

  /**
   * Resolved alongside the database provider on each get(); neither is fetched at construction.
   */
  private final Provider<DeviceMapper> deviceMapperProvider;

  public DeviceModule_ProvideDeviceRepositoryFactory(DeviceModule module,
      Provider<SensoricsDatabase> sensoricsDatabaseProvider,
      Provider<DeviceMapper> deviceMapperProvider) {
    this.module = module;
    this.sensoricsDatabaseProvider = sensoricsDatabaseProvider;
    this.deviceMapperProvider = deviceMapperProvider;
  }

  @Override
  public DeviceRepository get() {
    // The argument order must match provideDeviceRepository: database first, mapper second.
    return provideDeviceRepository(module, sensoricsDatabaseProvider.get(), deviceMapperProvider.get());
  }

  public static DeviceModule_ProvideDeviceRepositoryFactory create(DeviceModule module,
      Provider<SensoricsDatabase> sensoricsDatabaseProvider,
      Provider<DeviceMapper> deviceMapperProvider) {
    return new DeviceModule_ProvideDeviceRepositoryFactory(module, sensoricsDatabaseProvider, deviceMapperProvider);
  }

  public static DeviceRepository provideDeviceRepository(DeviceModule instance,
      SensoricsDatabase sensoricsDatabase, DeviceMapper deviceMapper) {
    // checkNotNull turns a null repository from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideDeviceRepository(sensoricsDatabase, deviceMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

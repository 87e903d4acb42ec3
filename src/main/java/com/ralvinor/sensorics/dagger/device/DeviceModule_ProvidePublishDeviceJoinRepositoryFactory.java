/*
 * Builds a PublishDeviceJoinRepository from three dependencies, a SensoricsDatabase, a
 * DeviceMapper and a PublishDeviceJoinMapper, by passing them to the module's
 * providePublishDeviceJoinRepository method. The get, save and delete publish-device-join use case
 * factories each take a provider of this repository type as their only input. No instance is
 * cached, so each get() resolves all three providers and calls the module anew.
 */
package com.ralvinor.sensorics.dagger.device;

import com.ralvinor.sensorics.data.mapper.PublishDeviceJoinMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.devices.DeviceMapper;
import com.ralvinor.sensorics.domain.ifttt.PublishDeviceJoinRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvidePublishDeviceJoinRepositoryFactory implements Factory<PublishDeviceJoinRepository> {
  private final DeviceModule module;

  private final Provider<SensoricsDatabase> sensoricsDatabaseProvider;

  /**
   * The same DeviceMapper type also feeds the DeviceRepository factory.
   */
  private final Provider<DeviceMapper> deviceMapperProvider;

  private final Provider<PublishDeviceJoinMapper> publishDeviceJoinMapperProvider;

  public DeviceModule_ProvidePublishDeviceJoinRepositoryFactory(DeviceModule module,
      Provider<SensoricsDatabase> sensoricsDatabaseProvider,
      Provider<DeviceMapper> deviceMapperProvider,
      Provider<PublishDeviceJoinMapper> publishDeviceJoinMapperProvider) {
    // The constructor only stores the four references; nothing is resolved until get() is called.
    this.module = module;
    this.sensoricsDatabaseProvider = sensoricsDatabaseProvider;
    this.deviceMapperProvider = deviceMapperProvider;
    this.publishDeviceJoinMapperProvider = publishDeviceJoinMapperProvider;
  }

  @Override
  public PublishDeviceJoinRepository get() {
    // The providers are resolved in the order database, device mapper, join mapper, which matches
    // the module method's parameter order.
    return providePublishDeviceJoinRepository(module, sensoricsDatabaseProvider.get(), deviceMapperProvider.get(), publishDeviceJoinMapperProvider.get());
  }

  public static DeviceModule_ProvidePublishDeviceJoinRepositoryFactory create(DeviceModule module,
      Provider<SensoricsDatabase> sensoricsDatabaseProvider,
      Provider<DeviceMapper> deviceMapperProvider,
      Provider<PublishDeviceJoinMapper> publishDeviceJoinMapperProvider) {
    return new DeviceModule_ProvidePublishDeviceJoinRepositoryFactory(module, sensoricsDatabaseProvider, deviceMapperProvider, publishDeviceJoinMapperProvider);
  }

  public static PublishDeviceJoinRepository providePublishDeviceJoinRepository(DeviceModule instance,
      SensoricsDatabase sensoricsDatabase, DeviceMapper deviceMapper,
      PublishDeviceJoinMapper publishDeviceJoinMapper) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePublishDeviceJoinRepository(sensoricsDatabase, deviceMapper, publishDeviceJoinMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

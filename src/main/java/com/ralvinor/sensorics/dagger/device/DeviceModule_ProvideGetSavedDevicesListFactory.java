/*
 * Binds a Flowable<List<Device>> rather than a use case: it fetches a DeviceRepository and asks
 * the module's provideGetSavedDevicesList method for the stream. Each get() calls the module again
 * and returns whatever Flowable it builds; nothing is kept here.
 */
package com.ralvinor.sensorics.dagger.device;

import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.repository.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Provider;

public final class DeviceModule_ProvideGetSavedDevicesListFactory implements Factory<Flowable<List<Device>>> {
  private final DeviceModule module;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DeviceModule_ProvideGetSavedDevicesListFactory(DeviceModule module,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public Flowable<List<Device>> get() {
    // The repository is pulled from its provider only when a stream is requested.
    return provideGetSavedDevicesList(module, deviceRepositoryProvider.get());
  }

  public static DeviceModule_ProvideGetSavedDevicesListFactory create(DeviceModule module,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DeviceModule_ProvideGetSavedDevicesListFactory(module, deviceRepositoryProvider);
  }

  public static Flowable<List<Device>> provideGetSavedDevicesList(DeviceModule instance,
      DeviceRepository deviceRepository) {
    // A null Flowable from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetSavedDevicesList(deviceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

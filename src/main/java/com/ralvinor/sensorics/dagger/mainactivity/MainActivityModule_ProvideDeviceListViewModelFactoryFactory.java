/*
 * Supplies a DeviceListViewModelFactory by delegating to
 * MainActivityModule.provideDeviceListViewModelFactory. Six dependencies are held as providers: a
 * ScanDevice stream, four device use cases and an icon use case. Each get call resolves all six in
 * field order, passes them to the static helper and rejects a null result. Nothing is cached, so
 * each get repeats the resolution.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDevicesUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.UpdateDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetIconUseCase;
import com.ralvinor.sensorics.domain.model.ScanDevice;
import com.ralvinor.sensorics.viewmodel.factory.DeviceListViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import javax.inject.Provider;

public final class MainActivityModule_ProvideDeviceListViewModelFactoryFactory implements Factory<DeviceListViewModelFactory> {
  private final MainActivityModule module;

  /**
   * Unlike the other dependencies, this is a Flowable of ScanDevice values rather than a use case.
   * It is requested again on every get, and whether each call yields the same stream depends on
   * how that binding is provided.
   */
  private final Provider<Flowable<ScanDevice>> scanDeviceStreamProvider;

  private final Provider<GetSavedDevicesUseCase> getSavedDevicesUseCaseProvider;

  private final Provider<SaveDeviceUseCase> saveDeviceUseCaseProvider;

  private final Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;

  private final Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider;

  private final Provider<GetIconUseCase> getIconUseCaseProvider;

  /**
   * Only assigns fields and checks nothing. A null provider surfaces as a NullPointerException
   * when get is first called.
   */
  public MainActivityModule_ProvideDeviceListViewModelFactoryFactory(MainActivityModule module,
      Provider<Flowable<ScanDevice>> scanDeviceStreamProvider,
      Provider<GetSavedDevicesUseCase> getSavedDevicesUseCaseProvider,
      Provider<SaveDeviceUseCase> saveDeviceUseCaseProvider,
      Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<GetIconUseCase> getIconUseCaseProvider) {
    this.module = module;
    this.scanDeviceStreamProvider = scanDeviceStreamProvider;
    this.getSavedDevicesUseCaseProvider = getSavedDevicesUseCaseProvider;
    this.saveDeviceUseCaseProvider = saveDeviceUseCaseProvider;
    this.updateDeviceUseCaseProvider = updateDeviceUseCaseProvider;
    this.deleteDeviceUseCaseProvider = deleteDeviceUseCaseProvider;
    this.getIconUseCaseProvider = getIconUseCaseProvider;
  }

  @Override
  public DeviceListViewModelFactory get() {
    // The arguments are resolved left to right, starting with the scan stream and ending with the
    // icon use case. An exception from any provider stops the later ones and skips the module
    // call.
    return provideDeviceListViewModelFactory(module, scanDeviceStreamProvider.get(), getSavedDevicesUseCaseProvider.get(), saveDeviceUseCaseProvider.get(), updateDeviceUseCaseProvider.get(), deleteDeviceUseCaseProvider.get(), getIconUseCaseProvider.get());
  }

  public static MainActivityModule_ProvideDeviceListViewModelFactoryFactory create(MainActivityModule module,
      Provider<Flowable<ScanDevice>> scanDeviceStreamProvider,
      Provider<GetSavedDevicesUseCase> getSavedDevicesUseCaseProvider,
      Provider<SaveDeviceUseCase> saveDeviceUseCaseProvider,
      Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<GetIconUseCase> getIconUseCaseProvider) {
    return new MainActivityModule_ProvideDeviceListViewModelFactoryFactory(module, scanDeviceStreamProvider, getSavedDevicesUseCaseProvider, saveDeviceUseCaseProvider, updateDeviceUseCaseProvider, deleteDeviceUseCaseProvider, getIconUseCaseProvider);
  }

  /**
   * Static form of the provision step for callers that already hold the six values. It passes them
   * straight to the module in the same order.
   */
  public static DeviceListViewModelFactory provideDeviceListViewModelFactory(MainActivityModule instance,
      Flowable<ScanDevice> scanDeviceStream, GetSavedDevicesUseCase getSavedDevicesUseCase,
      SaveDeviceUseCase saveDeviceUseCase, UpdateDeviceUseCase updateDeviceUseCase,
      DeleteDeviceUseCase deleteDeviceUseCase, GetIconUseCase getIconUseCase) {
    // Turns a null return from the module into a NullPointerException with this message instead of
    // passing null on to the caller of get.
    return Preconditions.checkNotNull(instance.provideDeviceListViewModelFactory(scanDeviceStream, getSavedDevicesUseCase, saveDeviceUseCase, updateDeviceUseCase, deleteDeviceUseCase, getIconUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Fills a ScannedDevicesDialog with its Android injector, a stream of scanned devices, a stream of
 * saved device lists and an icon use case. injectMembers reads each of the four providers once,
 * sends the Android injector through the base dialog injector and writes the rest through the
 * static setters, which can also be called one at a time. The two Flowable fields receive stream
 * objects only, and the dialog decides when to use them.
 */
package com.ralvinor.sensorics.ui.dialogs;

import com.ralvinor.sensorics.domain.interactor.resources.GetIconUseCase;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.model.ScanDevice;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

public final class ScannedDevicesDialog_MembersInjector implements MembersInjector<ScannedDevicesDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Flowable<ScanDevice>> scanDeviceStreamProvider;

  private final Provider<Flowable<List<Device>>> savedDevicesStreamProvider;

  private final Provider<GetIconUseCase> getIconUseCaseProvider;

  public ScannedDevicesDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Flowable<ScanDevice>> scanDeviceStreamProvider,
      Provider<Flowable<List<Device>>> savedDevicesStreamProvider,
      Provider<GetIconUseCase> getIconUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.scanDeviceStreamProvider = scanDeviceStreamProvider;
    this.savedDevicesStreamProvider = savedDevicesStreamProvider;
    this.getIconUseCaseProvider = getIconUseCaseProvider;
  }

  public static MembersInjector<ScannedDevicesDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Flowable<ScanDevice>> scanDeviceStreamProvider,
      Provider<Flowable<List<Device>>> savedDevicesStreamProvider,
      Provider<GetIconUseCase> getIconUseCaseProvider) {
    return new ScannedDevicesDialog_MembersInjector(androidInjectorProvider, scanDeviceStreamProvider, savedDevicesStreamProvider, getIconUseCaseProvider);
  }

  /**
   * Providers are read in field order, so an exception from a later provider leaves the earlier
   * fields already assigned.
   */
  @Override
  public void injectMembers(ScannedDevicesDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Storing the Flowable does not subscribe to it, so no scanning work starts because of this
    // assignment.
    injectScanDeviceStream(instance, scanDeviceStreamProvider.get());
    injectSavedDevicesStream(instance, savedDevicesStreamProvider.get());
    injectGetIconUseCase(instance, getIconUseCaseProvider.get());
  }

  /**
   * The qualifier marks this field as taking the stream bound under the name composite; it has no
   * effect on what the method does, which is to store whatever stream it is given.
   */
  @Named("composite")
  public static void injectScanDeviceStream(ScannedDevicesDialog instance,
      Flowable<ScanDevice> scanDeviceStream) {
    instance.scanDeviceStream = scanDeviceStream;
  }

  /**
   * Each emission of this stream is a whole List of Device, not a single device, unlike the scan
   * stream.
   */
  public static void injectSavedDevicesStream(ScannedDevicesDialog instance,
      Flowable<List<Device>> savedDevicesStream) {
    instance.savedDevicesStream = savedDevicesStream;
  }

  /**
   * The use case is stored without being invoked; icon lookups happen only when the dialog calls
   * it.
   */
  public static void injectGetIconUseCase(ScannedDevicesDialog instance,
      GetIconUseCase getIconUseCase) {
    instance.getIconUseCase = getIconUseCase;
  }
}

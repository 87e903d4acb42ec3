/*
 * Fills the injectable fields of a DeviceSelectFragment from two providers. One supplies the
 * Android injector that its DaggerFragment base needs, and the other supplies the
 * DeviceSelectViewModel it holds. The providers are stored once at construction. Every
 * injectMembers call asks both of them for a value again, so whether a fragment gets a shared or a
 * fresh view model depends on how those providers are scoped.
 */
package com.ralvinor.sensorics.ui.settings.publishers;

import com.ralvinor.sensorics.viewmodel.DeviceSelectViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeviceSelectFragment_MembersInjector implements MembersInjector<DeviceSelectFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeviceSelectViewModel> deviceSelectViewModelProvider;

  public DeviceSelectFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSelectViewModel> deviceSelectViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deviceSelectViewModelProvider = deviceSelectViewModelProvider;
  }

  public static MembersInjector<DeviceSelectFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSelectViewModel> deviceSelectViewModelProvider) {
    return new DeviceSelectFragment_MembersInjector(
        androidInjectorProvider, deviceSelectViewModelProvider);
  }

  @Override
  public void injectMembers(DeviceSelectFragment instance) {
    // The base-class field is set before the fragment's own field, so the members of the supertype
    // come first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDeviceSelectViewModel(instance, deviceSelectViewModelProvider.get());
  }

  /**
   * This setter is static, so other code can set the view model without a provider. It writes the
   * field directly, which requires that field to be visible from this package.
   */
  public static void injectDeviceSelectViewModel(
      DeviceSelectFragment instance, DeviceSelectViewModel deviceSelectViewModel) {
    instance.deviceSelectViewModel = deviceSelectViewModel;
  }
}

/*
 * Supplies a DeviceGroupViewModel by giving the MainActivity and a DeviceGroupViewModelFactory to
 * MainActivityModule.provideDeviceGroupViewModel. The component creates one instance with create
 * and calls get() for each request; each call resolves both providers and routes through the
 * static helper. Nothing is cached, so sharing of view models depends on the module and the
 * providers.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.viewmodel.DeviceGroupViewModel;
import com.ralvinor.sensorics.viewmodel.factory.DeviceGroupViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideDeviceGroupViewModelFactory implements Factory<DeviceGroupViewModel> {
  private final MainActivityModule module;

  /**
   * Source of the activity passed as the first argument to the module on each call.
   */
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<DeviceGroupViewModelFactory> deviceGroupViewModelFactoryProvider;

  public MainActivityModule_ProvideDeviceGroupViewModelFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<DeviceGroupViewModelFactory> deviceGroupViewModelFactoryProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.deviceGroupViewModelFactoryProvider = deviceGroupViewModelFactoryProvider;
  }

  @Override
  public DeviceGroupViewModel get() {
    // Order of resolution is activity, then factory; an exception from either leaves the module
    // uncalled.
    return provideDeviceGroupViewModel(module, mainActivityProvider.get(), deviceGroupViewModelFactoryProvider.get());
  }

  /**
   * Builds a provider that keeps the three references and resolves nothing until get().
   */
  public static MainActivityModule_ProvideDeviceGroupViewModelFactory create(
      MainActivityModule module, Provider<MainActivity> mainActivityProvider,
      Provider<DeviceGroupViewModelFactory> deviceGroupViewModelFactoryProvider) {
    return new MainActivityModule_ProvideDeviceGroupViewModelFactory(module, mainActivityProvider, deviceGroupViewModelFactoryProvider);
  }

  public static DeviceGroupViewModel provideDeviceGroupViewModel(MainActivityModule instance,
      MainActivity mainActivity, DeviceGroupViewModelFactory deviceGroupViewModelFactory) {
    // Throws NullPointerException with the message below when the module returns null instead of a
    // view model.
    return Preconditions.checkNotNull(instance.provideDeviceGroupViewModel(mainActivity, deviceGroupViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

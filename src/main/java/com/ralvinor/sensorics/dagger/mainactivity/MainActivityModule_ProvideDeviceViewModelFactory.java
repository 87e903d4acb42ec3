/*
 * Lets Dagger obtain DeviceViewModel through its Factory interface. An instance stores the module
 * and two providers. get() pulls an activity and a DeviceListViewModelFactory from them and passes
 * all three to the static provideDeviceViewModel, which calls the module method and rejects null.
 * create() is a static shortcut to the constructor, and the static method can be called directly
 * when the arguments are already at hand.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.viewmodel.DeviceViewModel;
import com.ralvinor.sensorics.viewmodel.factory.DeviceListViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DeviceViewModel built by MainActivityModule.provideDeviceViewModel from the
 * activity and a DeviceListViewModelFactory.
 */
public final class MainActivityModule_ProvideDeviceViewModelFactory implements Factory<DeviceViewModel> {
  /**
   * Needed because provideDeviceViewModel on the module is an instance method, not a static one.
   */
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<DeviceListViewModelFactory> deviceListViewModelFactoryProvider;

  /**
   * The three references are stored without checks. A null one surfaces as NullPointerException
   * only when get() runs.
   */
  public MainActivityModule_ProvideDeviceViewModelFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<DeviceListViewModelFactory> deviceListViewModelFactoryProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.deviceListViewModelFactoryProvider = deviceListViewModelFactoryProvider;
  }

  @Override
  public DeviceViewModel get() {
    // Both providers are asked on every call, the activity first. The view model is not cached
    // here.
    return provideDeviceViewModel(module, mainActivityProvider.get(), deviceListViewModelFactoryProvider.get());
  }

  /**
   * Same result as calling the constructor. It gives callers a static entry point.
   */
  public static MainActivityModule_ProvideDeviceViewModelFactory create(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<DeviceListViewModelFactory> deviceListViewModelFactoryProvider) {
    return new MainActivityModule_ProvideDeviceViewModelFactory(module, mainActivityProvider, deviceListViewModelFactoryProvider);
  }

  public static DeviceViewModel provideDeviceViewModel(MainActivityModule instance,
      MainActivity mainActivity, DeviceListViewModelFactory deviceListViewModelFactory) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideDeviceViewModel(mainActivity, deviceListViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a BluetoothScanningViewModel by handing the MainActivity and a
 * BluetoothScanningViewModelFactory to MainActivityModule.provideBluetoothScanningViewModel. The
 * component obtains an instance through create; afterwards each get() resolves both providers
 * afresh and routes the values through the static helper. The factory argument can come from
 * MainActivityModule_ProvideBluetoothScanningViewModelFactoryFactory. Nothing is cached here, so
 * whether repeated calls share one view model rests with the module and the providers.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.viewmodel.BluetoothScanningViewModel;
import com.ralvinor.sensorics.viewmodel.factory.BluetoothScanningViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideBluetoothScanningViewModelFactory implements Factory<BluetoothScanningViewModel> {
  /**
   * The module instance whose provide method does the actual construction; it is kept for the
   * lifetime of this provider.
   */
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<BluetoothScanningViewModelFactory> bluetoothScanningViewModelFactoryProvider;

  public MainActivityModule_ProvideBluetoothScanningViewModelFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<BluetoothScanningViewModelFactory> bluetoothScanningViewModelFactoryProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.bluetoothScanningViewModelFactoryProvider = bluetoothScanningViewModelFactoryProvider;
  }

  /**
   * MainActivity is resolved before the factory, as Java evaluates arguments left to right; an
   * exception from either provider propagates and the module is not called.
   */
  @Override
  public BluetoothScanningViewModel get() {
    return provideBluetoothScanningViewModel(module, mainActivityProvider.get(), bluetoothScanningViewModelFactoryProvider.get());
  }

  public static MainActivityModule_ProvideBluetoothScanningViewModelFactory create(
      MainActivityModule module, Provider<MainActivity> mainActivityProvider,
      Provider<BluetoothScanningViewModelFactory> bluetoothScanningViewModelFactoryProvider) {
    return new MainActivityModule_ProvideBluetoothScanningViewModelFactory(module, mainActivityProvider, bluetoothScanningViewModelFactoryProvider);
  }

  /**
   * Callable directly with values already in hand, bypassing the providers.
   */
  public static BluetoothScanningViewModel provideBluetoothScanningViewModel(
      MainActivityModule instance, MainActivity mainActivity,
      BluetoothScanningViewModelFactory bluetoothScanningViewModelFactory) {
    // A null from the module becomes a NullPointerException with the message below, so dependents
    // never receive null.
    return Preconditions.checkNotNull(instance.provideBluetoothScanningViewModel(mainActivity, bluetoothScanningViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a BluetoothViewModel through MainActivityModule.provideBluetoothViewModel, combining
 * the MainActivity with a BluetoothViewModelFactory. When that factory's provider is
 * MainActivityModule_ProvideBluetoothViewModelFactoryFactory, one get() here first builds the
 * factory from Bluetooth and then the view model. The component calls create once and get()
 * whenever the view model is requested.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.viewmodel.BluetoothViewModel;
import com.ralvinor.sensorics.viewmodel.factory.BluetoothViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideBluetoothViewModelFactory implements Factory<BluetoothViewModel> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  /**
   * Resolved again on every get(); no factory is held between calls.
   */
  private final Provider<BluetoothViewModelFactory> bluetoothViewModelFactoryProvider;

  public MainActivityModule_ProvideBluetoothViewModelFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<BluetoothViewModelFactory> bluetoothViewModelFactoryProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.bluetoothViewModelFactoryProvider = bluetoothViewModelFactoryProvider;
  }

  @Override
  public BluetoothViewModel get() {
    // Each call pulls a MainActivity and a factory from their providers, then hands them to the
    // static method.
    return provideBluetoothViewModel(module, mainActivityProvider.get(), bluetoothViewModelFactoryProvider.get());
  }

  public static MainActivityModule_ProvideBluetoothViewModelFactory create(
      MainActivityModule module, Provider<MainActivity> mainActivityProvider,
      Provider<BluetoothViewModelFactory> bluetoothViewModelFactoryProvider) {
    return new MainActivityModule_ProvideBluetoothViewModelFactory(module, mainActivityProvider, bluetoothViewModelFactoryProvider);
  }

  public static BluetoothViewModel provideBluetoothViewModel(MainActivityModule instance,
      MainActivity mainActivity, BluetoothViewModelFactory bluetoothViewModelFactory) {
    // A null view model from the module stops here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideBluetoothViewModel(mainActivity, bluetoothViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates a BluetoothViewModelFactory from a single Bluetooth dependency via MainActivityModule,
 * and feeds the BluetoothViewModel provider. Each get() fetches Bluetooth anew and passes it to
 * the static method.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.domain.scanning.Bluetooth;
import com.ralvinor.sensorics.viewmodel.factory.BluetoothViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideBluetoothViewModelFactoryFactory implements Factory<BluetoothViewModelFactory> {
  private final MainActivityModule module;

  private final Provider<Bluetooth> bluetoothProvider;

  public MainActivityModule_ProvideBluetoothViewModelFactoryFactory(MainActivityModule module,
      Provider<Bluetooth> bluetoothProvider) {
    this.module = module;
    this.bluetoothProvider = bluetoothProvider;
  }

  @Override
  public BluetoothViewModelFactory get() {
    // Whether each call sees the same Bluetooth depends on that provider's scope, not on this
    // class.
    return provideBluetoothViewModelFactory(module, bluetoothProvider.get());
  }

  public static MainActivityModule_ProvideBluetoothViewModelFactoryFactory create(
      MainActivityModule module, Provider<Bluetooth> bluetoothProvider) {
    return new MainActivityModule_ProvideBluetoothViewModelFactoryFactory(module, bluetoothProvider);
  }

  public static BluetoothViewModelFactory provideBluetoothViewModelFactory(MainActivityModule instance,
      Bluetooth bluetooth) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBluetoothViewModelFactory(bluetooth), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Assembles the domain Bluetooth object from six dependencies by calling
 * BluetoothModule.provideBluetooth: the application, SharedPreferences, a BluetoothAdapter, a
 * BluetoothPermission, a BluetoothStateListener and a GATT attribute value converter. Each
 * dependency is stored as a Provider and resolved only when get() runs. get() then passes all six
 * to the static helper, which calls the module and throws if the result is null.
 */
package com.ralvinor.sensorics.dagger.application;

import android.bluetooth.BluetoothAdapter;
import android.content.SharedPreferences;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.device.BluetoothGattAttributeValueConverter;
import com.ralvinor.sensorics.device.bluetooth.BluetoothPermission;
import com.ralvinor.sensorics.device.bluetooth.BluetoothStateListener;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothFactory implements Factory<Bluetooth> {
  private final BluetoothModule module;

  private final Provider<SensoricsApplication> sensoricsApplicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The adapter arrives through a Provider like every other input, so it is resolved on each get()
   * call rather than when the factory is built.
   */
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<BluetoothPermission> bluetoothPermissionProvider;

  private final Provider<BluetoothStateListener> bluetoothStateListenerProvider;

  private final Provider<BluetoothGattAttributeValueConverter> bluetoothGattAttributeValueConverterProvider;

  /**
   * The constructor only stores the module and the six providers; nothing is resolved here, so
   * building the factory triggers no work in any dependency.
   */
  public BluetoothModule_ProvideBluetoothFactory(BluetoothModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothPermission> bluetoothPermissionProvider,
      Provider<BluetoothStateListener> bluetoothStateListenerProvider,
      Provider<BluetoothGattAttributeValueConverter> bluetoothGattAttributeValueConverterProvider) {
    this.module = module;
    this.sensoricsApplicationProvider = sensoricsApplicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.bluetoothPermissionProvider = bluetoothPermissionProvider;
    this.bluetoothStateListenerProvider = bluetoothStateListenerProvider;
    this.bluetoothGattAttributeValueConverterProvider = bluetoothGattAttributeValueConverterProvider;
  }

  @Override
  public Bluetooth get() {
    // Arguments are evaluated left to right, so the providers are resolved in this order:
    // application, preferences, adapter, permission, state listener, converter. An exception from
    // any provider stops the sequence before the module is called. Whether each call returns a new
    // or a shared object depends on that provider's binding.
    return provideBluetooth(module, sensoricsApplicationProvider.get(), sharedPreferencesProvider.get(), bluetoothAdapterProvider.get(), bluetoothPermissionProvider.get(), bluetoothStateListenerProvider.get(), bluetoothGattAttributeValueConverterProvider.get());
  }

  /**
   * Same wiring as the constructor, offered as a static entry point; the parameter order must
   * match the constructor's exactly because several providers share no type-based distinction at
   * the call site beyond their generic types.
   */
  public static BluetoothModule_ProvideBluetoothFactory create(BluetoothModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothPermission> bluetoothPermissionProvider,
      Provider<BluetoothStateListener> bluetoothStateListenerProvider,
      Provider<BluetoothGattAttributeValueConverter> bluetoothGattAttributeValueConverterProvider) {
    return new BluetoothModule_ProvideBluetoothFactory(module, sensoricsApplicationProvider, sharedPreferencesProvider, bluetoothAdapterProvider, bluetoothPermissionProvider, bluetoothStateListenerProvider, bluetoothGattAttributeValueConverterProvider);
  }

  /**
   * Callable directly once all six dependencies are resolved. checkNotNull throws a
   * NullPointerException with the message below if the module returns null, so this method never
   * hands back null.
   */
  public static Bluetooth provideBluetooth(BluetoothModule instance,
      SensoricsApplication sensoricsApplication, SharedPreferences sharedPreferences,
      BluetoothAdapter bluetoothAdapter, BluetoothPermission bluetoothPermission,
      BluetoothStateListener bluetoothStateListener,
      BluetoothGattAttributeValueConverter bluetoothGattAttributeValueConverter) {
    return Preconditions.checkNotNull(instance.provideBluetooth(sensoricsApplication, sharedPreferences, bluetoothAdapter, bluetoothPermission, bluetoothStateListener, bluetoothGattAttributeValueConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

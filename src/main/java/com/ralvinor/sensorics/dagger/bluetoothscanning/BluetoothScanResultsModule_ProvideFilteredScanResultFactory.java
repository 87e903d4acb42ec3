/*
 * Supplies a Flowable<ScanResult> by passing a Bluetooth instance and a FilterByFormatUseCase to
 * BluetoothScanResultsModule.provideFilteredScanResult. get() resolves both providers on every
 * call and forwards them through the static provideFilteredScanResult, which adds a non-null check
 * on the module's result. The stream produced here has the same type as the inputs that the device
 * and readings factories in this package consume.
 */
package com.ralvinor.sensorics.dagger.bluetoothscanning;

import com.ralvinor.sensorics.domain.interactor.filter.FilterByFormatUseCase;
import com.ralvinor.sensorics.domain.model.ScanResult;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import javax.inject.Provider;

public final class BluetoothScanResultsModule_ProvideFilteredScanResultFactory implements Factory<Flowable<ScanResult>> {
  private final BluetoothScanResultsModule module;

  /**
   * This is resolved on each get(), so the Bluetooth object the module receives is whatever this
   * provider hands out at that moment.
   */
  private final Provider<Bluetooth> bluetoothProvider;

  private final Provider<FilterByFormatUseCase> filterByFormatUseCaseProvider;

  public BluetoothScanResultsModule_ProvideFilteredScanResultFactory(
      BluetoothScanResultsModule module, Provider<Bluetooth> bluetoothProvider,
      Provider<FilterByFormatUseCase> filterByFormatUseCaseProvider) {
    this.module = module;
    this.bluetoothProvider = bluetoothProvider;
    this.filterByFormatUseCaseProvider = filterByFormatUseCaseProvider;
  }

  @Override
  public Flowable<ScanResult> get() {
    // The Bluetooth provider is resolved first and the filter use case second. The module method
    // runs only after both resolve, so an exception from either provider stops it from running.
    return provideFilteredScanResult(module, bluetoothProvider.get(), filterByFormatUseCaseProvider.get());
  }

  public static BluetoothScanResultsModule_ProvideFilteredScanResultFactory create(
      BluetoothScanResultsModule module, Provider<Bluetooth> bluetoothProvider,
      Provider<FilterByFormatUseCase> filterByFormatUseCaseProvider) {
    // Static entry point equal to the constructor, for callers that prefer a factory method.
    return new BluetoothScanResultsModule_ProvideFilteredScanResultFactory(module, bluetoothProvider, filterByFormatUseCaseProvider);
  }

  public static Flowable<ScanResult> provideFilteredScanResult(BluetoothScanResultsModule module,
      Bluetooth bluetooth, FilterByFormatUseCase filterByFormatUseCase) {
    // A null return from the module becomes a NullPointerException with this message instead of an
    // injected null.
    return Preconditions.checkNotNull(module.provideFilteredScanResult(bluetooth, filterByFormatUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

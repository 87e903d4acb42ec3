/*
 * Supplies a Flowable<ScanDevice> for injection by passing a scan-result stream and a
 * GenerateScanDeviceUseCase to BluetoothScanResultsModule.provideDevice. The constructor or create
 * stores the module and two providers, and each get() resolves both providers and hands the values
 * to the static provideDevice. That method calls the module and rejects a null result. Code that
 * already holds the stream and the use case can call provideDevice directly and skip the
 * providers.
 */
package com.ralvinor.sensorics.dagger.bluetoothscanning;

import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateScanDeviceUseCase;
import com.ralvinor.sensorics.domain.model.ScanDevice;
import com.ralvinor.sensorics.domain.model.ScanResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import javax.inject.Provider;

public final class BluetoothScanResultsModule_ProvideDeviceFactory implements Factory<Flowable<ScanDevice>> {
  private final BluetoothScanResultsModule module;

  /**
   * This is resolved again on every get(), so whether the same stream instance is reused depends
   * on the provider supplied, not on this class.
   */
  private final Provider<Flowable<ScanResult>> filteredScanResultProvider;

  private final Provider<GenerateScanDeviceUseCase> generateScanDeviceUseCaseProvider;

  public BluetoothScanResultsModule_ProvideDeviceFactory(BluetoothScanResultsModule module,
      Provider<Flowable<ScanResult>> filteredScanResultProvider,
      Provider<GenerateScanDeviceUseCase> generateScanDeviceUseCaseProvider) {
    this.module = module;
    this.filteredScanResultProvider = filteredScanResultProvider;
    this.generateScanDeviceUseCaseProvider = generateScanDeviceUseCaseProvider;
  }

  @Override
  public Flowable<ScanDevice> get() {
    // Java evaluates arguments left to right, so the scan-result provider is resolved before the
    // use-case provider. Nothing is cached here, so each call asks the module again.
    return provideDevice(module, filteredScanResultProvider.get(), generateScanDeviceUseCaseProvider.get());
  }

  public static BluetoothScanResultsModule_ProvideDeviceFactory create(BluetoothScanResultsModule module,
      Provider<Flowable<ScanResult>> filteredScanResultProvider,
      Provider<GenerateScanDeviceUseCase> generateScanDeviceUseCaseProvider) {
    // Does the same as the constructor; neither one checks its arguments for null.
    return new BluetoothScanResultsModule_ProvideDeviceFactory(module, filteredScanResultProvider, generateScanDeviceUseCaseProvider);
  }

  public static Flowable<ScanDevice> provideDevice(BluetoothScanResultsModule module,
      Flowable<ScanResult> filteredScanResult, GenerateScanDeviceUseCase generateScanDeviceUseCase) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so a null stream never reaches an injection site.
    return Preconditions.checkNotNull(module.provideDevice(filteredScanResult, generateScanDeviceUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

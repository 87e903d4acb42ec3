/*
 * Supplies a Flowable<ScanDevice> through CompositeScanResultsModule.provideDevice, using a
 * scan-result stream and a GenerateScanDeviceUseCase. Each get() resolves both providers and
 * passes them to the static provideDevice, which calls the module and turns a null result into an
 * exception. It has the same shape as the Bluetooth device factory, but its input stream comes
 * from whatever Flowable<ScanResult> provider this factory is given.
 */
package com.ralvinor.sensorics.dagger.compositescan;

import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateScanDeviceUseCase;
import com.ralvinor.sensorics.domain.model.ScanDevice;
import com.ralvinor.sensorics.domain.model.ScanResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import javax.inject.Provider;

public final class CompositeScanResultsModule_ProvideDeviceFactory implements Factory<Flowable<ScanDevice>> {
  private final CompositeScanResultsModule module;

  /**
   * This can be any Flowable<ScanResult> binding. The device stream only reflects the sources that
   * this provider's stream carries.
   */
  private final Provider<Flowable<ScanResult>> filteredScanResultProvider;

  private final Provider<GenerateScanDeviceUseCase> generateScanDeviceUseCaseProvider;

  public CompositeScanResultsModule_ProvideDeviceFactory(CompositeScanResultsModule module,
      Provider<Flowable<ScanResult>> filteredScanResultProvider,
      Provider<GenerateScanDeviceUseCase> generateScanDeviceUseCaseProvider) {
    this.module = module;
    this.filteredScanResultProvider = filteredScanResultProvider;
    this.generateScanDeviceUseCaseProvider = generateScanDeviceUseCaseProvider;
  }

  @Override
  public Flowable<ScanDevice> get() {
    // The stream is resolved before the use case, and nothing is cached, so every call gets a new
    // result from the module.
    return provideDevice(module, filteredScanResultProvider.get(), generateScanDeviceUseCaseProvider.get());
  }

  public static CompositeScanResultsModule_ProvideDeviceFactory create(
      CompositeScanResultsModule module,
      Provider<Flowable<ScanResult>> filteredScanResultProvider,
      Provider<GenerateScanDeviceUseCase> generateScanDeviceUseCaseProvider) {
    // Does the same as the constructor.
    return new CompositeScanResultsModule_ProvideDeviceFactory(module, filteredScanResultProvider, generateScanDeviceUseCaseProvider);
  }

  public static Flowable<ScanDevice> provideDevice(CompositeScanResultsModule module,
      Flowable<ScanResult> filteredScanResult, GenerateScanDeviceUseCase generateScanDeviceUseCase) {
    // A null from the module becomes a NullPointerException with this message and is never
    // injected.
    return Preconditions.checkNotNull(module.provideDevice(filteredScanResult, generateScanDeviceUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

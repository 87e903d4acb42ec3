/*
 * Supplies a Flowable of ScanDevice by calling MqttScanResultsModule.provideDevice with a
 * ScanResult Flowable and a GenerateScanDeviceUseCase. Both inputs sit behind Providers and are
 * only resolved when get() runs. get() passes them, with the stored module, to the static helper,
 * and that helper refuses a null result.
 */
package com.ralvinor.sensorics.dagger.mqtt;

import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateScanDeviceUseCase;
import com.ralvinor.sensorics.domain.model.ScanDevice;
import com.ralvinor.sensorics.domain.model.ScanResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import javax.inject.Provider;

public final class MqttScanResultsModule_ProvideDeviceFactory implements Factory<Flowable<ScanDevice>> {
  private final MqttScanResultsModule module;

  private final Provider<Flowable<ScanResult>> filteredScanResultProvider;

  private final Provider<GenerateScanDeviceUseCase> generateScanDeviceUseCaseProvider;

  public MqttScanResultsModule_ProvideDeviceFactory(
      MqttScanResultsModule module,
      Provider<Flowable<ScanResult>> filteredScanResultProvider,
      Provider<GenerateScanDeviceUseCase> generateScanDeviceUseCaseProvider) {
    this.module = module;
    this.filteredScanResultProvider = filteredScanResultProvider;
    this.generateScanDeviceUseCaseProvider = generateScanDeviceUseCaseProvider;
  }

  @Override
  public Flowable<ScanDevice> get() {
    // Both Providers are asked again on every call, in argument order. Whether the same stream
    // comes back each time depends on the Providers handed to create, not on this class.
    return provideDevice(module, filteredScanResultProvider.get(), generateScanDeviceUseCaseProvider.get());
  }

  public static MqttScanResultsModule_ProvideDeviceFactory create(
      MqttScanResultsModule module,
      Provider<Flowable<ScanResult>> filteredScanResultProvider,
      Provider<GenerateScanDeviceUseCase> generateScanDeviceUseCaseProvider) {
    return new MqttScanResultsModule_ProvideDeviceFactory(
        module, filteredScanResultProvider, generateScanDeviceUseCaseProvider);
  }

  public static Flowable<ScanDevice> provideDevice(MqttScanResultsModule instance, Flowable<ScanResult> filteredScanResult, GenerateScanDeviceUseCase generateScanDeviceUseCase) {
    // Dagger's Preconditions.checkNotNull turns a null from the module method into a
    // NullPointerException carrying this message, so callers never receive null. The method is
    // static so code holding the instances directly gets the same check.
    return Preconditions.checkNotNull(instance.provideDevice(filteredScanResult, generateScanDeviceUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

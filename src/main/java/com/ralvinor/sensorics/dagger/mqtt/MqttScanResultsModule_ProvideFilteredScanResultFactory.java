/*
 * Builds a Flowable of ScanResult by handing an MqttVirtualScanner and a FilterByFormatUseCase to
 * MqttScanResultsModule.provideFilteredScanResult. get() pulls both from their Providers at call
 * time and passes them, with the stored module, to the static helper, which rejects a null return.
 * Its output type is the same Flowable of ScanResult that the device and readings factories in
 * this package take as input.
 */
package com.ralvinor.sensorics.dagger.mqtt;

import com.ralvinor.sensorics.domain.interactor.filter.FilterByFormatUseCase;
import com.ralvinor.sensorics.domain.model.ScanResult;
import com.ralvinor.sensorics.domain.mqtt.MqttVirtualScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import javax.inject.Provider;

public final class MqttScanResultsModule_ProvideFilteredScanResultFactory implements Factory<Flowable<ScanResult>> {
  private final MqttScanResultsModule module;

  private final Provider<MqttVirtualScanner> mqttVirtualScannerProvider;

  private final Provider<FilterByFormatUseCase> filterByFormatUseCaseProvider;

  public MqttScanResultsModule_ProvideFilteredScanResultFactory(
      MqttScanResultsModule module,
      Provider<MqttVirtualScanner> mqttVirtualScannerProvider,
      Provider<FilterByFormatUseCase> filterByFormatUseCaseProvider) {
    this.module = module;
    this.mqttVirtualScannerProvider = mqttVirtualScannerProvider;
    this.filterByFormatUseCaseProvider = filterByFormatUseCaseProvider;
  }

  @Override
  public Flowable<ScanResult> get() {
    // The scanner is fetched before the filter use case. Each call repeats both lookups, so
    // whether one scanner is reused depends on the Provider passed to create.
    return provideFilteredScanResult(module, mqttVirtualScannerProvider.get(), filterByFormatUseCaseProvider.get());
  }

  public static MqttScanResultsModule_ProvideFilteredScanResultFactory create(
      MqttScanResultsModule module,
      Provider<MqttVirtualScanner> mqttVirtualScannerProvider,
      Provider<FilterByFormatUseCase> filterByFormatUseCaseProvider) {
    return new MqttScanResultsModule_ProvideFilteredScanResultFactory(
        module, mqttVirtualScannerProvider, filterByFormatUseCaseProvider);
  }

  public static Flowable<ScanResult> provideFilteredScanResult(MqttScanResultsModule instance, MqttVirtualScanner mqttVirtualScanner, FilterByFormatUseCase filterByFormatUseCase) {
    // A null from the module method ends in a NullPointerException with this message rather than a
    // null stream reaching consumers.
    return Preconditions.checkNotNull(instance.provideFilteredScanResult(mqttVirtualScanner, filterByFormatUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

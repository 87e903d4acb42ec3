/*
 * Produces a Flowable that emits lists of Reading by calling MqttScanResultsModule.provideReadings
 * with a ScanResult Flowable and a GenerateReadingsUseCase. It has the same shape as the device
 * factory: it takes the same stream input type and differs only in its use case and output.
 * Dependencies stay behind Providers until get() runs.
 */
package com.ralvinor.sensorics.dagger.mqtt;

import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateReadingsUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.model.ScanResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Provider;

/**
 * The element type is List<Reading>, so each emission is a batch of readings rather than a single
 * one.
 */
public final class MqttScanResultsModule_ProvideReadingsFactory implements Factory<Flowable<List<Reading>>> {
  private final MqttScanResultsModule module;

  private final Provider<Flowable<ScanResult>> filteredScanResultProvider;

  private final Provider<GenerateReadingsUseCase> generateReadingsUseCaseProvider;

  public MqttScanResultsModule_ProvideReadingsFactory(
      MqttScanResultsModule module,
      Provider<Flowable<ScanResult>> filteredScanResultProvider,
      Provider<GenerateReadingsUseCase> generateReadingsUseCaseProvider) {
    this.module = module;
    this.filteredScanResultProvider = filteredScanResultProvider;
    this.generateReadingsUseCaseProvider = generateReadingsUseCaseProvider;
  }

  @Override
  public Flowable<List<Reading>> get() {
    // The stream Provider is resolved before the use case Provider, and both are resolved again on
    // every call.
    return provideReadings(module, filteredScanResultProvider.get(), generateReadingsUseCaseProvider.get());
  }

  public static MqttScanResultsModule_ProvideReadingsFactory create(
      MqttScanResultsModule module,
      Provider<Flowable<ScanResult>> filteredScanResultProvider,
      Provider<GenerateReadingsUseCase> generateReadingsUseCaseProvider) {
    return new MqttScanResultsModule_ProvideReadingsFactory(
        module, filteredScanResultProvider, generateReadingsUseCaseProvider);
  }

  public static Flowable<List<Reading>> provideReadings(MqttScanResultsModule instance, Flowable<ScanResult> filteredScanResult, GenerateReadingsUseCase generateReadingsUseCase) {
    // The module's return value is checked, and a null becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideReadings(filteredScanResult, generateReadingsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a Flowable<List<Reading>> through CompositeScanResultsModule.provideReadings, using a
 * scan-result stream and a GenerateReadingsUseCase. Each get() resolves both providers and passes
 * them through the static provideReadings, which calls the module and guards against a null
 * return. Its input has the same type as the composite device factory's input, so readings and
 * devices can be built from one stream when both are given the same provider.
 */
package com.ralvinor.sensorics.dagger.compositescan;

import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateReadingsUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.model.ScanResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Provider;

public final class CompositeScanResultsModule_ProvideReadingsFactory implements Factory<Flowable<List<Reading>>> {
  private final CompositeScanResultsModule module;

  /**
   * This accepts any Flowable<ScanResult> provider. Whether readings come from one source or
   * several depends on the stream it returns.
   */
  private final Provider<Flowable<ScanResult>> filteredScanResultProvider;

  private final Provider<GenerateReadingsUseCase> generateReadingsUseCaseProvider;

  public CompositeScanResultsModule_ProvideReadingsFactory(CompositeScanResultsModule module,
      Provider<Flowable<ScanResult>> filteredScanResultProvider,
      Provider<GenerateReadingsUseCase> generateReadingsUseCaseProvider) {
    this.module = module;
    this.filteredScanResultProvider = filteredScanResultProvider;
    this.generateReadingsUseCaseProvider = generateReadingsUseCaseProvider;
  }

  @Override
  public Flowable<List<Reading>> get() {
    // The stream provider is resolved first, then the use-case provider. Without caching, each
    // call yields a new module result.
    return provideReadings(module, filteredScanResultProvider.get(), generateReadingsUseCaseProvider.get());
  }

  public static CompositeScanResultsModule_ProvideReadingsFactory create(
      CompositeScanResultsModule module,
      Provider<Flowable<ScanResult>> filteredScanResultProvider,
      Provider<GenerateReadingsUseCase> generateReadingsUseCaseProvider) {
    // Does the same as the constructor; the module and providers are stored without checks.
    return new CompositeScanResultsModule_ProvideReadingsFactory(module, filteredScanResultProvider, generateReadingsUseCaseProvider);
  }

  public static Flowable<List<Reading>> provideReadings(CompositeScanResultsModule module,
      Flowable<ScanResult> filteredScanResult,
      GenerateReadingsUseCase generateReadingsUseCase) {
    // A null reading stream from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideReadings(filteredScanResult, generateReadingsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces one Flowable<ScanResult> from two inputs of the same type by passing both to
 * CompositeScanResultsModule.provideFilteredScanResult. get() resolves both providers on each call
 * and forwards them through the static method, which checks the result for null. Both inputs share
 * one type, so only their position tells them apart at each call.
 */
package com.ralvinor.sensorics.dagger.compositescan;

import com.ralvinor.sensorics.domain.model.ScanResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import javax.inject.Provider;

public final class CompositeScanResultsModule_ProvideFilteredScanResultFactory implements Factory<Flowable<ScanResult>> {
  private final CompositeScanResultsModule module;

  /**
   * Same type as the other provider, so swapping the two at construction still compiles but gives
   * the module its inputs the wrong way round.
   */
  private final Provider<Flowable<ScanResult>> mqttFilteredScanResultProvider;

  private final Provider<Flowable<ScanResult>> bluetoothFilteredScanResultProvider;

  public CompositeScanResultsModule_ProvideFilteredScanResultFactory(
      CompositeScanResultsModule module,
      Provider<Flowable<ScanResult>> mqttFilteredScanResultProvider,
      Provider<Flowable<ScanResult>> bluetoothFilteredScanResultProvider) {
    this.module = module;
    this.mqttFilteredScanResultProvider = mqttFilteredScanResultProvider;
    this.bluetoothFilteredScanResultProvider = bluetoothFilteredScanResultProvider;
  }

  @Override
  public Flowable<ScanResult> get() {
    // The mqtt stream is passed first and the Bluetooth stream second, matching the module
    // method's parameter order. Both providers are resolved on every call.
    return provideFilteredScanResult(module, mqttFilteredScanResultProvider.get(), bluetoothFilteredScanResultProvider.get());
  }

  public static CompositeScanResultsModule_ProvideFilteredScanResultFactory create(
      CompositeScanResultsModule module,
      Provider<Flowable<ScanResult>> mqttFilteredScanResultProvider,
      Provider<Flowable<ScanResult>> bluetoothFilteredScanResultProvider) {
    // Argument order must match the constructor's, mqtt before Bluetooth, because the compiler
    // cannot tell the two providers apart.
    return new CompositeScanResultsModule_ProvideFilteredScanResultFactory(module, mqttFilteredScanResultProvider, bluetoothFilteredScanResultProvider);
  }

  public static Flowable<ScanResult> provideFilteredScanResult(CompositeScanResultsModule module,
      Flowable<ScanResult> mqttFilteredScanResult, Flowable<ScanResult> bluetoothFilteredScanResult) {
    // Rejects a null combined stream with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideFilteredScanResult(mqttFilteredScanResult, bluetoothFilteredScanResult), "Cannot return null from a non-@Nullable @Provides method");
  }
}

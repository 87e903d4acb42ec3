/*
 * Wires a DeviceMainFragment with seven values: the Android injector, a
 * ConnectionCharacteristicsFinder, two RxJava Flowable streams (one of Reading lists and one of
 * single ScanResult items), a FormatMatcher, a FilterByMacUseCase and a MainResourceViewModel.
 * Each provider is kept from construction. injectMembers reads them in field order and passes each
 * value to a public static setter that assigns the fragment field directly. The two stream setters
 * carry the composite qualifier, which selects which Flowable binding feeds those fields.
 */
package com.ralvinor.sensorics.ui.device_main;

import com.ralvinor.sensorics.domain.format.ConnectionCharacteristicsFinder;
import com.ralvinor.sensorics.domain.format.FormatMatcher;
import com.ralvinor.sensorics.domain.interactor.filter.FilterByMacUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.model.ScanResult;
import com.ralvinor.sensorics.viewmodel.resources.MainResourceViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

public final class DeviceMainFragment_MembersInjector implements MembersInjector<DeviceMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConnectionCharacteristicsFinder> connectionCharacteristicsFinderProvider;

  /**
   * Stream of reading batches; this provider must be the one bound under the composite qualifier,
   * matching the annotation on injectSensorReadingFlow.
   */
  private final Provider<Flowable<List<Reading>>> sensorReadingFlowProvider;

  /**
   * Stream of single scan results, also taken from the composite binding.
   */
  private final Provider<Flowable<ScanResult>> deviceScanResultFlowProvider;

  private final Provider<FormatMatcher> formatMatcherProvider;

  private final Provider<FilterByMacUseCase> filterByMacUseCaseProvider;

  private final Provider<MainResourceViewModel> mainResourceViewModelProvider;

  public DeviceMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConnectionCharacteristicsFinder> connectionCharacteristicsFinderProvider,
      Provider<Flowable<List<Reading>>> sensorReadingFlowProvider,
      Provider<Flowable<ScanResult>> deviceScanResultFlowProvider,
      Provider<FormatMatcher> formatMatcherProvider,
      Provider<FilterByMacUseCase> filterByMacUseCaseProvider,
      Provider<MainResourceViewModel> mainResourceViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.connectionCharacteristicsFinderProvider = connectionCharacteristicsFinderProvider;
    this.sensorReadingFlowProvider = sensorReadingFlowProvider;
    this.deviceScanResultFlowProvider = deviceScanResultFlowProvider;
    this.formatMatcherProvider = formatMatcherProvider;
    this.filterByMacUseCaseProvider = filterByMacUseCaseProvider;
    this.mainResourceViewModelProvider = mainResourceViewModelProvider;
  }

  public static MembersInjector<DeviceMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConnectionCharacteristicsFinder> connectionCharacteristicsFinderProvider,
      Provider<Flowable<List<Reading>>> sensorReadingFlowProvider,
      Provider<Flowable<ScanResult>> deviceScanResultFlowProvider,
      Provider<FormatMatcher> formatMatcherProvider,
      Provider<FilterByMacUseCase> filterByMacUseCaseProvider,
      Provider<MainResourceViewModel> mainResourceViewModelProvider) {
    return new DeviceMainFragment_MembersInjector(androidInjectorProvider, connectionCharacteristicsFinderProvider, sensorReadingFlowProvider, deviceScanResultFlowProvider, formatMatcherProvider, filterByMacUseCaseProvider, mainResourceViewModelProvider);
  }

  /**
   * The base DaggerFragment field is filled first, then the six fragment fields in the order the
   * constructor receives their providers. get is called once per provider per call, so injecting
   * the same fragment twice overwrites each field with whatever the providers return on the second
   * call.
   */
  @Override
  public void injectMembers(DeviceMainFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectConnectionCharacteristicsFinder(instance, connectionCharacteristicsFinderProvider.get());
    injectSensorReadingFlow(instance, sensorReadingFlowProvider.get());
    injectDeviceScanResultFlow(instance, deviceScanResultFlowProvider.get());
    injectFormatMatcher(instance, formatMatcherProvider.get());
    injectFilterByMacUseCase(instance, filterByMacUseCaseProvider.get());
    injectMainResourceViewModel(instance, mainResourceViewModelProvider.get());
  }

  public static void injectConnectionCharacteristicsFinder(DeviceMainFragment instance,
      ConnectionCharacteristicsFinder connectionCharacteristicsFinder) {
    instance.connectionCharacteristicsFinder = connectionCharacteristicsFinder;
  }

  /**
   * The qualifier on this setter ties the field to the Flowable binding named composite, and the
   * provider passed to the constructor must come from that same binding.
   */
  @Named(
      value = "composite"
  )
  public static void injectSensorReadingFlow(DeviceMainFragment instance,
      Flowable<List<Reading>> sensorReadingFlow) {
    instance.sensorReadingFlow = sensorReadingFlow;
  }

  /**
   * Same qualifier as the readings stream, so the ScanResult Flowable must also come from the
   * binding named composite.
   */
  @Named(
      value = "composite"
  )
  public static void injectDeviceScanResultFlow(DeviceMainFragment instance,
      Flowable<ScanResult> deviceScanResultFlow) {
    instance.deviceScanResultFlow = deviceScanResultFlow;
  }

  public static void injectFormatMatcher(DeviceMainFragment instance, FormatMatcher formatMatcher) {
    instance.formatMatcher = formatMatcher;
  }

  /**
   * Like the other setters, this assigns without a null check and can be called directly when no
   * provider is wanted.
   */
  public static void injectFilterByMacUseCase(DeviceMainFragment instance,
      FilterByMacUseCase filterByMacUseCase) {
    instance.filterByMacUseCase = filterByMacUseCase;
  }

  public static void injectMainResourceViewModel(DeviceMainFragment instance,
      MainResourceViewModel mainResourceViewModel) {
    instance.mainResourceViewModel = mainResourceViewModel;
  }
}

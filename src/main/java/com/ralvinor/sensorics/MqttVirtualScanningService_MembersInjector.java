/*
 * Fills the dependency fields of a MqttVirtualScanningService for Dagger. The constructor, or the
 * static create method, stores nineteen providers and resolves none of them. injectMembers then
 * takes one value from each provider, in declaration order, and passes it to a matching static
 * setter that writes the service's field. The service must be constructed before this runs, and
 * its fields stay null until it runs. The setters are public and static, so any one field can also
 * be assigned alone without building the injector.
 */
package com.ralvinor.sensorics;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralvinor.sensorics.domain.ifttt.outcome.RunOutcomeUseCase;
import com.ralvinor.sensorics.domain.interactor.LogReadingUseCase;
import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateReadingsUseCase;
import com.ralvinor.sensorics.domain.interactor.convert.ReadingToInputUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.InputToOutcomesUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllEnabledPublishersUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesConnectedWithPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHeadersByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHttpGetParamsByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDevicesUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveSensorReadingsUseCase;
import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.GetAllEnabledMqttVirtualScanningSourceUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.mqtt.MqttVirtualScanner;
import com.ralvinor.sensorics.domain.repository.SyncRepository;

import dagger.MembersInjector;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so a component can fill an already constructed service
 * instead of calling a constructor with these dependencies.
 */
public final class MqttVirtualScanningService_MembersInjector implements MembersInjector<MqttVirtualScanningService> {
  /**
   * Each field holds a provider rather than a value, so no dependency is created until
   * injectMembers calls get on it.
   */
  private final Provider<GenerateReadingsUseCase> generateReadingsUseCaseProvider;

  private final Provider<SaveSensorReadingsUseCase> saveSensorReadingsUseCaseProvider;

  private final Provider<LogReadingUseCase> logReadingsUseCaseProvider;

  private final Provider<InputToOutcomesUseCase> inputToOutcomesUseCaseProvider;

  private final Provider<GetAllEnabledPublishersUseCase> getAllEnabledPublishersUseCaseProvider;

  private final Provider<GetDevicesConnectedWithPublishUseCase> getDevicesConnectedWithPublishUseCaseProvider;

  private final Provider<GetRestHeadersByIdUseCase> getRestHeadersByIdUseCaseProvider;

  private final Provider<GetRestHttpGetParamsByIdUseCase> getRestHttpGetParamsByIdUseCaseProvider;

  private final Provider<RunOutcomeUseCase> runOutcomeUseCaseProvider;

  /**
   * The receiver, the intent filter and the local broadcast manager arrive as three separate
   * objects; pairing them up is left to the service, and nothing here links them.
   */
  private final Provider<BroadcastReceiver> receiverProvider;

  private final Provider<IntentFilter> filterProvider;

  private final Provider<Notification> notificationProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<ReadingToInputUseCase> readingToInputUseCaseProvider;

  private final Provider<GetSavedDevicesUseCase> getSavedDevicesUseCaseProvider;

  private final Provider<GetAllEnabledMqttVirtualScanningSourceUseCase> getAllEnabledMqttVirtualScanningSourceUseCaseProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  /**
   * Backs the readings stream; injectReadings carries the qualifier naming the binding this
   * provider comes from.
   */
  private final Provider<Flowable<List<Reading>>> readingsProvider;

  private final Provider<MqttVirtualScanner> mqttVirtualScannerProvider;

  /**
   * Only stores the providers and calls none of them, so creating the injector has no side
   * effects. Every parameter type differs, so passing two providers in swapped positions fails to
   * compile.
   */
  public MqttVirtualScanningService_MembersInjector(
      Provider<GenerateReadingsUseCase> generateReadingsUseCaseProvider,
      Provider<SaveSensorReadingsUseCase> saveSensorReadingsUseCaseProvider,
      Provider<LogReadingUseCase> logReadingsUseCaseProvider,
      Provider<InputToOutcomesUseCase> inputToOutcomesUseCaseProvider,
      Provider<GetAllEnabledPublishersUseCase> getAllEnabledPublishersUseCaseProvider,
      Provider<GetDevicesConnectedWithPublishUseCase> getDevicesConnectedWithPublishUseCaseProvider,
      Provider<GetRestHeadersByIdUseCase> getRestHeadersByIdUseCaseProvider,
      Provider<GetRestHttpGetParamsByIdUseCase> getRestHttpGetParamsByIdUseCaseProvider,
      Provider<RunOutcomeUseCase> runOutcomeUseCaseProvider,
      Provider<BroadcastReceiver> receiverProvider,
      Provider<IntentFilter> filterProvider, Provider<Notification> notificationProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<ReadingToInputUseCase> readingToInputUseCaseProvider,
      Provider<GetSavedDevicesUseCase> getSavedDevicesUseCaseProvider,
      Provider<GetAllEnabledMqttVirtualScanningSourceUseCase> getAllEnabledMqttVirtualScanningSourceUseCaseProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<Flowable<List<Reading>>> readingsProvider,
      Provider<MqttVirtualScanner> mqttVirtualScannerProvider) {
    this.generateReadingsUseCaseProvider = generateReadingsUseCaseProvider;
    this.saveSensorReadingsUseCaseProvider = saveSensorReadingsUseCaseProvider;
    this.logReadingsUseCaseProvider = logReadingsUseCaseProvider;
    this.inputToOutcomesUseCaseProvider = inputToOutcomesUseCaseProvider;
    this.getAllEnabledPublishersUseCaseProvider = getAllEnabledPublishersUseCaseProvider;
    this.getDevicesConnectedWithPublishUseCaseProvider = getDevicesConnectedWithPublishUseCaseProvider;
    this.getRestHeadersByIdUseCaseProvider = getRestHeadersByIdUseCaseProvider;
    this.getRestHttpGetParamsByIdUseCaseProvider = getRestHttpGetParamsByIdUseCaseProvider;
    this.runOutcomeUseCaseProvider = runOutcomeUseCaseProvider;
    this.receiverProvider = receiverProvider;
    this.filterProvider = filterProvider;
    this.notificationProvider = notificationProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.readingToInputUseCaseProvider = readingToInputUseCaseProvider;
    this.getSavedDevicesUseCaseProvider = getSavedDevicesUseCaseProvider;
    this.getAllEnabledMqttVirtualScanningSourceUseCaseProvider = getAllEnabledMqttVirtualScanningSourceUseCaseProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.readingsProvider = readingsProvider;
    this.mqttVirtualScannerProvider = mqttVirtualScannerProvider;
  }

  /**
   * Static entry point that forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<MqttVirtualScanningService> create(
      Provider<GenerateReadingsUseCase> generateReadingsUseCaseProvider,
      Provider<SaveSensorReadingsUseCase> saveSensorReadingsUseCaseProvider,
      Provider<LogReadingUseCase> logReadingsUseCaseProvider,
      Provider<InputToOutcomesUseCase> inputToOutcomesUseCaseProvider,
      Provider<GetAllEnabledPublishersUseCase> getAllEnabledPublishersUseCaseProvider,
      Provider<GetDevicesConnectedWithPublishUseCase> getDevicesConnectedWithPublishUseCaseProvider,
      Provider<GetRestHeadersByIdUseCase> getRestHeadersByIdUseCaseProvider,
      Provider<GetRestHttpGetParamsByIdUseCase> getRestHttpGetParamsByIdUseCaseProvider,
      Provider<RunOutcomeUseCase> runOutcomeUseCaseProvider,
      Provider<BroadcastReceiver> receiverProvider,
      Provider<IntentFilter> filterProvider, Provider<Notification> notificationProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<ReadingToInputUseCase> readingToInputUseCaseProvider,
      Provider<GetSavedDevicesUseCase> getSavedDevicesUseCaseProvider,
      Provider<GetAllEnabledMqttVirtualScanningSourceUseCase> getAllEnabledMqttVirtualScanningSourceUseCaseProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<Flowable<List<Reading>>> readingsProvider,
      Provider<MqttVirtualScanner> mqttVirtualScannerProvider) {
    // The call is positional, so the argument order must match the constructor's parameter list.
    return new MqttVirtualScanningService_MembersInjector(generateReadingsUseCaseProvider, saveSensorReadingsUseCaseProvider, logReadingsUseCaseProvider, inputToOutcomesUseCaseProvider, getAllEnabledPublishersUseCaseProvider, getDevicesConnectedWithPublishUseCaseProvider, getRestHeadersByIdUseCaseProvider, getRestHttpGetParamsByIdUseCaseProvider, runOutcomeUseCaseProvider, receiverProvider, filterProvider, notificationProvider, localBroadcastManagerProvider, readingToInputUseCaseProvider, getSavedDevicesUseCaseProvider, getAllEnabledMqttVirtualScanningSourceUseCaseProvider, syncRepositoryProvider, readingsProvider, mqttVirtualScannerProvider);
  }

  /**
   * Calls get once per provider on each invocation. A second call on the same service overwrites
   * all nineteen fields with whatever the providers return then. Whether that is a new object or a
   * shared one depends on each binding's scope, not on this class. If a provider throws, fields
   * set before it keep their values and later ones stay unassigned.
   */
  @Override
  public void injectMembers(MqttVirtualScanningService instance) {
    injectGenerateReadingsUseCase(instance, generateReadingsUseCaseProvider.get());
    injectSaveSensorReadingsUseCase(instance, saveSensorReadingsUseCaseProvider.get());
    injectLogReadingsUseCase(instance, logReadingsUseCaseProvider.get());
    injectInputToOutcomesUseCase(instance, inputToOutcomesUseCaseProvider.get());
    injectGetAllEnabledPublishersUseCase(instance, getAllEnabledPublishersUseCaseProvider.get());
    injectGetDevicesConnectedWithPublishUseCase(instance, getDevicesConnectedWithPublishUseCaseProvider.get());
    injectGetRestHeadersByIdUseCase(instance, getRestHeadersByIdUseCaseProvider.get());
    injectGetRestHttpGetParamsByIdUseCase(instance, getRestHttpGetParamsByIdUseCaseProvider.get());
    injectRunOutcomeUseCase(instance, runOutcomeUseCaseProvider.get());
    // From here on the Android framework objects are set: the receiver, the filter, the
    // notification and the broadcast manager.
    injectReceiver(instance, receiverProvider.get());
    injectFilter(instance, filterProvider.get());
    injectNotification(instance, notificationProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
    injectReadingToInputUseCase(instance, readingToInputUseCaseProvider.get());
    injectGetSavedDevicesUseCase(instance, getSavedDevicesUseCaseProvider.get());
    injectGetAllEnabledMqttVirtualScanningSourceUseCase(instance, getAllEnabledMqttVirtualScanningSourceUseCaseProvider.get());
    injectSyncRepository(instance, syncRepositoryProvider.get());
    // The reading stream is assigned as an unsubscribed Flowable, and only the service's own code
    // decides when it is subscribed.
    injectReadings(instance, readingsProvider.get());
    injectMqttVirtualScanner(instance, mqttVirtualScannerProvider.get());
  }

  /**
   * Writes straight to the field, with no null check, so a null argument is stored as is. The
   * target field must be visible from this package.
   */
  public static void injectGenerateReadingsUseCase(MqttVirtualScanningService instance,
      GenerateReadingsUseCase generateReadingsUseCase) {
    instance.generateReadingsUseCase = generateReadingsUseCase;
  }

  public static void injectSaveSensorReadingsUseCase(MqttVirtualScanningService instance,
      SaveSensorReadingsUseCase saveSensorReadingsUseCase) {
    instance.saveSensorReadingsUseCase = saveSensorReadingsUseCase;
  }

  public static void injectLogReadingsUseCase(MqttVirtualScanningService instance,
      LogReadingUseCase logReadingsUseCase) {
    instance.logReadingsUseCase = logReadingsUseCase;
  }

  public static void injectInputToOutcomesUseCase(MqttVirtualScanningService instance,
      InputToOutcomesUseCase inputToOutcomesUseCase) {
    instance.inputToOutcomesUseCase = inputToOutcomesUseCase;
  }

  public static void injectGetAllEnabledPublishersUseCase(MqttVirtualScanningService instance,
      GetAllEnabledPublishersUseCase getAllEnabledPublishersUseCase) {
    instance.getAllEnabledPublishersUseCase = getAllEnabledPublishersUseCase;
  }

  public static void injectGetDevicesConnectedWithPublishUseCase(
      MqttVirtualScanningService instance,
      GetDevicesConnectedWithPublishUseCase getDevicesConnectedWithPublishUseCase) {
    instance.getDevicesConnectedWithPublishUseCase = getDevicesConnectedWithPublishUseCase;
  }

  public static void injectGetRestHeadersByIdUseCase(MqttVirtualScanningService instance,
      GetRestHeadersByIdUseCase getRestHeadersByIdUseCase) {
    instance.getRestHeadersByIdUseCase = getRestHeadersByIdUseCase;
  }

  public static void injectGetRestHttpGetParamsByIdUseCase(MqttVirtualScanningService instance,
      GetRestHttpGetParamsByIdUseCase getRestHttpGetParamsByIdUseCase) {
    instance.getRestHttpGetParamsByIdUseCase = getRestHttpGetParamsByIdUseCase;
  }

  public static void injectRunOutcomeUseCase(MqttVirtualScanningService instance,
      RunOutcomeUseCase runOutcomeUseCase) {
    instance.runOutcomeUseCase = runOutcomeUseCase;
  }

  /**
   * Replaces the service's receiver reference. Registration of the receiver is done elsewhere, not
   * here.
   */
  public static void injectReceiver(MqttVirtualScanningService instance,
      BroadcastReceiver receiver) {
    instance.receiver = receiver;
  }

  public static void injectFilter(MqttVirtualScanningService instance, IntentFilter filter) {
    instance.filter = filter;
  }

  public static void injectNotification(MqttVirtualScanningService instance,
      Notification notification) {
    instance.notification = notification;
  }

  public static void injectLocalBroadcastManager(MqttVirtualScanningService instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }

  public static void injectReadingToInputUseCase(MqttVirtualScanningService instance,
      ReadingToInputUseCase readingToInputUseCase) {
    instance.readingToInputUseCase = readingToInputUseCase;
  }

  public static void injectGetSavedDevicesUseCase(MqttVirtualScanningService instance,
      GetSavedDevicesUseCase getSavedDevicesUseCase) {
    instance.getSavedDevicesUseCase = getSavedDevicesUseCase;
  }

  public static void injectGetAllEnabledMqttVirtualScanningSourceUseCase(
      MqttVirtualScanningService instance,
      GetAllEnabledMqttVirtualScanningSourceUseCase getAllEnabledMqttVirtualScanningSourceUseCase) {
    instance.getAllEnabledMqttVirtualScanningSourceUseCase = getAllEnabledMqttVirtualScanningSourceUseCase;
  }

  public static void injectSyncRepository(MqttVirtualScanningService instance,
      SyncRepository syncRepository) {
    instance.syncRepository = syncRepository;
  }

  /**
   * The mqttReadings qualifier marks which Flowable<List<Reading>> binding feeds this field, since
   * the type alone could match other reading streams.
   */
  @Named("mqttReadings")
  public static void injectReadings(MqttVirtualScanningService instance,
      Flowable<List<Reading>> readings) {
    instance.readings = readings;
  }

  /**
   * Last setter called by injectMembers, so the scanner is the final field to become non-null
   * during injection.
   */
  public static void injectMqttVirtualScanner(MqttVirtualScanningService instance,
      MqttVirtualScanner mqttVirtualScanner) {
    instance.mqttVirtualScanner = mqttVirtualScanner;
  }
}

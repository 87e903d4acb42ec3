/*
 * Runs two independent chains from onCreate: the injected MQTT readings stream goes through a
 * ReadingsPipeline as in BluetoothScanningService, and a one-time query of the enabled sources
 * subscribes each of them to the MqttVirtualScanner. A failure of the pipeline stops the service,
 * while a failing source only adds its URL to the down set and rewrites the notification text.
 * Both disposables sit in disposables, which onDestroy disposes before clearing running and
 * broadcasting ACTION_STOPPED.
 */
package com.ralvinor.sensorics;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralvinor.sensorics.dagger.mqtt.MqttScanResultsModule;
import com.ralvinor.sensorics.domain.ifttt.outcome.RunOutcomeUseCase;
import com.ralvinor.sensorics.domain.ifttt.publish.ReadingsPublisher;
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
import com.ralvinor.sensorics.domain.repository.Settings;
import com.ralvinor.sensorics.domain.repository.SyncRepository;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSource;

import dagger.android.AndroidInjection;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * MQTT virtual scanning in the foreground, with a notification whose Stop action ends it: subscribes
 * to every enabled source through MqttVirtualScanner (the sources enabled at its start) and puts the
 * readings of each message a known format matches through ReadingsPipeline, as BluetoothScanningService
 * does. A broker that can't be reached, or whose connection is lost, is logged and named in the
 * notification's text; the service and the other sources go on.
 */
public class MqttVirtualScanningService extends Service {
    /** The broadcast (to this app only) that stops MQTT scanning: the notification's Stop action. */
    public static final String ACTION_STOP = "com.ralvinor.sensorics.action.STOP_MQTT_SCANNING";
    /** Local broadcast, sent as the service ends (stopped or its Stop action). */
    public static final String ACTION_STOPPED = "com.ralvinor.sensorics.action.MQTT_SCANNING_STOPPED";
    private static final String TAG = "MqttVirtualScanning";
    private static final int NOTIFICATION_ID = 5;

    /** Not called here: the "mqttReadings" stream is made with it. */
    @Inject
    GenerateReadingsUseCase generateReadingsUseCase;

    @Inject
    SaveSensorReadingsUseCase saveSensorReadingsUseCase;

    @Inject
    LogReadingUseCase logReadingsUseCase;

    @Inject
    InputToOutcomesUseCase inputToOutcomesUseCase;

    @Inject
    GetAllEnabledPublishersUseCase getAllEnabledPublishersUseCase;

    @Inject
    GetDevicesConnectedWithPublishUseCase getDevicesConnectedWithPublishUseCase;

    @Inject
    GetRestHeadersByIdUseCase getRestHeadersByIdUseCase;

    @Inject
    GetRestHttpGetParamsByIdUseCase getRestHttpGetParamsByIdUseCase;

    @Inject
    RunOutcomeUseCase runOutcomeUseCase;

    @Inject
    BroadcastReceiver receiver;

    @Inject
    IntentFilter filter;

    @Inject
    Notification notification;

    @Inject
    LocalBroadcastManager localBroadcastManager;

    @Inject
    ReadingToInputUseCase readingToInputUseCase;

    /**
     * Not called here: the readings of unsaved devices go through the pipeline too, as with Bluetooth
     * (the pipeline finds each device's actions and publishers itself).
     */
    @Inject
    GetSavedDevicesUseCase getSavedDevicesUseCase;

    @Inject
    GetAllEnabledMqttVirtualScanningSourceUseCase getAllEnabledMqttVirtualScanningSourceUseCase;

    /** Not called here: the configuration sync's state is no step of scanning. */
    @Inject
    SyncRepository syncRepository;

    @Inject
    @Named(MqttScanResultsModule.MQTT_READINGS)
    Flowable<List<Reading>> readings;

    @Inject
    MqttVirtualScanner mqttVirtualScanner;

    /**
     * Static and volatile so isRunning can be asked from any thread without an instance; written
     * only in onCreate and onDestroy.
     */
    private static volatile boolean running;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /** The URLs of the brokers that could not be reached or were lost. */
    private final Set<String> down = new LinkedHashSet<>();

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
        running = true;
        // Same receiver registration as BluetoothScanningService: RECEIVER_NOT_EXPORTED from
        // Tiramisu on, and the two-argument form before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // Promotes the service before any broker is contacted; reportDown reuses the same
        // NOTIFICATION_ID to replace this notification.
        startForeground(NOTIFICATION_ID, notification);
        // the app's settings, as AppModule and DataModule give them to the Bluetooth service
        Settings settings = new Settings(getSharedPreferences("sensorics", Context.MODE_PRIVATE));
        // An error that ends the pipeline is logged and stops the service, and onDestroy then
        // disposes the source subscriptions as well.
        disposables.add(new ReadingsPipeline(saveSensorReadingsUseCase, logReadingsUseCase, localBroadcastManager,
                new ReadingsPublisher(settings, getAllEnabledPublishersUseCase, getDevicesConnectedWithPublishUseCase,
                        getRestHeadersByIdUseCase, getRestHttpGetParamsByIdUseCase),
                readingToInputUseCase, inputToOutcomesUseCase, runOutcomeUseCase).run(readings, error -> {
                    Log.e(TAG, "Scanning stopped", error);
                    stopSelf();
                }));
        // The source list is read once, on the io scheduler. flatMapCompletable subscribes to all
        // sources at once, and onErrorComplete turns one source's error into completion after
        // reportDown, so a failing broker does not end the others. An empty list completes at once
        // with nothing subscribed; only a failure of the query itself reaches the "No sources"
        // log.
        disposables.add(getAllEnabledMqttVirtualScanningSourceUseCase.execute()
                .subscribeOn(Schedulers.io())
                .flattenAsFlowable(sources -> sources)
                .flatMapCompletable(source -> mqttVirtualScanner.subscribe(source)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(error -> reportDown(source, error))
                        .onErrorComplete())
                .subscribe(() -> { }, error -> Log.e(TAG, "No sources", error)));
    }

    /**
     * The LinkedHashSet keeps the order of first failure and drops repeats: failures of a, then b,
     * then a again give the text "a, b". URLs are only ever added here, so a broker stays listed
     * for the rest of the service's life.
     */
    private void reportDown(MqttVirtualScanningSource source, Throwable error) {
        Log.w(TAG, "Broker down: " + source.getUrl(), error);
        down.add(source.getUrl());
        // recoverBuilder needs API 24 (N); below it the URL is still logged and recorded but the
        // text is not shown. Each update starts again from the injected notification and reuses
        // the same id, which replaces the one on screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startForeground(NOTIFICATION_ID, Notification.Builder.recoverBuilder(this, notification)
                    .setContentText(getString(R.string.mqtt_scanning_down, TextUtils.join(", ", down))).build());
        }
    }

    /** Whether the service runs (created and not yet destroyed). */
    public static boolean isRunning() {
        return running;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // All work starts in onCreate; START_NOT_STICKY keeps the system from recreating the
        // service after killing its process.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Disposing ends the pipeline and every source subscription; running is cleared before the
        // synchronous ACTION_STOPPED, so receivers that call isRunning see false.
        disposables.dispose();
        unregisterReceiver(receiver);
        running = false;
        localBroadcastManager.sendBroadcastSync(new Intent(ACTION_STOPPED));
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

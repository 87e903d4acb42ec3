/*
 * Foreground Bluetooth scanning whose whole work is set up in onCreate: the injected readings
 * stream is handed to a ReadingsPipeline built from the injected use cases, and the returned
 * disposable lives until onDestroy. A static running flag lets other code ask whether scanning is
 * on without binding, and onDestroy clears it before broadcasting ACTION_STOPPED. The injected
 * receiver and filter stay registered for the service's lifetime, and newReadingsIntent is how
 * both this service and BluetoothConnectService build the readings broadcast.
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
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralvinor.sensorics.domain.ifttt.outcome.RunOutcomeUseCase;
import com.ralvinor.sensorics.domain.ifttt.publish.ReadingsPublisher;
import com.ralvinor.sensorics.domain.interactor.LogReadingUseCase;
import com.ralvinor.sensorics.domain.interactor.convert.ReadingToInputUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.InputToOutcomesUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllEnabledPublishersUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesConnectedWithPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHeadersByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHttpGetParamsByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveSensorReadingsUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.repository.Settings;

import dagger.android.AndroidInjection;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Scans for Bluetooth sensors in the foreground, with a notification whose Stop action ends it:
 * each advertisement a known format matches gives readings, which go through ReadingsPipeline: kept,
 * logged, broadcast locally (ACTION_READINGS), published and run through the actions. Ends with stopService,
 * the Stop action or the adapter turning off; the scan stops with it.
 */
public class BluetoothScanningService extends Service {
    /** The broadcast (to this app only) that stops scanning: the notification's Stop action. */
    public static final String ACTION_STOP = "com.ralvinor.sensorics.action.STOP_BLUETOOTH_SCANNING";
    /** Local broadcast (LocalBroadcastManager) of new readings, from the scanning and connect services. */
    public static final String ACTION_READINGS = "com.ralvinor.sensorics.action.READINGS";
    /** The readings of an ACTION_READINGS broadcast: an ArrayList of Reading (getSerializableExtra). */
    public static final String EXTRA_READINGS = "com.ralvinor.sensorics.extra.READINGS";
    /** Local broadcast, sent as the service ends (stopped, its Stop action, the adapter off, or a failed scan). */
    public static final String ACTION_STOPPED = "com.ralvinor.sensorics.action.BLUETOOTH_SCANNING_STOPPED";
    private static final String TAG = "BluetoothScanning";
    private static final int NOTIFICATION_ID = 4;

    @Inject
    Flowable<List<Reading>> readings;

    @Inject
    SaveSensorReadingsUseCase saveSensorReadingsUseCase;

    @Inject
    LogReadingUseCase logReadingsUseCase;

    @Inject
    ReadingToInputUseCase readingToInputUseCase;

    @Inject
    InputToOutcomesUseCase inputToOutcomesUseCase;

    @Inject
    RunOutcomeUseCase runOutcomeUseCase;

    @Inject
    GetAllEnabledPublishersUseCase getAllEnabledPublishersUseCase;

    @Inject
    GetDevicesConnectedWithPublishUseCase getDevicesConnectedWithPublishUseCase;

    @Inject
    GetRestHeadersByIdUseCase getRestHeadersByIdUseCase;

    @Inject
    GetRestHttpGetParamsByIdUseCase getRestHttpGetParamsByIdUseCase;

    @Inject
    Settings settings;

    @Inject
    LocalBroadcastManager localBroadcastManager;

    @Inject
    BroadcastReceiver receiver;

    @Inject
    IntentFilter filter;

    @Inject
    Notification notification;

    /**
     * Static so isRunning works without an instance; volatile because any thread may read it while
     * onCreate and onDestroy write it on the main thread.
     */
    private static volatile boolean running;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The local broadcast of these readings. */
    public static Intent newReadingsIntent(List<Reading> readings) {
        // Copying into an ArrayList selects the Serializable overload of putExtra and gives the
        // receiver a list that later changes to the caller's list do not reach.
        return new Intent(ACTION_READINGS).putExtra(EXTRA_READINGS, new ArrayList<>(readings));
    }

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
        running = true;
        // From Tiramisu on, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from the
        // receiver; older versions have no such flag and take the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // Promotes the service before the pipeline starts; a service started with
        // startForegroundService has to call startForeground promptly or the system stops it.
        startForeground(NOTIFICATION_ID, notification);
        // Each service gets its own ReadingsPublisher. Any error the pipeline ends with is logged
        // and stops the service, which then sends ACTION_STOPPED from onDestroy.
        disposables.add(new ReadingsPipeline(saveSensorReadingsUseCase, logReadingsUseCase, localBroadcastManager,
                new ReadingsPublisher(settings, getAllEnabledPublishersUseCase, getDevicesConnectedWithPublishUseCase,
                        getRestHeadersByIdUseCase, getRestHttpGetParamsByIdUseCase),
                readingToInputUseCase, inputToOutcomesUseCase, runOutcomeUseCase).run(readings, error -> {
                    Log.e(TAG, "Scanning stopped", error);
                    stopSelf();
                }));
    }

    /** Whether the service runs (created and not yet destroyed). */
    public static boolean isRunning() {
        return running;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // All work starts in onCreate, so extra starts do nothing; START_NOT_STICKY means the
        // system does not recreate the service after killing its process.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Disposing first stops new readings and outcomes before the receiver is removed; running
        // turns false before the synchronous broadcast, so a listener that calls isRunning from it
        // already sees false.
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

/*
 * Runs one GATT session per start request: connect, discover services, read each characteristic
 * the finder lists for the type, turn every value into one Reading per parameter, then broadcast
 * the whole batch locally and stop. The chain is one Single held in disposables, so onDestroy
 * cancels any connect or read still under way. Results and errors are handled on the main thread,
 * where the Toast and stopSelf calls happen.
 */
package com.ralvinor.sensorics;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralvinor.sensorics.device.BluetoothGattAttributeValueConverter;
import com.ralvinor.sensorics.domain.format.ConnectionCharacteristicsFinder;
import com.ralvinor.sensorics.domain.format.FormatCharacteristic;
import com.ralvinor.sensorics.domain.format.FormatParameter;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;
import com.ralvinor.sensorics.domain.serialization.Deserializer;

import dagger.android.AndroidInjection;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Reads a connectable device once: connects to its GATT, discovers its services, reads the
 * characteristics its format names, broadcasts their values as readings the way
 * BluetoothScanningService does (ACTION_READINGS), and disconnects. A connection or read that fails
 * shows a Toast (R.string.connect_failed) and gives no readings.
 */
public class BluetoothConnectService extends Service {
    /** The device's MAC address. */
    public static final String EXTRA_ADDRESS = "com.ralvinor.sensorics.extra.ADDRESS";
    /** The device's type: the id of its format. */
    public static final String EXTRA_TYPE = "com.ralvinor.sensorics.extra.TYPE";
    private static final String TAG = "BluetoothConnect";

    @Inject
    Bluetooth bluetooth;

    @Inject
    ConnectionCharacteristicsFinder connectionCharacteristicsFinder;

    @Inject
    Deserializer deserializer;

    @Inject
    LocalBroadcastManager localBroadcastManager;

    /**
     * Holds the chain of every start request; disposing it in onDestroy cancels whatever is still
     * connecting or reading.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Starts reading the device with this address and type. */
    public static Intent newIntent(Context context, String address, String type) {
        return new Intent(context, BluetoothConnectService.class).putExtra(EXTRA_ADDRESS, address).putExtra(EXTRA_TYPE, type);
    }

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String address = intent.getStringExtra(EXTRA_ADDRESS);
        String type = intent.getStringExtra(EXTRA_TYPE);
        // concatMapSingle reads one characteristic after another, in the order of the finder's
        // list, and collect adds each characteristic's list into one ArrayList: two
        // characteristics with three and two parameters give five readings, and a type with no
        // characteristics gives an empty list that is still broadcast. doFinally disconnects once
        // discovery or the reads end, whether they succeed, fail or are disposed; the result of
        // the disconnect itself is not watched.
        disposables.add(bluetooth.connect(address)
                .flatMap(connection -> bluetooth.discoverServices(connection)
                        .flatMap(services -> Flowable.fromIterable(connectionCharacteristicsFinder.find(type))
                                .concatMapSingle(characteristic -> read(connection, address, type, characteristic))
                                .collect(ArrayList<Reading>::new, List::addAll))
                        .doFinally(() -> bluetooth.disconnect(connection).subscribe()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(readings -> {
                    localBroadcastManager.sendBroadcast(BluetoothScanningService.newReadingsIntent(readings));
                    // stopSelf(startId) ends the service only if no later start request has
                    // arrived, so a newer read is not cut off by this one finishing first.
                    stopSelf(startId);
                }, error -> {
                    Log.w(TAG, "Reading " + address + " failed", error);
                    // Every error in the chain lands here, including a malformed service or
                    // characteristic UUID string, since UUID.fromString throws inside the
                    // concatMapSingle mapper.
                    Toast.makeText(this, getString(R.string.connect_failed, address), Toast.LENGTH_LONG).show();
                    stopSelf(startId);
                }));
        return START_NOT_STICKY;
    }

    /** The readings of one characteristic's value, decoded with its parameters. */
    private Single<List<Reading>> read(Bluetooth.Connection connection, String address, String type,
            FormatCharacteristic characteristic) {
        // Every parameter is decoded from the same whole value, cast to byte[] because the BYTES
        // converter is asked for. The second Reading argument is left null, and each reading takes
        // its own currentTimeMillis as it is built.
        return bluetooth.readCharacteristic(connection, UUID.fromString(characteristic.getService()),
                UUID.fromString(characteristic.getCharacteristic()), BluetoothGattAttributeValueConverter.BYTES)
                .map(value -> {
                    List<Reading> readings = new ArrayList<>();
                    for (FormatParameter parameter : characteristic.getParameters()) {
                        readings.add(new Reading(address, null, type, parameter.getName(),
                                deserializer.decode((byte[]) value, parameter), parameter.getUnit(), System.currentTimeMillis()));
                    }
                    return readings;
                });
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

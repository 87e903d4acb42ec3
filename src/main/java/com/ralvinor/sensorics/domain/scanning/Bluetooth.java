/*
 * Exposes the phone's Bluetooth as RxJava streams. scan() turns LE scan callbacks into a Flowable,
 * and observeEnabled() starts with the adapter's state now and then follows the state listener.
 * connect, discoverServices, readCharacteristic and writeCharacteristic all go through
 * operation(). It parks the Single's emitter in the Connection and starts the GATT call. The
 * Connection is the BluetoothGattCallback, so it completes that emitter from the matching
 * callback. A Connection holds only one waiting emitter, so its operations must run one after
 * another.
 */
package com.ralvinor.sensorics.domain.scanning;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.device.BluetoothGattAttributeValueConverter;
import com.ralvinor.sensorics.device.bluetooth.BluetoothPermission;
import com.ralvinor.sensorics.device.bluetooth.BluetoothStateListener;
import com.ralvinor.sensorics.domain.model.ScanResult;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

/**
 * The phone's Bluetooth: LE scanning, the adapter's on/off state, and GATT connections, each its
 * caller's own (one operation at a time per connection: BluetoothTaskProcessor queues them).
 */
public class Bluetooth {
    private final SensoricsApplication application;
    /**
     * May be null; isEnabled() and scan() then report Bluetooth as off.
     */
    @Nullable
    private final BluetoothAdapter adapter;
    private final BluetoothPermission permission;
    private final BluetoothStateListener stateListener;
    private final BluetoothGattAttributeValueConverter converter;

    public Bluetooth(SensoricsApplication application, @Nullable BluetoothAdapter adapter, BluetoothPermission permission,
            BluetoothStateListener stateListener, BluetoothGattAttributeValueConverter converter) {
        this.application = application;
        this.adapter = adapter;
        this.permission = permission;
        this.stateListener = stateListener;
        this.converter = converter;
    }

    /** The advertisements seen while subscribed: the scan starts on subscribe and stops on cancel. */
    public Flowable<ScanResult> scan() {
        return Flowable.create(emitter -> {
            // Checked inside create, so the error reaches the subscriber through onError on each
            // subscribe, not when scan() is called.
            if (!hasPermission()) {
                throw new SecurityException("Bluetooth scanning is not permitted");
            }
            // A null adapter and a null scanner both surface as the same off error.
            BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
            if (scanner == null) {
                throw new IllegalStateException("Bluetooth is off");
            }
            ScanCallback callback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
                    // The BUFFER strategy keeps every result until the subscriber takes it, so
                    // nothing is dropped.
                    emitter.onNext(toScanResult(result));
                }

                @Override
                public void onScanFailed(int errorCode) {
                    // tryOnError drops a failure that comes after the subscriber has cancelled
                    // instead of passing it to the global error handler.
                    emitter.tryOnError(new IOException("Bluetooth scan failed: " + errorCode));
                }
            };
            ScanSettings settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build();
            // No filters are given, so every advertisement in range is reported.
            scanner.startScan(null, settings, callback);
            // Android 15's stopScan throws when the adapter is not on; the system has ended the scan then
            emitter.setCancellable(() -> {
                if (isEnabled()) {
                    scanner.stopScan(callback);
                }
            });
        }, BackpressureStrategy.BUFFER);
    }

    public boolean isEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    /** Whether the adapter is on: the state now, then each change. */
    public Flowable<Boolean> observeEnabled() {
        // defer reads isEnabled() on each subscribe rather than once. startWith puts that value
        // first and distinctUntilChanged drops repeats, so on, turning off, off, on yields true,
        // false, true.
        return Flowable.defer(() -> stateListener.getStates()
                .map(state -> state == BluetoothAdapter.STATE_ON)
                .startWith(isEnabled()))
                .distinctUntilChanged();
    }

    /** Asks the user to turn the adapter on (the system's dialog). */
    public void requestEnable() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the application context, not an activity,
        // starts it.
        application.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public boolean hasPermission() {
        return permission.isGranted(application);
    }

    public void requestPermission(Activity activity) {
        permission.request(activity);
    }

    /** Connects to the device with this address: a connection of the caller's own, for the other GATT calls. */
    public Single<Connection> connect(String address) {
        // defer gives each subscription its own Connection. The start step ignores its argument,
        // because connection.gatt is still null then, and always returns true; the result comes
        // from onConnectionStateChange. Disposing before that closes the half-open connection.
        return Single.defer(() -> {
            Connection connection = new Connection(address);
            return operation(connection, none -> {
                // With autoConnect false this is a direct connection attempt, and the Connection
                // itself receives every callback.
                connection.gatt = adapter.getRemoteDevice(address).connectGatt(application, false, connection);
                return true;
            }).map(connected -> connection).doOnDispose(connection::close);
        });
    }

    @SuppressWarnings("unchecked")
    public Single<List<BluetoothGattService>> discoverServices(Connection connection) {
        // onServicesDiscovered passes gatt.getServices() as the result, so the cast holds.
        return operation(connection, BluetoothGatt::discoverServices).map(services -> (List<BluetoothGattService>) services);
    }

    /** Reads a characteristic's value as the given type (see BluetoothGattAttributeValueConverter). */
    public Single<Object> readCharacteristic(Connection connection, UUID service, UUID characteristic, String type) {
        // find throws inside the start step when the service or characteristic is missing, and a
        // false return from readCharacteristic becomes an IOException. Either way the Single
        // errors without waiting for a callback.
        return operation(connection, gatt -> gatt.readCharacteristic(find(gatt, service, characteristic)))
                .map(bytes -> converter.toValue((byte[]) bytes, type));
    }

    @SuppressWarnings("deprecation")
    public Completable writeCharacteristic(Connection connection, UUID service, UUID characteristic, String type,
            Object value) {
        return operation(connection, gatt -> {
            BluetoothGattCharacteristic target = find(gatt, service, characteristic);
            // The bytes are set on the characteristic object itself before the write is started,
            // which is where the deprecated writeCharacteristic takes them from.
            target.setValue(converter.toBytes(value, type));
            return gatt.writeCharacteristic(target);
        }).ignoreElement();
    }

    public Completable disconnect(Connection connection) {
        // fromAction closes only on subscribe; calling disconnect() without subscribing does
        // nothing.
        return Completable.fromAction(connection::close);
    }

    /** Starts a GATT operation on the connection; its callback gives the result. */
    private static Single<Object> operation(Connection connection, Predicate<BluetoothGatt> start) {
        return Single.create(emitter -> {
            // Set before the call starts, so a callback that arrives at once still finds it. A
            // second operation started before the first's callback replaces it, and the first then
            // never completes.
            connection.waiting = emitter;
            // A refused start throws here, and Single.create turns that into onError.
            if (!start.test(connection.gatt)) {
                throw new IOException("GATT operation refused by " + connection.address);
            }
        });
    }

    private static BluetoothGattCharacteristic find(BluetoothGatt gatt, UUID service, UUID characteristic) {
        BluetoothGattService found = gatt.getService(service);
        // A missing service or characteristic fails the operation with NoSuchElementException
        // naming both UUIDs.
        if (found == null || found.getCharacteristic(characteristic) == null) {
            throw new NoSuchElementException("No characteristic " + characteristic + " in service " + service);
        }
        return found.getCharacteristic(characteristic);
    }

    private static ScanResult toScanResult(android.bluetooth.le.ScanResult result) {
        ScanRecord record = result.getScanRecord();
        // Without a scan record, the name is null and the bytes are empty. The timestamp is the
        // phone's clock when the result is handled. Below Android O, where isConnectable() doesn't
        // exist, every device counts as connectable.
        return new ScanResult(result.getDevice().getAddress(), record == null ? null : record.getDeviceName(),
                result.getRssi(), record == null ? new byte[0] : record.getBytes(), System.currentTimeMillis(),
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O || result.isConnectable());
    }

    /** One GATT connection: its callback ends the operation waiting on it. */
    public static final class Connection extends BluetoothGattCallback {
        private final String address;
        /**
         * Volatile because it is written by connect's start step and by the GATT callbacks on
         * Bluetooth's callback thread, and read by later operations.
         */
        volatile BluetoothGatt gatt;
        /**
         * The emitter of the one operation in flight; null when none waits.
         */
        volatile SingleEmitter<Object> waiting;

        Connection(String address) {
            this.address = address;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            this.gatt = gatt;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Completes a pending connect, or fails it on a non-success status.
                finish(status, gatt);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // On disconnect the gatt is closed and whatever waits fails with GATT_FAILURE. A
                // dropped link therefore ends a pending read or write as well as a pending
                // connect. Other states, such as connecting, are ignored.
                gatt.close();
                finish(BluetoothGatt.GATT_FAILURE, null);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            finish(status, gatt.getServices());
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            finish(status, characteristic.getValue());
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The result is the written value, which writeCharacteristic discards through
            // ignoreElement.
            finish(status, characteristic.getValue());
        }

        private void close() {
            // gatt is null if connect was disposed before connectGatt ran.
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
        }

        private void finish(int status, Object result) {
            // Taken and cleared first so each operation completes once; a callback with nothing
            // waiting, such as a late disconnect, is dropped.
            SingleEmitter<Object> emitter = waiting;
            waiting = null;
            if (emitter == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                emitter.onSuccess(result);
            } else {
                // tryOnError gives a disposed subscriber no error and doesn't call the global
                // handler.
                emitter.tryOnError(new IOException("GATT status " + status + " from " + address));
            }
        }
    }
}

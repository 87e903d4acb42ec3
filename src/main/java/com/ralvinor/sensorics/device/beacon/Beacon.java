/*
 * Reads and writes a beacon's settings over a GATT connection through BluetoothTaskProcessor, one
 * characteristic at a time. Both methods share known, the last value read or written for each
 * setting. writeSettings skips values equal to what known holds, so calling readSettings first
 * makes that comparison match the device. The cache is not keyed by connection, so it reflects
 * whichever beacon this instance last used.
 */
package com.ralvinor.sensorics.device.beacon;

import com.ralvinor.sensorics.device.BluetoothGattAttributeValueConverter;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;
import com.ralvinor.sensorics.domain.scanning.BluetoothTaskProcessor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

/**
 * A beacon whose settings are the characteristics of one GATT service: reads them all, writes
 * the ones that differ from what it last read or wrote.
 */
public class Beacon {
    public static final UUID SERVICE = UUID.fromString("5e750000-6e5a-4b1c-9f3e-2d8b7c1a0e40");

    /** The settings: each one characteristic of SERVICE, with its value type. */
    public enum Setting {
        /** The name the beacon advertises. */
        NAME("5e750001-6e5a-4b1c-9f3e-2d8b7c1a0e40", BluetoothGattAttributeValueConverter.UTF8),
        /** Milliseconds between advertisements. */
        ADVERTISING_INTERVAL("5e750002-6e5a-4b1c-9f3e-2d8b7c1a0e40", "uint16"),
        /** Transmit power in dBm. */
        TX_POWER("5e750003-6e5a-4b1c-9f3e-2d8b7c1a0e40", "sint8");

        public final UUID uuid;
        /**
         * A type name that BluetoothGattAttributeValueConverter understands; it decides how the
         * value is encoded.
         */
        public final String type;

        Setting(String uuid, String type) {
            this.uuid = UUID.fromString(uuid);
            this.type = type;
        }
    }

    private final BluetoothTaskProcessor taskProcessor;
    private final Map<Setting, Object> known = new EnumMap<>(Setting.class);

    public Beacon(BluetoothTaskProcessor taskProcessor) {
        this.taskProcessor = taskProcessor;
    }

    /** Reads every setting of the connected beacon. */
    public Single<Map<Setting, Object>> readSettings(Bluetooth.Connection connection) {
        // concatMapCompletable runs the reads one after another, in enum order, and stores each
        // value in known as it arrives. The result is a copy of known taken after the last read,
        // so later writes do not change it. If one read fails, the remaining reads are skipped and
        // the Single fails, but the values already read stay cached.
        return Observable.fromArray(Setting.values())
                .concatMapCompletable(setting -> taskProcessor.read(connection, SERVICE, setting.uuid, setting.type)
                        .doOnSuccess(value -> known.put(setting, value))
                        .ignoreElement())
                .toSingle(() -> new EnumMap<>(known));
    }

    /** Writes the settings whose values changed. */
    public Completable writeSettings(Bluetooth.Connection connection, Map<Setting, Object> settings) {
        // Writes in sequence only the entries whose value differs from the cached one; a setting
        // never read or written compares against null and is written. The cache changes only when
        // a write completes, so a failed write is attempted again next time. A failure also stops
        // the writes after it.
        return Observable.fromIterable(settings.entrySet())
                .filter(setting -> !setting.getValue().equals(known.get(setting.getKey())))
                .concatMapCompletable(setting -> taskProcessor.write(connection, SERVICE, setting.getKey().uuid,
                        setting.getKey().type, setting.getValue())
                        .doOnComplete(() -> known.put(setting.getKey(), setting.getValue())));
    }
}

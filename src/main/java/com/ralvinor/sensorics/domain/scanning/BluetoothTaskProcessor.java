/*
 * Serializes GATT reads and writes. Each call wraps the Bluetooth operation as a task in one
 * shared queue that runs tasks strictly one after another, and hands the caller a Single that
 * mirrors that task's outcome.
 */
package com.ralvinor.sensorics.domain.scanning;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.SingleSubject;
import io.reactivex.subjects.Subject;

import java.util.UUID;

/**
 * Runs GATT read and write tasks through Bluetooth one at a time, in the order they are
 * subscribed: a GATT connection takes one operation at once.
 */
public class BluetoothTaskProcessor {
    private final Bluetooth bluetooth;
    /**
     * Serialized so tasks may be pushed from several threads at once.
     */
    private final Subject<Completable> tasks = PublishSubject.<Completable>create().toSerialized();

    public BluetoothTaskProcessor(Bluetooth bluetooth) {
        this.bluetooth = bluetooth;
        // concatMapCompletable starts a task only after the previous one ends. onErrorComplete
        // keeps one failure from ending the queue, since the error has already gone to that task's
        // caller.
        tasks.concatMapCompletable(task -> task.onErrorComplete()).subscribe();
    }

    public Single<Object> read(Bluetooth.Connection connection, UUID service, UUID characteristic, String type) {
        return enqueue(bluetooth.readCharacteristic(connection, service, characteristic, type));
    }

    public Completable write(Bluetooth.Connection connection, UUID service, UUID characteristic, String type,
            Object value) {
        return enqueue(bluetooth.writeCharacteristic(connection, service, characteristic, type, value)
                .toSingleDefault(value)).ignoreElement();
    }

    private <T> Single<T> enqueue(Single<T> task) {
        // Enqueues on subscribe, not on call. The SingleSubject keeps the outcome, so a task that
        // ran at once still delivers it. Disposing the returned Single doesn't cancel the queued
        // task.
        return Single.defer(() -> {
            SingleSubject<T> result = SingleSubject.create();
            tasks.onNext(task.doOnSuccess(result::onSuccess).doOnError(result::onError).ignoreElement());
            return result;
        });
    }
}

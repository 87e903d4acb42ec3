/*
 * Device storage in Rx types, keyed by MAC address. getAll keeps emitting as devices change, while
 * getAllMaybe gives a single snapshot for code that must not stay subscribed. save replaces an
 * existing entry, so saving a device twice does not add a duplicate.
 */
package com.ralvinor.sensorics.domain.repository;

import com.ralvinor.sensorics.domain.model.Device;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

/** The saved devices. Nothing here is scheduled: subscribe off the main thread. */
public interface DeviceRepository {
    /** Emits the saved devices now and again after each save, update or delete. */
    Flowable<List<Device>> getAll();

    /** The saved devices, once. */
    Maybe<List<Device>> getAllMaybe();

    /** Saves the device, replacing a saved one with the same MAC address. */
    Completable save(Device device);

    /** Stores the device's new alias (and other fields) under its MAC address. */
    Completable update(Device device);

    Completable delete(Device device);
}

/*
 * Storage contract for MQTT virtual-scanning sources, all as RxJava types that do nothing until
 * subscribed. add gives back the id, getAll is a live stream and the other reads are one-shot.
 */
package com.ralvinor.sensorics.domain.virtualscanningsources.mqtt;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/** The MQTT sources of virtual scanning. Nothing here is scheduled: subscribe off the main thread. */
public interface MqttVirtualScanningSourceRepository {
    /** Adds the source (id 0) or replaces the one with its id; gives the source's id. */
    Single<Long> add(MqttVirtualScanningSource source);

    /**
     * Gives no id back, so the source must already carry its own.
     */
    Completable update(MqttVirtualScanningSource source);

    Completable delete(MqttVirtualScanningSource source);

    /** Emits all sources now and again after each change. */
    Flowable<List<MqttVirtualScanningSource>> getAll();

    /** The enabled sources, once. */
    Single<List<MqttVirtualScanningSource>> getAllEnabled();

    /** The source with this id; empty if there is none. */
    Maybe<MqttVirtualScanningSource> getById(long id);
}

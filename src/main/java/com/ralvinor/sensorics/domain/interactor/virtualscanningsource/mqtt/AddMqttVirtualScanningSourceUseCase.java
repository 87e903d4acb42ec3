/*
 * Hands the source to MqttVirtualScanningSourceRepository.add and returns the Single unsubscribed.
 * The emitted Long is the stored source's id; the caller must keep it, because the object passed
 * in is not given a new id here.
 */
package com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt;

import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSource;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;

import io.reactivex.Single;

/** Adds the source (id 0) or replaces the one with its id; gives the source's id. */
public class AddMqttVirtualScanningSourceUseCase {
    private final MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository;

    public AddMqttVirtualScanningSourceUseCase(MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
        this.mqttVirtualScanningSourceRepository = mqttVirtualScanningSourceRepository;
    }

    public Single<Long> execute(MqttVirtualScanningSource source) {
        return mqttVirtualScanningSourceRepository.add(source);
    }
}

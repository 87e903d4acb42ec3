/*
 * Hands the changed source to MqttVirtualScanningSourceRepository.update and returns the
 * Completable unsubscribed, so nothing is saved until the caller subscribes. An MqttVirtualScanner
 * subscription already running keeps the URL, topic and credentials it read when it connected.
 */
package com.ralvinor.sensorics.domain.interactor.virtualscanningsource;

import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSource;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;

import io.reactivex.Completable;

/** Saves the changes of a saved source. */
public class UpdateVirtualScanningSourceUseCase {
    private final MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository;

    public UpdateVirtualScanningSourceUseCase(MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
        this.mqttVirtualScanningSourceRepository = mqttVirtualScanningSourceRepository;
    }

    public Completable execute(MqttVirtualScanningSource source) {
        return mqttVirtualScanningSourceRepository.update(source);
    }
}

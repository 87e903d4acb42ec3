/*
 * Hands the source to MqttVirtualScanningSourceRepository.delete and returns the Completable
 * unsubscribed. Deleting does not stop an MqttVirtualScanner subscription already made for the
 * source, which ends only on dispose or error.
 */
package com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt;

import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSource;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;

import io.reactivex.Completable;

/** Deletes the source. */
public class DeleteMqttVirtualScanningSourceUseCase {
    private final MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository;

    public DeleteMqttVirtualScanningSourceUseCase(MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
        this.mqttVirtualScanningSourceRepository = mqttVirtualScanningSourceRepository;
    }

    public Completable execute(MqttVirtualScanningSource source) {
        return mqttVirtualScanningSourceRepository.delete(source);
    }
}

/*
 * Returns the repository's Flowable, which emits the whole list again after each change rather
 * than the change itself. Subscribers rebuild from the latest list and must dispose the
 * subscription to stop it.
 */
package com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt;

import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSource;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;

import io.reactivex.Flowable;

import java.util.List;

/** All sources, now and after each change. */
public class GetAllMqttVirtualScanningSourcesUseCase {
    private final MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository;

    public GetAllMqttVirtualScanningSourcesUseCase(MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
        this.mqttVirtualScanningSourceRepository = mqttVirtualScanningSourceRepository;
    }

    public Flowable<List<MqttVirtualScanningSource>> execute() {
        return mqttVirtualScanningSourceRepository.getAll();
    }
}

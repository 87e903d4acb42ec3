/*
 * Returns the repository's one-shot Single of enabled sources, each of which can be passed to
 * MqttVirtualScanner.subscribe. A source enabled or disabled later is not seen until execute() is
 * subscribed again.
 */
package com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt;

import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSource;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;

import io.reactivex.Single;

import java.util.List;

/** The enabled sources, once: those that MQTT scanning subscribes to. */
public class GetAllEnabledMqttVirtualScanningSourceUseCase {
    private final MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository;

    public GetAllEnabledMqttVirtualScanningSourceUseCase(MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
        this.mqttVirtualScanningSourceRepository = mqttVirtualScanningSourceRepository;
    }

    public Single<List<MqttVirtualScanningSource>> execute() {
        return mqttVirtualScanningSourceRepository.getAllEnabled();
    }
}

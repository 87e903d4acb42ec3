/*
 * Returns the repository's Maybe for the id. It completes without a value when no source has that
 * id, so callers handle that case instead of expecting an error or null.
 */
package com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt;

import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSource;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;

import io.reactivex.Maybe;

/** The source with this id; empty if there is none. */
public class GetMqttVirtualScanningSourceByIdUseCase {
    private final MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository;

    public GetMqttVirtualScanningSourceByIdUseCase(MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
        this.mqttVirtualScanningSourceRepository = mqttVirtualScanningSourceRepository;
    }

    public Maybe<MqttVirtualScanningSource> execute(long id) {
        return mqttVirtualScanningSourceRepository.getById(id);
    }
}

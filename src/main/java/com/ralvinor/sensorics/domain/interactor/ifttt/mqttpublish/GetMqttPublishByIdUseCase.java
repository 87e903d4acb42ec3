/*
 * Looks up one plain MQTT publisher by id directly in MqttPublishRepository, with no kind
 * dispatch, and returns the repository's Maybe as is.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt.mqttpublish;

import com.ralvinor.sensorics.domain.ifttt.MqttPublish;
import com.ralvinor.sensorics.domain.ifttt.publish.MqttPublishRepository;

import io.reactivex.Maybe;

/** The publisher with this id; empty if there is none. */
public class GetMqttPublishByIdUseCase {
    private final MqttPublishRepository mqttPublishRepository;

    public GetMqttPublishByIdUseCase(MqttPublishRepository mqttPublishRepository) {
        this.mqttPublishRepository = mqttPublishRepository;
    }

    public Maybe<MqttPublish> execute(long id) {
        return mqttPublishRepository.getById(id);
    }
}

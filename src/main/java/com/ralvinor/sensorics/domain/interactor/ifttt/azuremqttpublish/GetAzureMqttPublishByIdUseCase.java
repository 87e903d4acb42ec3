/*
 * Looks up one Azure MQTT publisher by id in its own repository, without the kind dispatch that
 * the generic publish use cases use. The Maybe comes straight from AzureMqttPublishRepository.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt.azuremqttpublish;

import com.ralvinor.sensorics.domain.ifttt.AzureMqttPublish;
import com.ralvinor.sensorics.domain.ifttt.publish.AzureMqttPublishRepository;

import io.reactivex.Maybe;

/** The publisher with this id; empty if there is none. */
public class GetAzureMqttPublishByIdUseCase {
    private final AzureMqttPublishRepository azureMqttPublishRepository;

    public GetAzureMqttPublishByIdUseCase(AzureMqttPublishRepository azureMqttPublishRepository) {
        this.azureMqttPublishRepository = azureMqttPublishRepository;
    }

    public Maybe<AzureMqttPublish> execute(long id) {
        return azureMqttPublishRepository.getById(id);
    }
}

/*
 * Maps a publisher to the repository that stores its kind, so the generic publish use cases can
 * add, update and delete without knowing the concrete class. The first matching instanceof wins,
 * in the order Azure MQTT, Google, MQTT. If one of these classes extended another, reordering the
 * checks would change which repository is returned.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt.publish;

import com.ralvinor.sensorics.domain.ifttt.AzureMqttPublish;
import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.ifttt.GooglePublish;
import com.ralvinor.sensorics.domain.ifttt.MqttPublish;
import com.ralvinor.sensorics.domain.ifttt.publish.AzureMqttPublishRepository;
import com.ralvinor.sensorics.domain.ifttt.publish.GooglePublishRepository;
import com.ralvinor.sensorics.domain.ifttt.publish.MqttPublishRepository;
import com.ralvinor.sensorics.domain.ifttt.publish.PublishRepository;
import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;

/** The repository of the publisher's kind. */
public class GetRepositoryForPublishUseCase {
    private final AzureMqttPublishRepository azureMqttPublishRepository;
    private final GooglePublishRepository googlePublishRepository;
    private final MqttPublishRepository mqttPublishRepository;
    private final RestPublishRepository restPublishRepository;

    public GetRepositoryForPublishUseCase(AzureMqttPublishRepository azureMqttPublishRepository,
            GooglePublishRepository googlePublishRepository, MqttPublishRepository mqttPublishRepository,
            RestPublishRepository restPublishRepository) {
        this.azureMqttPublishRepository = azureMqttPublishRepository;
        this.googlePublishRepository = googlePublishRepository;
        this.mqttPublishRepository = mqttPublishRepository;
        this.restPublishRepository = restPublishRepository;
    }

    /**
     * Each unchecked cast relies on the repository holding exactly the class tested just before
     * it. A null publisher fails every instanceof test.
     */
    @SuppressWarnings("unchecked")
    public <T extends BasePublish> PublishRepository<T> execute(T publish) {
        if (publish instanceof AzureMqttPublish) {
            return (PublishRepository<T>) azureMqttPublishRepository;
        } else if (publish instanceof GooglePublish) {
            return (PublishRepository<T>) googlePublishRepository;
        } else if (publish instanceof MqttPublish) {
            return (PublishRepository<T>) mqttPublishRepository;
        }
        // Every other case lands here: a null argument, or a BasePublish subclass without its own
        // branch. The cast is not checked at run time, so a mismatch only shows up once the
        // repository uses the object.
        return (PublishRepository<T>) restPublishRepository;
    }
}

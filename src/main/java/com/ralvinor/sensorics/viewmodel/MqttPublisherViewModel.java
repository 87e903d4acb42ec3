/*
 * Ties PublisherViewModel to MqttPublish. It loads a publisher by id and converts it to and from
 * MqttPublishModel through the data mapper. saveDetails is not overridden, so saving stores only
 * the publisher and its device joins.
 */
package com.ralvinor.sensorics.viewmodel;

import com.ralvinor.sensorics.domain.ifttt.MqttPublish;
import com.ralvinor.sensorics.domain.interactor.ifttt.mqttpublish.GetMqttPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.model.MqttPublishModel;
import com.ralvinor.sensorics.model.mapper.MqttPublishModelDataMapper;

import io.reactivex.Maybe;
import io.reactivex.Single;

/** The MQTT publisher editor's form. */
public class MqttPublisherViewModel extends PublisherViewModel<MqttPublish, MqttPublishModel> {
    private final GetMqttPublishByIdUseCase getMqttPublishByIdUseCase;
    private final MqttPublishModelDataMapper mqttPublishModelDataMapper;

    public MqttPublisherViewModel(AddAnyPublishUseCase addAnyPublishUseCase,
            GetMqttPublishByIdUseCase getMqttPublishByIdUseCase,
            SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase,
            DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase,
            MqttPublishModelDataMapper mqttPublishModelDataMapper,
            GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase) {
        // The base constructor subscribes to the placeholder list at once, before this class's
        // fields are set.
        super(addAnyPublishUseCase, savePublishDeviceJoinUseCase, deletePublishDeviceJoinUseCase,
                getAllDeviceParameterPlaceholderStringsUseCase);
        this.getMqttPublishByIdUseCase = getMqttPublishByIdUseCase;
        this.mqttPublishModelDataMapper = mqttPublishModelDataMapper;
    }

    @Override
    protected Maybe<MqttPublish> getById(long id) {
        // An unknown id gives an empty Maybe, and the base load then leaves the model unset.
        return getMqttPublishByIdUseCase.execute(id);
    }

    @Override
    protected Single<MqttPublishModel> toModel(MqttPublish publish) {
        // The mapper runs when toModel is called, which in the base load is on the io thread, then
        // wrapped in an already-complete Single.
        return Single.just(mqttPublishModelDataMapper.toModel(publish));
    }

    @Override
    protected MqttPublish toPublish(MqttPublishModel model) {
        // Runs synchronously when save starts, on the caller's thread.
        return mqttPublishModelDataMapper.toPublish(model);
    }
}

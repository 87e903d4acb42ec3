/*
 * Creates MqttPublisherViewModel instances for a ViewModelProvider from six collaborators received
 * once, at construction. These are the publish-adding use case, the MQTT publish lookup, the two
 * publish-device join use cases, the model mapper and the placeholder-strings use case. The
 * provider calls create only when no instance is stored under the requested key, and every
 * instance shares the same objects.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.ifttt.mqttpublish.GetMqttPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.model.mapper.MqttPublishModelDataMapper;
import com.ralvinor.sensorics.viewmodel.MqttPublisherViewModel;

public class MqttPublisherViewModelFactory implements ViewModelProvider.Factory {
    private final AddAnyPublishUseCase addAnyPublishUseCase;
    private final GetMqttPublishByIdUseCase getMqttPublishByIdUseCase;
    private final SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase;
    private final DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase;
    private final MqttPublishModelDataMapper mqttPublishModelDataMapper;
    private final GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase;

    /**
     * The collaborators are stored as given and passed on unchanged; nothing here checks them.
     */
    public MqttPublisherViewModelFactory(AddAnyPublishUseCase addAnyPublishUseCase,
            GetMqttPublishByIdUseCase getMqttPublishByIdUseCase,
            SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase,
            DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase,
            MqttPublishModelDataMapper mqttPublishModelDataMapper,
            GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase) {
        this.addAnyPublishUseCase = addAnyPublishUseCase;
        this.getMqttPublishByIdUseCase = getMqttPublishByIdUseCase;
        this.savePublishDeviceJoinUseCase = savePublishDeviceJoinUseCase;
        this.deletePublishDeviceJoinUseCase = deletePublishDeviceJoinUseCase;
        this.mqttPublishModelDataMapper = mqttPublishModelDataMapper;
        this.getAllDeviceParameterPlaceholderStringsUseCase = getAllDeviceParameterPlaceholderStringsUseCase;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted: an MqttPublisherViewModel is returned for any request, and
        // the unchecked cast only adapts it to T, so this factory suits requests for that class.
        // Arguments are passed in the view model's constructor order, which is also the factory's
        // parameter order.
        return (T) new MqttPublisherViewModel(addAnyPublishUseCase, getMqttPublishByIdUseCase,
                savePublishDeviceJoinUseCase, deletePublishDeviceJoinUseCase, mqttPublishModelDataMapper,
                getAllDeviceParameterPlaceholderStringsUseCase);
    }
}

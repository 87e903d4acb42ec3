/*
 * Builds the MQTT publisher editor's view model for MqttPublisherActivity. A factory gets the
 * add-publish use case, the MQTT lookup by id, the device-join save and delete use cases, the
 * model mapper and the placeholder strings use case. A ViewModelProvider keyed on the activity
 * then creates the view model with that factory, once per activity store.
 */
package com.ralvinor.sensorics.dagger.mqttpublisher;

import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.ifttt.mqttpublish.GetMqttPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.model.mapper.MqttPublishModelDataMapper;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.MqttPublisherActivity;
import com.ralvinor.sensorics.viewmodel.MqttPublisherViewModel;
import com.ralvinor.sensorics.viewmodel.factory.MqttPublisherViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class MqttPublisherActivityModule {
    /**
     * These use cases come from other modules. AddAnyPublishUseCase and the placeholder use case
     * are the same types the Google Cloud editor's factory receives.
     */
    @Provides
    MqttPublisherViewModelFactory provideMqttPublisherViewModelFactory(AddAnyPublishUseCase addAnyPublishUseCase,
            GetMqttPublishByIdUseCase getMqttPublishByIdUseCase, SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase,
            DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase,
            MqttPublishModelDataMapper mqttPublishModelDataMapper,
            GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase) {
        return new MqttPublisherViewModelFactory(addAnyPublishUseCase, getMqttPublishByIdUseCase,
                savePublishDeviceJoinUseCase, deletePublishDeviceJoinUseCase, mqttPublishModelDataMapper,
                getAllDeviceParameterPlaceholderStringsUseCase);
    }

    @Provides
    MqttPublisherViewModel provideMqttPublisherViewModel(MqttPublisherActivity mqttPublisherActivity,
            MqttPublisherViewModelFactory factory) {
        // When the activity's store already holds the view model, it is returned, and the factory
        // built above is never asked to create.
        return new ViewModelProvider(mqttPublisherActivity, factory).get(MqttPublisherViewModel.class);
    }
}

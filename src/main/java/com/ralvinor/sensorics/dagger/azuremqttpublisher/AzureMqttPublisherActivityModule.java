/*
 * Wires the Azure MQTT publisher screen. The factory takes use cases for adding and fetching a
 * publish, for saving and deleting its device joins, for listing placeholder strings, and a model
 * mapper. The view model itself is then fetched through ViewModelProvider, tied to the activity.
 */
package com.ralvinor.sensorics.dagger.azuremqttpublisher;

import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.ifttt.azuremqttpublish.GetAzureMqttPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.model.mapper.AzureMqttPublishModelDataMapper;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.AzureMqttPublisherActivity;
import com.ralvinor.sensorics.viewmodel.AzureMqttPublisherViewModel;
import com.ralvinor.sensorics.viewmodel.factory.AzureMqttPublisherViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class AzureMqttPublisherActivityModule {
    /**
     * Unscoped, so a new factory is built per request; the factory only matters when the
     * activity's store has no view model yet, since only then is it asked to create one.
     */
    @Provides
    AzureMqttPublisherViewModelFactory provideAzureMqttPublisherViewModelFactory(AddAnyPublishUseCase addAnyPublishUseCase,
            GetAzureMqttPublishByIdUseCase getAzureMqttPublishByIdUseCase,
            SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase,
            DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase,
            AzureMqttPublishModelDataMapper azureMqttPublishModelDataMapper,
            GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase) {
        return new AzureMqttPublisherViewModelFactory(addAnyPublishUseCase, getAzureMqttPublishByIdUseCase,
                savePublishDeviceJoinUseCase, deletePublishDeviceJoinUseCase, azureMqttPublishModelDataMapper,
                getAllDeviceParameterPlaceholderStringsUseCase);
    }

    /**
     * ViewModelProvider returns the model already held in the activity's ViewModelStore under this
     * class and calls the factory only when none is there. The same view model therefore outlives
     * configuration changes and is shared by every injection within that activity.
     */
    @Provides
    AzureMqttPublisherViewModel provideAzureMqttPublisherViewModel(AzureMqttPublisherActivity azureMqttPublisherActivity,
            AzureMqttPublisherViewModelFactory azureMqttPublisherViewModelFactory) {
        return new ViewModelProvider(azureMqttPublisherActivity, azureMqttPublisherViewModelFactory)
                .get(AzureMqttPublisherViewModel.class);
    }
}

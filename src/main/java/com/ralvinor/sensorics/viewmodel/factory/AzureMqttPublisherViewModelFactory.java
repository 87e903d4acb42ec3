/*
 * Builds AzureMqttPublisherViewModel instances for a ViewModelProvider from six collaborators
 * supplied once, at construction. The provider calls create only when it has no instance stored
 * under the requested key, so a new view model is made for each such request. Every instance
 * shares the same use case and mapper objects, and nothing here changes after construction.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.ifttt.azuremqttpublish.GetAzureMqttPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.model.mapper.AzureMqttPublishModelDataMapper;
import com.ralvinor.sensorics.viewmodel.AzureMqttPublisherViewModel;

public class AzureMqttPublisherViewModelFactory implements ViewModelProvider.Factory {
    private final AddAnyPublishUseCase addAnyPublishUseCase;
    private final GetAzureMqttPublishByIdUseCase getAzureMqttPublishByIdUseCase;
    private final SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase;
    private final DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase;
    private final AzureMqttPublishModelDataMapper azureMqttPublishModelDataMapper;
    private final GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase;

    /**
     * The objects are only stored and later handed over unchanged; none is checked for null here.
     */
    public AzureMqttPublisherViewModelFactory(AddAnyPublishUseCase addAnyPublishUseCase,
            GetAzureMqttPublishByIdUseCase getAzureMqttPublishByIdUseCase,
            SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase,
            DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase,
            AzureMqttPublishModelDataMapper azureMqttPublishModelDataMapper,
            GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase) {
        this.addAnyPublishUseCase = addAnyPublishUseCase;
        this.getAzureMqttPublishByIdUseCase = getAzureMqttPublishByIdUseCase;
        this.savePublishDeviceJoinUseCase = savePublishDeviceJoinUseCase;
        this.deletePublishDeviceJoinUseCase = deletePublishDeviceJoinUseCase;
        this.azureMqttPublishModelDataMapper = azureMqttPublishModelDataMapper;
        this.getAllDeviceParameterPlaceholderStringsUseCase = getAllDeviceParameterPlaceholderStringsUseCase;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted: an AzureMqttPublisherViewModel is returned for any request,
        // and the unchecked cast only lets it be returned as T. This factory therefore suits
        // providers that are asked for that class. Arguments are passed in the view model's
        // constructor order, which matches the factory's own parameter order.
        return (T) new AzureMqttPublisherViewModel(addAnyPublishUseCase, getAzureMqttPublishByIdUseCase,
                savePublishDeviceJoinUseCase, deletePublishDeviceJoinUseCase, azureMqttPublishModelDataMapper,
                getAllDeviceParameterPlaceholderStringsUseCase);
    }
}

/*
 * Produces GoogleCloudPublisherViewModel instances for a ViewModelProvider from six collaborators
 * held since construction. These are the publish-adding use case, the Google publish lookup, the
 * two publish-device join use cases, the model mapper and the placeholder-strings use case. The
 * provider calls create only when it holds no instance under the requested key, and each instance
 * made receives the same objects.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.ifttt.googlepublish.GetGooglePublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.model.mapper.GooglePublishModelDataMapper;
import com.ralvinor.sensorics.viewmodel.GoogleCloudPublisherViewModel;

public class GoogleCloudPublisherViewModelFactory implements ViewModelProvider.Factory {
    private final AddAnyPublishUseCase addAnyPublishUseCase;
    private final GetGooglePublishByIdUseCase getGooglePublishByIdUseCase;
    private final SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase;
    private final DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase;
    private final GooglePublishModelDataMapper googlePublishModelDataMapper;
    private final GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase;

    /**
     * The collaborators are only stored here and later handed to create unchanged; none is checked
     * for null.
     */
    public GoogleCloudPublisherViewModelFactory(AddAnyPublishUseCase addAnyPublishUseCase,
            GetGooglePublishByIdUseCase getGooglePublishByIdUseCase,
            SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase,
            DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase,
            GooglePublishModelDataMapper googlePublishModelDataMapper,
            GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase) {
        this.addAnyPublishUseCase = addAnyPublishUseCase;
        this.getGooglePublishByIdUseCase = getGooglePublishByIdUseCase;
        this.savePublishDeviceJoinUseCase = savePublishDeviceJoinUseCase;
        this.deletePublishDeviceJoinUseCase = deletePublishDeviceJoinUseCase;
        this.googlePublishModelDataMapper = googlePublishModelDataMapper;
        this.getAllDeviceParameterPlaceholderStringsUseCase = getAllDeviceParameterPlaceholderStringsUseCase;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted: this type is returned for every request, and the unchecked
        // cast only lets it pass as T, so the factory suits requests for this view model.
        // Arguments follow the view model's constructor order, which matches the factory's
        // parameter order.
        return (T) new GoogleCloudPublisherViewModel(addAnyPublishUseCase, getGooglePublishByIdUseCase,
                savePublishDeviceJoinUseCase, deletePublishDeviceJoinUseCase, googlePublishModelDataMapper,
                getAllDeviceParameterPlaceholderStringsUseCase);
    }
}

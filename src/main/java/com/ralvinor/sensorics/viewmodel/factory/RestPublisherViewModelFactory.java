/*
 * Hands the REST publisher editor's view model its twelve collaborators. Use cases fetch a REST
 * publish by id and add it, read and save its headers and HTTP GET parameters, save and delete its
 * links to devices, and list device-parameter placeholder strings. Three mappers cover the
 * publish, header and parameter models. The factory only stores them; create passes the same
 * instances to every RestPublisherViewModel it builds and never looks at the requested class.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.restpublish.GetRestPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHeadersByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHttpGetParamsByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveRestHeaderUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveRestHttpGetParamUseCase;
import com.ralvinor.sensorics.model.mapper.RESTHeaderModelMapper;
import com.ralvinor.sensorics.model.mapper.RESTHttpGetParamModelMapper;
import com.ralvinor.sensorics.model.mapper.RESTPublishModelDataMapper;
import com.ralvinor.sensorics.viewmodel.RestPublisherViewModel;

public class RestPublisherViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The fields fall into groups in the same order the view model takes them: the publish itself
     * (fetch, add, mapper), headers (fetch, save, mapper), GET parameters (fetch, save, mapper),
     * then the device joins and the placeholder strings.
     */
    private final GetRestPublishByIdUseCase getRestPublishByIdUseCase;
    private final AddAnyPublishUseCase addAnyPublishUseCase;
    private final RESTPublishModelDataMapper restPublishModelDataMapper;
    private final GetRestHeadersByIdUseCase getRestHeadersByIdUseCase;
    private final SaveRestHeaderUseCase saveRestHeaderUseCase;
    private final RESTHeaderModelMapper restHeaderModelMapper;
    private final GetRestHttpGetParamsByIdUseCase getRestHttpGetParamsByIdUseCase;
    private final SaveRestHttpGetParamUseCase saveRestHttpGetParamUseCase;
    private final RESTHttpGetParamModelMapper restHttpGetParamModelMapper;
    private final SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase;
    private final DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase;
    private final GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase;

    /**
     * Parameters arrive in the view model constructor's order, so a new collaborator must be added
     * here, in the fields and in create at the same position. Nothing is checked for null here, so
     * a missing one surfaces only when the view model uses it.
     */
    public RestPublisherViewModelFactory(GetRestPublishByIdUseCase getRestPublishByIdUseCase,
            AddAnyPublishUseCase addAnyPublishUseCase,
            RESTPublishModelDataMapper restPublishModelDataMapper,
            GetRestHeadersByIdUseCase getRestHeadersByIdUseCase,
            SaveRestHeaderUseCase saveRestHeaderUseCase,
            RESTHeaderModelMapper restHeaderModelMapper,
            GetRestHttpGetParamsByIdUseCase getRestHttpGetParamsByIdUseCase,
            SaveRestHttpGetParamUseCase saveRestHttpGetParamUseCase,
            RESTHttpGetParamModelMapper restHttpGetParamModelMapper,
            SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase,
            DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase,
            GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase) {
        this.getRestPublishByIdUseCase = getRestPublishByIdUseCase;
        this.addAnyPublishUseCase = addAnyPublishUseCase;
        this.restPublishModelDataMapper = restPublishModelDataMapper;
        this.getRestHeadersByIdUseCase = getRestHeadersByIdUseCase;
        this.saveRestHeaderUseCase = saveRestHeaderUseCase;
        this.restHeaderModelMapper = restHeaderModelMapper;
        this.getRestHttpGetParamsByIdUseCase = getRestHttpGetParamsByIdUseCase;
        this.saveRestHttpGetParamUseCase = saveRestHttpGetParamUseCase;
        this.restHttpGetParamModelMapper = restHttpGetParamModelMapper;
        this.savePublishDeviceJoinUseCase = savePublishDeviceJoinUseCase;
        this.deletePublishDeviceJoinUseCase = deletePublishDeviceJoinUseCase;
        this.getAllDeviceParameterPlaceholderStringsUseCase = getAllDeviceParameterPlaceholderStringsUseCase;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Every argument has its own distinct type, so passing them in the wrong order fails to
        // compile rather than handing over the wrong collaborator. The unchecked cast is only
        // right when RestPublisherViewModel or a supertype is requested.
        return (T) new RestPublisherViewModel(getRestPublishByIdUseCase, addAnyPublishUseCase,
                restPublishModelDataMapper, getRestHeadersByIdUseCase, saveRestHeaderUseCase, restHeaderModelMapper,
                getRestHttpGetParamsByIdUseCase, saveRestHttpGetParamUseCase, restHttpGetParamModelMapper,
                savePublishDeviceJoinUseCase, deletePublishDeviceJoinUseCase,
                getAllDeviceParameterPlaceholderStringsUseCase);
    }
}

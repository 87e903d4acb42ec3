/*
 * Wires the REST publisher editor. A factory receives use cases for loading and adding the
 * publish, loading and saving its headers and HTTP GET parameters, saving and deleting
 * publish-to-device joins, and listing device parameter placeholder strings, along with their
 * model mappers. The view model is then fetched through ViewModelProvider on the
 * RestPublisherActivity, so it outlives configuration changes. The factory is only used the first
 * time the view model is created for that activity.
 */
package com.ralvinor.sensorics.dagger.restpublisher;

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
import com.ralvinor.sensorics.model.mapper.RESTPublishDataMapper;
import com.ralvinor.sensorics.model.mapper.RESTPublishModelDataMapper;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.RestPublisherActivity;
import com.ralvinor.sensorics.viewmodel.RestPublisherViewModel;
import com.ralvinor.sensorics.viewmodel.factory.RestPublisherViewModelFactory;

import dagger.Module;
import dagger.Provides;

/**
 * Holds no state. Dagger calls these unscoped methods each time one of their bindings is
 * requested.
 */
@Module
public class RESTPublisherActivityModule {
    /** The editor keeps no entity, so restPublishDataMapper goes unused. */
    @Provides
    RestPublisherViewModelFactory provideRestPublisherViewModelFactory(GetRestPublishByIdUseCase getRestPublishByIdUseCase,
            AddAnyPublishUseCase addAnyPublishUseCase, RESTPublishModelDataMapper restPublishModelDataMapper,
            RESTPublishDataMapper restPublishDataMapper, GetRestHeadersByIdUseCase getRestHeadersByIdUseCase,
            SaveRestHeaderUseCase saveRestHeaderUseCase, RESTHeaderModelMapper restHeaderModelMapper,
            GetRestHttpGetParamsByIdUseCase getRestHttpGetParamsByIdUseCase,
            SaveRestHttpGetParamUseCase saveRestHttpGetParamUseCase,
            RESTHttpGetParamModelMapper restHttpGetParamModelMapper,
            SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase,
            DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase,
            GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase) {
        // Arguments follow the factory constructor's order: publish fetch, add and model mapper;
        // header fetch, save and mapper; GET-param fetch, save and mapper; join save and delete;
        // then placeholder strings.
        return new RestPublisherViewModelFactory(getRestPublishByIdUseCase, addAnyPublishUseCase,
                restPublishModelDataMapper, getRestHeadersByIdUseCase, saveRestHeaderUseCase, restHeaderModelMapper,
                getRestHttpGetParamsByIdUseCase, saveRestHttpGetParamUseCase, restHttpGetParamModelMapper,
                savePublishDeviceJoinUseCase, deletePublishDeviceJoinUseCase,
                getAllDeviceParameterPlaceholderStringsUseCase);
    }

    @Provides
    RestPublisherViewModel provideRestPublisherViewModel(RestPublisherActivity activity,
            RestPublisherViewModelFactory restPublisherViewModelFactory) {
        // Looks up RestPublisherViewModel.class in the activity's ViewModelStore. A second call
        // for the same activity returns the stored instance and never uses the newly passed
        // factory.
        return new ViewModelProvider(activity, restPublisherViewModelFactory).get(RestPublisherViewModel.class);
    }
}

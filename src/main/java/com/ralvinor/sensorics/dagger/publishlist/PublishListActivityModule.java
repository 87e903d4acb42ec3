/*
 * Supplies the publisher list screen's view model in two steps. First a factory is built from the
 * fetch-all, delete, add and update publisher use cases. Then the view model is obtained through
 * ViewModelProvider, keyed on the PublishListActivity. Dagger must resolve every parameter of both
 * methods from the graph before calling them, so each listed type needs a binding for the
 * component to compile. Neither method carries a scope annotation, so Dagger calls them again for
 * every injection request.
 */
package com.ralvinor.sensorics.dagger.publishlist;

import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.ifttt.UpdateAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.azuremqttpublish.GetAzureMqttPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.googlepublish.GetGooglePublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.mqttpublish.GetMqttPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.DeleteAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllPublishersUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.restpublish.GetRestPublishByIdUseCase;
import com.ralvinor.sensorics.model.mapper.AzureMqttPublishModelDataMapper;
import com.ralvinor.sensorics.model.mapper.GooglePublishDataMapper;
import com.ralvinor.sensorics.model.mapper.GooglePublishModelDataMapper;
import com.ralvinor.sensorics.model.mapper.MqttPublishModelDataMapper;
import com.ralvinor.sensorics.model.mapper.RESTPublishDataMapper;
import com.ralvinor.sensorics.model.mapper.RESTPublishModelDataMapper;
import com.ralvinor.sensorics.ui.settings.publishers.PublishListActivity;
import com.ralvinor.sensorics.viewmodel.PublishListViewModel;
import com.ralvinor.sensorics.viewmodel.factory.PublishListViewModelFactory;

import dagger.Module;
import dagger.Provides;

/** The publisher list's view model; the list opens each publisher in its own editor, so it needs no get-by-id or mapper. */
@Module
public class PublishListActivityModule {
    /**
     * Passes the fetch-all, delete, add and update use cases to the factory constructor in that
     * order. A new factory object is made on each call, because the method is unscoped.
     */
    @Provides
    PublishListViewModelFactory providePublishListViewModelFactory(GetRestPublishByIdUseCase getRestPublishByIdUseCase,
            GetGooglePublishByIdUseCase getGooglePublishByIdUseCase, GetMqttPublishByIdUseCase getMqttPublishByIdUseCase,
            GetAzureMqttPublishByIdUseCase getAzureMqttPublishByIdUseCase, GetAllPublishersUseCase getAllPublishersUseCase,
            DeleteAnyPublishUseCase deleteAnyPublishUseCase, AddAnyPublishUseCase addAnyPublishUseCase,
            UpdateAnyPublishUseCase updateAnyPublishUseCase, GooglePublishDataMapper googlePublishDataMapper,
            GooglePublishModelDataMapper googlePublishModelDataMapper, RESTPublishDataMapper restPublishDataMapper,
            RESTPublishModelDataMapper restPublishModelDataMapper, MqttPublishModelDataMapper mqttPublishModelDataMapper,
            AzureMqttPublishModelDataMapper azureMqttPublishModelDataMapper) {
        return new PublishListViewModelFactory(getAllPublishersUseCase, deleteAnyPublishUseCase, addAnyPublishUseCase,
                updateAnyPublishUseCase);
    }

    /**
     * The activity comes from the graph, so this binding works only in a component that can supply
     * the PublishListActivity instance being injected.
     */
    @Provides
    PublishListViewModel providePublishListViewModel(PublishListActivity activity,
            PublishListViewModelFactory publishViewModelFactory) {
        // ViewModelProvider keeps one PublishListViewModel per activity ViewModelStore, so the
        // same instance comes back across configuration changes. The factory is only consulted
        // when no instance of that class exists yet.
        return new ViewModelProvider(activity, publishViewModelFactory).get(PublishListViewModel.class);
    }
}

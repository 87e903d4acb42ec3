/*
 * Builds the Google Cloud publisher editor's view model for GoogleCloudPublisherActivity. The
 * first method packs the add-publish, lookup-by-id, device-join and placeholder use cases into a
 * GoogleCloudPublisherViewModelFactory, together with the model mapper. The second method hands
 * that factory to a ViewModelProvider keyed on the activity. The factory is only asked to create a
 * view model when the activity's store has none, so later injections get the stored one.
 */
package com.ralvinor.sensorics.dagger.gcloudpublisher;

import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.ifttt.googlepublish.GetGooglePublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.model.mapper.GooglePublishDataMapper;
import com.ralvinor.sensorics.model.mapper.GooglePublishModelDataMapper;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.GoogleCloudPublisherActivity;
import com.ralvinor.sensorics.viewmodel.GoogleCloudPublisherViewModel;
import com.ralvinor.sensorics.viewmodel.factory.GoogleCloudPublisherViewModelFactory;

import dagger.Module;
import dagger.Provides;

/**
 * No provider here carries a scope annotation, so Dagger runs these methods on every injection.
 * The single view model per activity comes from the ViewModelProvider store, not from Dagger.
 */
@Module
public class GoogleCloudPublisherActivityModule {
    /** The editor keeps no entity, so googlePublishDataMapper goes unused. */
    @Provides
    GoogleCloudPublisherViewModelFactory provideGoogleCloudPublisherViewModelFactory(AddAnyPublishUseCase addAnyPublishUseCase,
            GetGooglePublishByIdUseCase getGooglePublishByIdUseCase, SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase,
            DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase,
            GooglePublishModelDataMapper googlePublishModelDataMapper, GooglePublishDataMapper googlePublishDataMapper,
            GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase) {
        return new GoogleCloudPublisherViewModelFactory(addAnyPublishUseCase, getGooglePublishByIdUseCase,
                savePublishDeviceJoinUseCase, deletePublishDeviceJoinUseCase, googlePublishModelDataMapper,
                getAllDeviceParameterPlaceholderStringsUseCase);
    }

    @Provides
    GoogleCloudPublisherViewModel provideGoogleCloudPublisherViewModel(GoogleCloudPublisherActivity activity,
            GoogleCloudPublisherViewModelFactory factory) {
        // get() looks the class up in the activity's ViewModelStore. That store survives a
        // configuration change, so a rotated activity gets the same view model back with its
        // state.
        return new ViewModelProvider(activity, factory).get(GoogleCloudPublisherViewModel.class);
    }
}

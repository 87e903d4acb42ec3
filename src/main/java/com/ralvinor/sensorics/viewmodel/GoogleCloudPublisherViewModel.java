/*
 * Ties PublisherViewModel to GooglePublish. It loads a publisher by id and converts it to and from
 * GooglePublishModel through the data mapper. saveDetails is not overridden, so saving stores only
 * the publisher and its device joins.
 */
package com.ralvinor.sensorics.viewmodel;

import com.ralvinor.sensorics.domain.ifttt.GooglePublish;
import com.ralvinor.sensorics.domain.interactor.ifttt.googlepublish.GetGooglePublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.model.GooglePublishModel;
import com.ralvinor.sensorics.model.mapper.GooglePublishModelDataMapper;

import io.reactivex.Maybe;
import io.reactivex.Single;

/** The Google Cloud IoT publisher editor's form. */
public class GoogleCloudPublisherViewModel extends PublisherViewModel<GooglePublish, GooglePublishModel> {
    private final GetGooglePublishByIdUseCase getGooglePublishByIdUseCase;
    private final GooglePublishModelDataMapper googlePublishModelDataMapper;

    public GoogleCloudPublisherViewModel(AddAnyPublishUseCase addAnyPublishUseCase,
            GetGooglePublishByIdUseCase getGooglePublishByIdUseCase,
            SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase,
            DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase,
            GooglePublishModelDataMapper googlePublishModelDataMapper,
            GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase) {
        // The base constructor already subscribes to the placeholder list, so placeholders start
        // loading as soon as this object exists.
        super(addAnyPublishUseCase, savePublishDeviceJoinUseCase, deletePublishDeviceJoinUseCase,
                getAllDeviceParameterPlaceholderStringsUseCase);
        this.getGooglePublishByIdUseCase = getGooglePublishByIdUseCase;
        this.googlePublishModelDataMapper = googlePublishModelDataMapper;
    }

    @Override
    protected Maybe<GooglePublish> getById(long id) {
        // An empty Maybe for an unknown id ends the base load without setting a model.
        return getGooglePublishByIdUseCase.execute(id);
    }

    @Override
    protected Single<GooglePublishModel> toModel(GooglePublish publish) {
        // The mapping runs as soon as toModel is called. In the base load that happens on the io
        // thread, inside flatMapSingleElement.
        return Single.just(googlePublishModelDataMapper.toModel(publish));
    }

    @Override
    protected GooglePublish toPublish(GooglePublishModel model) {
        // Called synchronously at the start of save, before anything is subscribed, so a mapper
        // exception reaches the caller of save.
        return googlePublishModelDataMapper.toPublish(model);
    }
}

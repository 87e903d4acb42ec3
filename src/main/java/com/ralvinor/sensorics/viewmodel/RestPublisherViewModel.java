/*
 * Connects the REST publisher editor to its use cases by filling in the hooks of
 * PublisherViewModel. A publisher is looked up by id, then its stored headers and HTTP GET
 * parameters are fetched together and combined with it into one RestPublishModel for the form. On
 * the way back, the model maps to a RestPublish on its own, and its header and parameter rows are
 * written separately, one at a time, under the publisher's id. The use cases that every publisher
 * editor shares go to the base class. This class keeps only the REST-specific collaborators and
 * holds no other state.
 */
package com.ralvinor.sensorics.viewmodel;

import com.ralvinor.sensorics.domain.ifttt.RestPublish;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.restpublish.GetRestPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHeadersByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHttpGetParamsByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveRestHeaderUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveRestHttpGetParamUseCase;
import com.ralvinor.sensorics.model.RestPublishModel;
import com.ralvinor.sensorics.model.mapper.RESTHeaderModelMapper;
import com.ralvinor.sensorics.model.mapper.RESTHttpGetParamModelMapper;
import com.ralvinor.sensorics.model.mapper.RESTPublishModelDataMapper;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

/** The REST publisher editor's form, with the publisher's headers and GET parameters. */
public class RestPublisherViewModel extends PublisherViewModel<RestPublish, RestPublishModel> {
    /**
     * The collaborators fall into three groups: the publisher lookup and its mapper, then a
     * reader, saver and mapper for headers, then the same three for GET parameters.
     */
    private final GetRestPublishByIdUseCase getRestPublishByIdUseCase;
    private final RESTPublishModelDataMapper restPublishModelDataMapper;
    private final GetRestHeadersByIdUseCase getRestHeadersByIdUseCase;
    private final SaveRestHeaderUseCase saveRestHeaderUseCase;
    private final RESTHeaderModelMapper restHeaderModelMapper;
    private final GetRestHttpGetParamsByIdUseCase getRestHttpGetParamsByIdUseCase;
    private final SaveRestHttpGetParamUseCase saveRestHttpGetParamUseCase;
    private final RESTHttpGetParamModelMapper restHttpGetParamModelMapper;

    public RestPublisherViewModel(GetRestPublishByIdUseCase getRestPublishByIdUseCase,
            AddAnyPublishUseCase addAnyPublishUseCase, RESTPublishModelDataMapper restPublishModelDataMapper,
            GetRestHeadersByIdUseCase getRestHeadersByIdUseCase, SaveRestHeaderUseCase saveRestHeaderUseCase,
            RESTHeaderModelMapper restHeaderModelMapper,
            GetRestHttpGetParamsByIdUseCase getRestHttpGetParamsByIdUseCase,
            SaveRestHttpGetParamUseCase saveRestHttpGetParamUseCase,
            RESTHttpGetParamModelMapper restHttpGetParamModelMapper,
            SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase,
            DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase,
            GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase) {
        super(addAnyPublishUseCase, savePublishDeviceJoinUseCase, deletePublishDeviceJoinUseCase,
                getAllDeviceParameterPlaceholderStringsUseCase);
        this.getRestPublishByIdUseCase = getRestPublishByIdUseCase;
        this.restPublishModelDataMapper = restPublishModelDataMapper;
        this.getRestHeadersByIdUseCase = getRestHeadersByIdUseCase;
        this.saveRestHeaderUseCase = saveRestHeaderUseCase;
        this.restHeaderModelMapper = restHeaderModelMapper;
        this.getRestHttpGetParamsByIdUseCase = getRestHttpGetParamsByIdUseCase;
        this.saveRestHttpGetParamUseCase = saveRestHttpGetParamUseCase;
        this.restHttpGetParamModelMapper = restHttpGetParamModelMapper;
    }

    @Override
    protected Maybe<RestPublish> getById(long id) {
        // The Maybe may complete without a value; this override passes the use case's result
        // through unchanged.
        return getRestPublishByIdUseCase.execute(id);
    }

    @Override
    protected Single<RestPublishModel> toModel(RestPublish publish) {
        // zip waits for both lookups, which use the same id, and builds the model only after each
        // has emitted; an error from either fails the whole Single. Headers and parameters become
        // form models before the data mapper joins them to the publisher.
        return Single.zip(getRestHeadersByIdUseCase.execute(publish.getId()),
                getRestHttpGetParamsByIdUseCase.execute(publish.getId()),
                (headers, params) -> restPublishModelDataMapper.toModel(publish,
                        restHeaderModelMapper.toModels(headers), restHttpGetParamModelMapper.toModels(params)));
    }

    @Override
    protected RestPublish toPublish(RestPublishModel model) {
        // Only the publisher's own fields map here; the header and parameter rows are written by
        // saveDetails, which needs the publisher's id.
        return restPublishModelDataMapper.toPublish(model);
    }

    /** Saves the header and GET parameter rows under the publisher's id. */
    @Override
    protected Completable saveDetails(RestPublish publish, RestPublishModel model) {
        // concatMapCompletable saves rows strictly in list order, one after another, and andThen
        // starts the parameters only after every header is saved. The first failed save ends the
        // chain, so later rows are not written. ignoreElement drops each save's result. An empty
        // list completes at once, so a model with no headers goes straight to its parameters. Each
        // row takes publish.getId(), so the publisher passed in must already carry its id.
        return Observable.fromIterable(model.getHeaders()).concatMapCompletable(header -> saveRestHeaderUseCase
                        .execute(restHeaderModelMapper.toRestHeader(header, publish.getId())).ignoreElement())
                .andThen(Observable.fromIterable(model.getHttpGetParams()).concatMapCompletable(param ->
                        saveRestHttpGetParamUseCase.execute(restHttpGetParamModelMapper.toRestHttpGetParam(param,
                                publish.getId())).ignoreElement()));
    }
}

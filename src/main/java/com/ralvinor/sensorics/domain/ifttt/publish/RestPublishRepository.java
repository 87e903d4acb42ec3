package com.ralvinor.sensorics.domain.ifttt.publish;

import com.ralvinor.sensorics.data.mapper.RestHeaderDataMapper;
import com.ralvinor.sensorics.data.mapper.RestHttpGetParamDataMapper;
import com.ralvinor.sensorics.data.mapper.RestPublishDataMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.restpublish.RestPublishDao;
import com.ralvinor.sensorics.domain.ifttt.RestHeader;
import com.ralvinor.sensorics.domain.ifttt.RestHttpGetParam;
import com.ralvinor.sensorics.domain.ifttt.RestPublish;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/** The REST publishers, with their headers and GET parameters (by the publisher's id). */
public class RestPublishRepository implements PublishRepository<RestPublish> {
    private final RestPublishDao dao;
    private final RestPublishDataMapper mapper;
    private final RestHeaderDataMapper headerMapper;
    private final RestHttpGetParamDataMapper paramMapper;

    public RestPublishRepository(SensoricsDatabase database, RestPublishDataMapper mapper,
            RestHeaderDataMapper headerMapper, RestHttpGetParamDataMapper paramMapper) {
        this.dao = database.restPublishDao();
        this.mapper = mapper;
        this.headerMapper = headerMapper;
        this.paramMapper = paramMapper;
    }

    @Override
    public Single<Long> add(RestPublish publish) {
        return Single.fromCallable(() -> dao.insert(mapper.toEntity(publish)));
    }

    @Override
    public Completable update(RestPublish publish) {
        return Completable.fromAction(() -> dao.update(mapper.toEntity(publish)));
    }

    @Override
    public Completable delete(RestPublish publish) {
        return Completable.fromAction(() -> dao.delete(mapper.toEntity(publish)));
    }

    @Override
    public Single<List<RestPublish>> getAll() {
        return dao.getAll().map(mapper::toPublishes);
    }

    @Override
    public Single<List<RestPublish>> getAllEnabled() {
        return dao.getAllEnabled().map(mapper::toPublishes);
    }

    @Override
    public Maybe<RestPublish> getById(long id) {
        return dao.getById(id).map(mapper::toPublish);
    }

    public Single<List<RestHeader>> getHeaders(long publishId) {
        return dao.getHeaders(publishId).map(headerMapper::toRestHeaders);
    }

    /** Saves the header (a new one with id 0); gives its id. */
    public Single<Long> saveHeader(RestHeader header) {
        return Single.fromCallable(() -> dao.insertHeader(headerMapper.toEntity(header)));
    }

    public Completable deleteHeader(RestHeader header) {
        return Completable.fromAction(() -> dao.deleteHeader(headerMapper.toEntity(header)));
    }

    public Single<List<RestHttpGetParam>> getHttpGetParams(long publishId) {
        return dao.getHttpGetParams(publishId).map(paramMapper::toRestHttpGetParams);
    }

    /** Saves the GET parameter (a new one with id 0); gives its id. */
    public Single<Long> saveHttpGetParam(RestHttpGetParam param) {
        return Single.fromCallable(() -> dao.insertHttpGetParam(paramMapper.toEntity(param)));
    }

    public Completable deleteHttpGetParam(RestHttpGetParam param) {
        return Completable.fromAction(() -> dao.deleteHttpGetParam(paramMapper.toEntity(param)));
    }
}

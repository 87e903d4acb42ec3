/*
 * Implements ActionsRepository on top of the Room actions DAO: entities become Action objects on
 * the way out and go back to entities on the way in.
 */
package com.ralvinor.sensorics.data.repository.action;

import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.actions.ActionsRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public class ActionsRepositoryImpl implements ActionsRepository {
    private final ActionDao dao;
    private final ActionMapper mapper;

    public ActionsRepositoryImpl(SensoricsDatabase database, ActionMapper mapper) {
        // The DAO is fetched once here, and the database hands the same instance to every caller.
        this.dao = database.actionDao();
        this.mapper = mapper;
    }

    @Override
    public Flowable<List<Action>> getAll() {
        // Every emission of the Flowable is mapped again, so observers get a fresh list after each
        // change to the actions table.
        return dao.getAll().map(mapper::toActions);
    }

    @Override
    public Maybe<Action> getById(long id) {
        return dao.getById(id).map(mapper::toAction);
    }

    @Override
    public Maybe<List<Action>> getByDeviceMacAddress(String macAddress) {
        return dao.getByMacAddress(macAddress).map(mapper::toActions);
    }

    @Override
    public Completable save(Action action) {
        // fromAction defers the insert until subscription and runs it on the subscriber's thread.
        // The returned row id is not passed on, so a new action's id is not reported.
        return Completable.fromAction(() -> dao.insert(mapper.toEntity(action)));
    }

    @Override
    public Completable delete(Action action) {
        // The DAO deletes by id only, but every field still goes through the mapper first, so a
        // null condition or outcome throws before any delete.
        return Completable.fromAction(() -> dao.delete(mapper.toEntity(action)));
    }
}

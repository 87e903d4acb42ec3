package com.ralvinor.sensorics.domain.actions;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

/** The user's actions. Nothing here is scheduled: subscribe off the main thread. */
public interface ActionsRepository {
    /** Emits all actions now and again after each change. */
    Flowable<List<Action>> getAll();

    /** The action with this id; empty if there is none. */
    Maybe<Action> getById(long id);

    /** The actions of the device with this MAC address, once. */
    Maybe<List<Action>> getByDeviceMacAddress(String macAddress);

    /** Adds the action (id 0) or replaces the one with its id. */
    Completable save(Action action);

    Completable delete(Action action);
}

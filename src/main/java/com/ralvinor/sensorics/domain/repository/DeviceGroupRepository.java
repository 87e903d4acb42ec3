/*
 * Group storage in Rx types. getAll is the live source for group lists, so code that saves,
 * updates or deletes a group does not refresh lists itself, and save is the only call that returns
 * the new id.
 */
package com.ralvinor.sensorics.domain.repository;

import com.ralvinor.sensorics.domain.model.DeviceGroup;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/** The device groups. Nothing here is scheduled: subscribe off the main thread. */
public interface DeviceGroupRepository {
    /** Emits the groups now and again after each save, update or delete. */
    Flowable<List<DeviceGroup>> getAll();

    /** Saves a new group (id 0) and gives its new id. */
    Single<Long> save(DeviceGroup group);

    Completable update(DeviceGroup group);

    /** Deletes the group; its devices leave it. */
    Completable delete(DeviceGroup group);
}

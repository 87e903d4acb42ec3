/*
 * Records the time of a configuration sync through SyncDao, as the row keyed by SyncEntity.ID.
 */
package com.ralvinor.sensorics.data.repository.sync;

import com.ralvinor.sensorics.domain.repository.SyncRepository;

import io.reactivex.Completable;

public class SyncRepositoryImpl implements SyncRepository {
    private final SyncDao syncDao;

    public SyncRepositoryImpl(SyncDao syncDao) {
        this.syncDao = syncDao;
    }

    @Override
    public Completable saveSyncTime(long timestamp) {
        // fromAction runs the insert only when the Completable is subscribed, on the subscriber's
        // thread, and passes any insert error to the subscriber.
        return Completable.fromAction(() -> syncDao.insert(new SyncEntity(SyncEntity.ID, timestamp)));
    }
}

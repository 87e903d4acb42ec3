package com.ralvinor.sensorics.data.repository.sync;

import com.ralvinor.sensorics.domain.repository.SyncRepository;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public class SyncRepositoryImpl implements SyncRepository {
    private final SyncDao syncDao;

    public SyncRepositoryImpl(SyncDao syncDao) {
        this.syncDao = syncDao;
    }

    @Override
    public Completable saveSyncTime(long timestamp) {
        return Completable.fromAction(() -> syncDao.insert(new SyncEntity(SyncEntity.ID, timestamp)));
    }

    @Override
    public Maybe<Long> getLastSyncTime() {
        return syncDao.getById(SyncEntity.ID).map(SyncEntity::getTimestamp);
    }
}

package com.ralvinor.sensorics.domain.repository;

import io.reactivex.Completable;

/** The state of the configuration sync. */
public interface SyncRepository {
    /** Records a finished sync at this time (milliseconds since the epoch). */
    Completable saveSyncTime(long timestamp);
}

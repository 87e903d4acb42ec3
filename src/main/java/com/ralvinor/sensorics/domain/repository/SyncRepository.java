package com.ralvinor.sensorics.domain.repository;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/** The state of the configuration sync. */
public interface SyncRepository {
    /** Records a finished sync at this time (milliseconds since the epoch). */
    Completable saveSyncTime(long timestamp);

    /** The time of the last finished sync; empty if there was none. */
    Maybe<Long> getLastSyncTime();
}

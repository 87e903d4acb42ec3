package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Stand-in for room-rxjava2's RxRoom (that artifact is not served here): the members the app's
 * DAOs call, written from those calls.
 */
public final class RxRoom {
    private RxRoom() {
    }

    /** A Single that runs the query on each subscription; a null result is an error. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}

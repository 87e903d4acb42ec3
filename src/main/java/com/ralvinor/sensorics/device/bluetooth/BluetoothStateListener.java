/*
 * Relays adapter state changes reported by a caller to any number of subscribers.
 */
package com.ralvinor.sensorics.device.bluetooth;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** Follows the adapter's state (BluetoothAdapter.STATE_*) as BluetoothStateReceiver reports it. */
public class BluetoothStateListener {
    /**
     * toSerialized lets onStateChanged be called from several threads. A PublishSubject keeps no
     * past value, so a new subscriber sees only later states.
     */
    private final Subject<Integer> states = PublishSubject.<Integer>create().toSerialized();

    public void onStateChanged(int state) {
        states.onNext(state);
    }

    /** The states reported from now on. */
    public Flowable<Integer> getStates() {
        // LATEST means a slow subscriber gets the newest state and skips the ones in between.
        return states.toFlowable(BackpressureStrategy.LATEST);
    }
}

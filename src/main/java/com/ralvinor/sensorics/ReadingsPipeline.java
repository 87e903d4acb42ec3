/*
 * Turns a stream of reading batches into side effects and outcomes: each batch is kept on the io
 * scheduler, then split into single readings, each reading becomes an input and then outcomes, and
 * the outcomes run on the main thread. The pipeline has no state beyond its collaborators, so
 * every run call starts its own subscription; each scanning service builds one pipeline and calls
 * run once.
 */
package com.ralvinor.sensorics;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralvinor.sensorics.domain.ifttt.outcome.RunOutcomeUseCase;
import com.ralvinor.sensorics.domain.ifttt.publish.ReadingsPublisher;
import com.ralvinor.sensorics.domain.interactor.LogReadingUseCase;
import com.ralvinor.sensorics.domain.interactor.convert.ReadingToInputUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.InputToOutcomesUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveSensorReadingsUseCase;
import com.ralvinor.sensorics.domain.model.Reading;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * What the scanning services (Bluetooth and MQTT) do with the readings of each advertisement: keep
 * them (InMemoryRepository), log them, broadcast them locally (BluetoothScanningService.ACTION_READINGS),
 * publish them, and carry out the outcomes of the actions they trigger (on the main thread).
 */
public class ReadingsPipeline {
    private final SaveSensorReadingsUseCase saveSensorReadingsUseCase;
    private final LogReadingUseCase logReadingsUseCase;
    private final LocalBroadcastManager localBroadcastManager;
    private final ReadingsPublisher readingsPublisher;
    private final ReadingToInputUseCase readingToInputUseCase;
    private final InputToOutcomesUseCase inputToOutcomesUseCase;
    private final RunOutcomeUseCase runOutcomeUseCase;

    public ReadingsPipeline(SaveSensorReadingsUseCase saveSensorReadingsUseCase, LogReadingUseCase logReadingsUseCase,
            LocalBroadcastManager localBroadcastManager, ReadingsPublisher readingsPublisher,
            ReadingToInputUseCase readingToInputUseCase, InputToOutcomesUseCase inputToOutcomesUseCase,
            RunOutcomeUseCase runOutcomeUseCase) {
        this.saveSensorReadingsUseCase = saveSensorReadingsUseCase;
        this.logReadingsUseCase = logReadingsUseCase;
        this.localBroadcastManager = localBroadcastManager;
        this.readingsPublisher = readingsPublisher;
        this.readingToInputUseCase = readingToInputUseCase;
        this.inputToOutcomesUseCase = inputToOutcomesUseCase;
        this.runOutcomeUseCase = runOutcomeUseCase;
    }

    /** Runs each batch of the readings through the pipeline until disposed; onError gets what ends it. */
    public Disposable run(Flowable<List<Reading>> readings, Consumer<Throwable> onError) {
        // concatMapIterable and concatMap keep the order: a batch is kept before any of its
        // readings are matched, and every outcome of one reading runs before those of the next. An
        // exception from keep or from the use cases ends the whole subscription and goes to
        // onError; nothing here restarts it.
        return readings
                .observeOn(Schedulers.io())
                .doOnNext(this::keep)
                .concatMapIterable(list -> list)
                .concatMap(reading -> inputToOutcomesUseCase.execute(readingToInputUseCase.execute(reading))
                        .toFlowable(BackpressureStrategy.BUFFER))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(runOutcomeUseCase::execute, onError);
    }

    /** Saves, logs, broadcasts and publishes the readings of one advertisement. */
    private void keep(List<Reading> readings) throws Exception {
        saveSensorReadingsUseCase.execute(readings);
        logReadingsUseCase.execute(readings);
        localBroadcastManager.sendBroadcast(BluetoothScanningService.newReadingsIntent(readings));
        // The publish subscription is not kept, so disposing the pipeline does not cancel a
        // publish that has already started.
        readingsPublisher.publish(readings).subscribe();
    }
}

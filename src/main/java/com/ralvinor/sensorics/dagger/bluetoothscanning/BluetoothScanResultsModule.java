/*
 * Derives devices and readings from one format-filtered Bluetooth scan stream, shared by all of
 * its takers.
 */
package com.ralvinor.sensorics.dagger.bluetoothscanning;

import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateReadingsUseCase;
import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateScanDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.filter.FilterByFormatUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.model.ScanDevice;
import com.ralvinor.sensorics.domain.model.ScanResult;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The Bluetooth streams, unqualified: the advertisements a known format matches, the devices that
 * sent them and their readings. One scan serves every subscriber of a graph; it runs while any is
 * subscribed.
 */
@Module
public class BluetoothScanResultsModule {
    /**
     * The filter drops each advertisement for which FilterByFormatUseCase.execute returns false,
     * before it reaches any subscriber; the scope makes every taker in the component get this same
     * Flowable.
     */
    @Provides
    @BluetoothScanResultsScope
    Flowable<ScanResult> provideFilteredScanResult(Bluetooth bluetooth, FilterByFormatUseCase filterByFormatUseCase) {
        return bluetooth.scan().filter(filterByFormatUseCase::execute).share();
    }

    /**
     * Unscoped: each injection maps the one shared stream anew, so the use case runs once per
     * result for each subscriber.
     */
    @Provides
    Flowable<ScanDevice> provideDevice(Flowable<ScanResult> filteredScanResult,
            GenerateScanDeviceUseCase generateScanDeviceUseCase) {
        return filteredScanResult.map(generateScanDeviceUseCase::execute);
    }

    /**
     * concatMapSingle waits for each Single before starting the next, so readings come out in the
     * order of the scan results even when a later one would finish sooner.
     */
    @Provides
    Flowable<List<Reading>> provideReadings(Flowable<ScanResult> filteredScanResult,
            GenerateReadingsUseCase generateReadingsUseCase) {
        return filteredScanResult.concatMapSingle(generateReadingsUseCase::execute);
    }
}

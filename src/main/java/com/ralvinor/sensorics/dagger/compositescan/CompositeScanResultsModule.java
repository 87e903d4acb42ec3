/*
 * Merges the MQTT and Bluetooth scan streams into one shared stream named composite. Devices and
 * readings are derived from it the same way the Bluetooth module does.
 */
package com.ralvinor.sensorics.dagger.compositescan;

import com.ralvinor.sensorics.dagger.mqtt.MqttScanResultsModule;
import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateReadingsUseCase;
import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateScanDeviceUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.model.ScanDevice;
import com.ralvinor.sensorics.domain.model.ScanResult;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Named;

/**
 * Bluetooth and MQTT together, "composite": the scan results of both (MqttScanResultsModule's "mqtt"
 * and BluetoothScanResultsModule's unqualified stream), their devices and readings. A Bluetooth
 * scan that fails (e.g. the adapter off) leaves the MQTT results flowing.
 */
@Module
public class CompositeScanResultsModule {
    public static final String COMPOSITE = "composite";

    @Provides
    @CompositeScanResultsScope
    @Named(COMPOSITE)
    Flowable<ScanResult> provideFilteredScanResult(@Named(MqttScanResultsModule.MQTT) Flowable<ScanResult> mqttFilteredScanResult,
            Flowable<ScanResult> bluetoothFilteredScanResult) {
        // Merge completes only when both sources do, and an error from the MQTT stream still ends
        // the merged stream for every subscriber. share() lets all takers in the component use one
        // subscription to both sources.
        return Flowable.merge(mqttFilteredScanResult, bluetoothFilteredScanResult.onErrorResumeNext(Flowable.empty())).share();
    }

    @Provides
    @Named(COMPOSITE)
    Flowable<ScanDevice> provideDevice(@Named(COMPOSITE) Flowable<ScanResult> filteredScanResult,
            GenerateScanDeviceUseCase generateScanDeviceUseCase) {
        return filteredScanResult.map(generateScanDeviceUseCase::execute);
    }

    /**
     * Readings keep the order of the merged results, which interleave the two sources by arrival
     * time.
     */
    @Provides
    @Named(COMPOSITE)
    Flowable<List<Reading>> provideReadings(@Named(COMPOSITE) Flowable<ScanResult> filteredScanResult,
            GenerateReadingsUseCase generateReadingsUseCase) {
        return filteredScanResult.concatMapSingle(generateReadingsUseCase::execute);
    }
}

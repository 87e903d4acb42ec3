/*
 * Derives MQTT streams from the app's MqttVirtualScanner. Scan results are kept when
 * FilterByFormatUseCase accepts them, then shared, and both the device stream and the readings
 * stream are built on that one shared stream. The filtered stream carries MqttScanResultsScope, so
 * every consumer in a component with that scope subscribes through the same upstream, and each
 * result is filtered once.
 */
package com.ralvinor.sensorics.dagger.mqtt;

import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateReadingsUseCase;
import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateScanDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.filter.FilterByFormatUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.model.ScanDevice;
import com.ralvinor.sensorics.domain.model.ScanResult;
import com.ralvinor.sensorics.domain.mqtt.MqttVirtualScanner;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Named;

/**
 * The MQTT streams, named apart from the Bluetooth ones: the messages a known format matches
 * ("mqtt"), the devices that sent them ("mqtt") and their readings ("mqttReadings").
 */
@Module
public class MqttScanResultsModule {
    /**
     * Used as the name of both the result stream and the device stream. Their types keep the two
     * bindings apart.
     */
    public static final String MQTT = "mqtt";
    public static final String MQTT_READINGS = "mqttReadings";

    @Provides
    @MqttScanResultsScope
    @Named(MQTT)
    Flowable<ScanResult> provideFilteredScanResult(MqttVirtualScanner mqttVirtualScanner,
            FilterByFormatUseCase filterByFormatUseCase) {
        // share() multicasts: it subscribes upstream when the first subscriber arrives and
        // disconnects when the last leaves. A later subscriber sees only results from then on.
        return mqttVirtualScanner.getScanResults().filter(filterByFormatUseCase::execute).share();
    }

    @Provides
    @Named(MQTT)
    Flowable<ScanDevice> provideDevice(@Named(MQTT) Flowable<ScanResult> filteredScanResult,
            GenerateScanDeviceUseCase generateScanDeviceUseCase) {
        return filteredScanResult.map(generateScanDeviceUseCase::execute);
    }

    @Provides
    @Named(MQTT_READINGS)
    Flowable<List<Reading>> provideReadings(@Named(MQTT) Flowable<ScanResult> filteredScanResult,
            GenerateReadingsUseCase generateReadingsUseCase) {
        // concatMapSingle waits for each result's Single before taking the next, so readings keep
        // the order of their results. An error from any Single ends this stream.
        return filteredScanResult.concatMapSingle(generateReadingsUseCase::execute);
    }
}

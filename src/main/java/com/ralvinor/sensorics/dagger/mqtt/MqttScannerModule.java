/*
 * Binds one MqttVirtualScanner per component, built with its no-argument constructor.
 */
package com.ralvinor.sensorics.dagger.mqtt;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.mqtt.MqttVirtualScanner;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The app's one MQTT virtual scanner (AppComponent), so that the scanning service and the screens see
 * the same messages. Plain Paho needs no Context: the application stays unused.
 */
@Module
public class MqttScannerModule {
    @Provides
    @Singleton
    MqttVirtualScanner provideMqttVirtualScanner(SensoricsApplication sensoricsApplication) {
        return new MqttVirtualScanner();
    }
}

/*
 * Produces the Notification for the MQTT virtual scanning service. get() pulls the service and an
 * IntentProvider from their providers, in that order, and passes both to the module's
 * provideNotification. If the module returns null, Dagger's Preconditions raises a
 * NullPointerException instead of passing null to the caller.
 */
package com.ralvinor.sensorics.dagger.mqttvirtualscanning;

import android.app.Notification;

import com.ralvinor.sensorics.MqttVirtualScanningService;
import com.ralvinor.sensorics.device.notification.IntentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MqttVirtualScanningServiceModule_ProvideNotificationFactory implements Factory<Notification> {
    private final MqttVirtualScanningServiceModule module;

    private final Provider<MqttVirtualScanningService> mqttVirtualScanningServiceProvider;

    /**
     * Supplies the IntentProvider that is handed to the module; it is read only inside get(),
     * never in the constructor.
     */
    private final Provider<IntentProvider> intentProvider;

    public MqttVirtualScanningServiceModule_ProvideNotificationFactory(
            MqttVirtualScanningServiceModule module,
            Provider<MqttVirtualScanningService> mqttVirtualScanningServiceProvider,
            Provider<IntentProvider> intentProvider) {
        this.module = module;
        this.mqttVirtualScanningServiceProvider = mqttVirtualScanningServiceProvider;
        this.intentProvider = intentProvider;
    }

    @Override
    public Notification get() {
        // Each call queries both providers again and calls the module again; this factory keeps no
        // cached Notification.
        return provideNotification(module, mqttVirtualScanningServiceProvider.get(), intentProvider.get());
    }

    public static MqttVirtualScanningServiceModule_ProvideNotificationFactory create(
            MqttVirtualScanningServiceModule module,
            Provider<MqttVirtualScanningService> mqttVirtualScanningServiceProvider,
            Provider<IntentProvider> intentProvider) {
        return new MqttVirtualScanningServiceModule_ProvideNotificationFactory(module, mqttVirtualScanningServiceProvider, intentProvider);
    }

    public static Notification provideNotification(
            MqttVirtualScanningServiceModule instance,
            MqttVirtualScanningService mqttVirtualScanningService,
            IntentProvider intentProvider) {
        return Preconditions.checkNotNull(instance.provideNotification(mqttVirtualScanningService, intentProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds a BroadcastReceiver for the MQTT virtual scanning service. Each get() asks the service
 * provider for an instance and hands it to the module's provider method. The static create method
 * only wires a module and a provider into a factory. The static provide method holds the module
 * call and null check that both paths share, so they behave the same.
 */
package com.ralvinor.sensorics.dagger.mqttvirtualscanning;

import android.content.BroadcastReceiver;

import com.ralvinor.sensorics.MqttVirtualScanningService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MqttVirtualScanningServiceModule_ProvideMqttVirtualScanningServiceReceiverFactory
    implements Factory<BroadcastReceiver> {
  private final MqttVirtualScanningServiceModule module;

  /**
   * Resolved inside get() on every call, so whether the same service instance is reused depends on
   * how this provider is scoped.
   */
  private final Provider<MqttVirtualScanningService> mqttVirtualScanningServiceProvider;

  public MqttVirtualScanningServiceModule_ProvideMqttVirtualScanningServiceReceiverFactory(
      MqttVirtualScanningServiceModule module,
      Provider<MqttVirtualScanningService> mqttVirtualScanningServiceProvider) {
    this.module = module;
    this.mqttVirtualScanningServiceProvider = mqttVirtualScanningServiceProvider;
  }

  @Override
  public BroadcastReceiver get() {
    return provideMqttVirtualScanningServiceReceiver(module, mqttVirtualScanningServiceProvider.get());
  }

  public static MqttVirtualScanningServiceModule_ProvideMqttVirtualScanningServiceReceiverFactory create(
      MqttVirtualScanningServiceModule module,
      Provider<MqttVirtualScanningService> mqttVirtualScanningServiceProvider) {
    return new MqttVirtualScanningServiceModule_ProvideMqttVirtualScanningServiceReceiverFactory(module, mqttVirtualScanningServiceProvider);
  }

  public static BroadcastReceiver provideMqttVirtualScanningServiceReceiver(
      MqttVirtualScanningServiceModule instance,
      MqttVirtualScanningService mqttVirtualScanningService) {
    // A null receiver from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideMqttVirtualScanningServiceReceiver(mqttVirtualScanningService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Yields the MqttPublisherViewModel by giving
 * MqttPublisherActivityModule.provideMqttPublisherViewModel both the MqttPublisherActivity and an
 * MqttPublisherViewModelFactory. That factory argument is the output type of the companion
 * ProvideMqttPublisherViewModelFactoryFactory in this package, so this binding needs a
 * MqttPublisherViewModelFactory to be available. As in the other factories, the Providers are
 * resolved at get() time and the static helper throws on a null result.
 */
package com.ralvinor.sensorics.dagger.mqttpublisher;

import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.MqttPublisherActivity;
import com.ralvinor.sensorics.viewmodel.MqttPublisherViewModel;
import com.ralvinor.sensorics.viewmodel.factory.MqttPublisherViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MqttPublisherActivityModule_ProvideMqttPublisherViewModelFactory implements Factory<MqttPublisherViewModel> {
  private final MqttPublisherActivityModule module;

  private final Provider<MqttPublisherActivity> mqttPublisherActivityProvider;

  private final Provider<MqttPublisherViewModelFactory> mqttPublisherViewModelFactoryProvider;

  public MqttPublisherActivityModule_ProvideMqttPublisherViewModelFactory(
      MqttPublisherActivityModule module,
      Provider<MqttPublisherActivity> mqttPublisherActivityProvider,
      Provider<MqttPublisherViewModelFactory> mqttPublisherViewModelFactoryProvider) {
    this.module = module;
    this.mqttPublisherActivityProvider = mqttPublisherActivityProvider;
    this.mqttPublisherViewModelFactoryProvider = mqttPublisherViewModelFactoryProvider;
  }

  @Override
  public MqttPublisherViewModel get() {
    // The activity is fetched before the view model factory. Both lookups repeat on every call, so
    // reuse of either depends on the Providers passed to create.
    return provideMqttPublisherViewModel(module, mqttPublisherActivityProvider.get(), mqttPublisherViewModelFactoryProvider.get());
  }

  public static MqttPublisherActivityModule_ProvideMqttPublisherViewModelFactory create(
      MqttPublisherActivityModule module,
      Provider<MqttPublisherActivity> mqttPublisherActivityProvider,
      Provider<MqttPublisherViewModelFactory> mqttPublisherViewModelFactoryProvider) {
    return new MqttPublisherActivityModule_ProvideMqttPublisherViewModelFactory(module, mqttPublisherActivityProvider, mqttPublisherViewModelFactoryProvider);
  }

  public static MqttPublisherViewModel provideMqttPublisherViewModel(MqttPublisherActivityModule instance, MqttPublisherActivity mqttPublisherActivity, MqttPublisherViewModelFactory factory) {
    // A null view model from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMqttPublisherViewModel(mqttPublisherActivity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the MqttVirtualScanningSourceViewModel for MqttVirtualScanningSourceActivity. get()
 * resolves the activity and the view-model factory from their providers, then passes both to the
 * module's provideMqttVirtualScanningSourceViewModel. The constructor and the static create method
 * only store the three dependencies, so nothing is resolved until get() is called. The static
 * provide method is the one place where a null result from the module turns into a
 * NullPointerException.
 */
package com.ralvinor.sensorics.dagger.mqttvirtualscanningsource;

import com.ralvinor.sensorics.ui.settings.virtualscanningsources.MqttVirtualScanningSourceActivity;
import com.ralvinor.sensorics.viewmodel.MqttVirtualScanningSourceViewModel;
import com.ralvinor.sensorics.viewmodel.factory.MqttVirtualScanningSourceViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MqttVirtualScanningSourceActivityModule_ProvideMqttVirtualScanningSourceViewModelFactory
        implements Factory<MqttVirtualScanningSourceViewModel> {
    private final MqttVirtualScanningSourceActivityModule module;

    /**
     * The activity comes from this provider at get() time, so the factory holds no reference to an
     * activity between calls.
     */
    private final Provider<MqttVirtualScanningSourceActivity> mqttVirtualScanningSourceActivityProvider;

    /**
     * Provider of the view-model factory; its result goes to the module together with the
     * activity, and the module decides how the two are combined.
     */
    private final Provider<MqttVirtualScanningSourceViewModelFactory> mqttVirtualScanningSourceViewModelFactoryProvider;

    public MqttVirtualScanningSourceActivityModule_ProvideMqttVirtualScanningSourceViewModelFactory(
            MqttVirtualScanningSourceActivityModule module,
            Provider<MqttVirtualScanningSourceActivity> mqttVirtualScanningSourceActivityProvider,
            Provider<MqttVirtualScanningSourceViewModelFactory> mqttVirtualScanningSourceViewModelFactoryProvider) {
        this.module = module;
        this.mqttVirtualScanningSourceActivityProvider = mqttVirtualScanningSourceActivityProvider;
        this.mqttVirtualScanningSourceViewModelFactoryProvider = mqttVirtualScanningSourceViewModelFactoryProvider;
    }

    @Override
    public MqttVirtualScanningSourceViewModel get() {
        // The activity is resolved before the view-model factory, matching the argument order of
        // the module method.
        return provideMqttVirtualScanningSourceViewModel(module, mqttVirtualScanningSourceActivityProvider.get(), mqttVirtualScanningSourceViewModelFactoryProvider.get());
    }

    public static MqttVirtualScanningSourceActivityModule_ProvideMqttVirtualScanningSourceViewModelFactory create(
            MqttVirtualScanningSourceActivityModule module,
            Provider<MqttVirtualScanningSourceActivity> mqttVirtualScanningSourceActivityProvider,
            Provider<MqttVirtualScanningSourceViewModelFactory> mqttVirtualScanningSourceViewModelFactoryProvider) {
        return new MqttVirtualScanningSourceActivityModule_ProvideMqttVirtualScanningSourceViewModelFactory(module, mqttVirtualScanningSourceActivityProvider, mqttVirtualScanningSourceViewModelFactoryProvider);
    }

    public static MqttVirtualScanningSourceViewModel provideMqttVirtualScanningSourceViewModel(
            MqttVirtualScanningSourceActivityModule instance,
            MqttVirtualScanningSourceActivity mqttVirtualScanningSourceActivity,
            MqttVirtualScanningSourceViewModelFactory mqttVirtualScanningSourceViewModelFactory) {
        // Only the returned view model is checked for null; the activity and the factory pass
        // through unchecked.
        return Preconditions.checkNotNull(instance.provideMqttVirtualScanningSourceViewModel(mqttVirtualScanningSourceActivity, mqttVirtualScanningSourceViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}

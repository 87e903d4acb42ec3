/*
 * Supplies the MqttVirtualScanningSourceViewModelFactory, the type that the view-model factory
 * class in this package takes as an input. get() pulls an AddMqttVirtualScanningSourceUseCase and
 * a MqttVirtualScanningSourceModelDataMapper from their providers. It then hands both to the
 * module's provideMqttVirtualScanningSourceViewModelFactory. The module and both providers are
 * fixed at construction, while each get() asks the providers again and calls the module again. A
 * null result is rejected through Dagger's Preconditions with the shared message.
 */
package com.ralvinor.sensorics.dagger.mqttvirtualscanningsource;

import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.AddMqttVirtualScanningSourceUseCase;
import com.ralvinor.sensorics.model.mapper.MqttVirtualScanningSourceModelDataMapper;
import com.ralvinor.sensorics.viewmodel.factory.MqttVirtualScanningSourceViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MqttVirtualScanningSourceActivityModule_ProvideMqttVirtualScanningSourceViewModelFactoryFactory
        implements Factory<MqttVirtualScanningSourceViewModelFactory> {
    private final MqttVirtualScanningSourceActivityModule module;

    /**
     * Source of the use case passed as the first argument to the module method.
     */
    private final Provider<AddMqttVirtualScanningSourceUseCase> addMqttVirtualScanningSourceUseCaseProvider;

    /**
     * Source of the data mapper; the static provide method names this parameter
     * virtualScanningSourceModelDataMapper, but it has the same MQTT mapper type.
     */
    private final Provider<MqttVirtualScanningSourceModelDataMapper> mqttVirtualScanningSourceModelDataMapperProvider;

    public MqttVirtualScanningSourceActivityModule_ProvideMqttVirtualScanningSourceViewModelFactoryFactory(
            MqttVirtualScanningSourceActivityModule module,
            Provider<AddMqttVirtualScanningSourceUseCase> addMqttVirtualScanningSourceUseCaseProvider,
            Provider<MqttVirtualScanningSourceModelDataMapper> mqttVirtualScanningSourceModelDataMapperProvider) {
        this.module = module;
        this.addMqttVirtualScanningSourceUseCaseProvider = addMqttVirtualScanningSourceUseCaseProvider;
        this.mqttVirtualScanningSourceModelDataMapperProvider = mqttVirtualScanningSourceModelDataMapperProvider;
    }

    @Override
    public MqttVirtualScanningSourceViewModelFactory get() {
        // The use case is resolved before the mapper, following the left-to-right evaluation of
        // arguments in Java.
        return provideMqttVirtualScanningSourceViewModelFactory(module, addMqttVirtualScanningSourceUseCaseProvider.get(), mqttVirtualScanningSourceModelDataMapperProvider.get());
    }

    public static MqttVirtualScanningSourceActivityModule_ProvideMqttVirtualScanningSourceViewModelFactoryFactory create(
            MqttVirtualScanningSourceActivityModule module,
            Provider<AddMqttVirtualScanningSourceUseCase> addMqttVirtualScanningSourceUseCaseProvider,
            Provider<MqttVirtualScanningSourceModelDataMapper> mqttVirtualScanningSourceModelDataMapperProvider) {
        return new MqttVirtualScanningSourceActivityModule_ProvideMqttVirtualScanningSourceViewModelFactoryFactory(module, addMqttVirtualScanningSourceUseCaseProvider, mqttVirtualScanningSourceModelDataMapperProvider);
    }

    public static MqttVirtualScanningSourceViewModelFactory provideMqttVirtualScanningSourceViewModelFactory(
            MqttVirtualScanningSourceActivityModule instance,
            AddMqttVirtualScanningSourceUseCase addMqttVirtualScanningSourceUseCase,
            MqttVirtualScanningSourceModelDataMapper virtualScanningSourceModelDataMapper) {
        // The module's return value is checked before it leaves the factory; a null throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideMqttVirtualScanningSourceViewModelFactory(addMqttVirtualScanningSourceUseCase, virtualScanningSourceModelDataMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}

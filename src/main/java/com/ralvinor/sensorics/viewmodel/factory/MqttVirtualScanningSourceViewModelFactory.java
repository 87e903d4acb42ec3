/*
 * Makes MqttVirtualScanningSourceViewModel instances for a ViewModelProvider, each given the same
 * add use case and model mapper that the factory has held since construction.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.AddMqttVirtualScanningSourceUseCase;
import com.ralvinor.sensorics.model.mapper.MqttVirtualScanningSourceModelDataMapper;
import com.ralvinor.sensorics.viewmodel.MqttVirtualScanningSourceViewModel;

public class MqttVirtualScanningSourceViewModelFactory implements ViewModelProvider.Factory {
    private final AddMqttVirtualScanningSourceUseCase addMqttVirtualScanningSourceUseCase;
    private final MqttVirtualScanningSourceModelDataMapper mapper;

    public MqttVirtualScanningSourceViewModelFactory(AddMqttVirtualScanningSourceUseCase addMqttVirtualScanningSourceUseCase,
            MqttVirtualScanningSourceModelDataMapper mapper) {
        this.addMqttVirtualScanningSourceUseCase = addMqttVirtualScanningSourceUseCase;
        this.mapper = mapper;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Whatever class is requested, this type is returned; the unchecked cast only adapts it to
        // T, so the factory suits requests for this view model.
        return (T) new MqttVirtualScanningSourceViewModel(addMqttVirtualScanningSourceUseCase, mapper);
    }
}

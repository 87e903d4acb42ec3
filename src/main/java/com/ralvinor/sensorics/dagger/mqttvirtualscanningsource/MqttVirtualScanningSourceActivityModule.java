/*
 * Builds the view model for MqttVirtualScanningSourceActivity. A factory holding
 * AddMqttVirtualScanningSourceUseCase and the source model mapper is passed to a ViewModelProvider
 * keyed on the activity, which calls the factory only when the activity's store lacks the view
 * model.
 */
package com.ralvinor.sensorics.dagger.mqttvirtualscanningsource;

import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.AddMqttVirtualScanningSourceUseCase;
import com.ralvinor.sensorics.model.mapper.MqttVirtualScanningSourceModelDataMapper;
import com.ralvinor.sensorics.ui.settings.virtualscanningsources.MqttVirtualScanningSourceActivity;
import com.ralvinor.sensorics.viewmodel.MqttVirtualScanningSourceViewModel;
import com.ralvinor.sensorics.viewmodel.factory.MqttVirtualScanningSourceViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class MqttVirtualScanningSourceActivityModule {
    @Provides
    MqttVirtualScanningSourceViewModelFactory provideMqttVirtualScanningSourceViewModelFactory(
            AddMqttVirtualScanningSourceUseCase addMqttVirtualScanningSourceUseCase,
            MqttVirtualScanningSourceModelDataMapper virtualScanningSourceModelDataMapper) {
        return new MqttVirtualScanningSourceViewModelFactory(addMqttVirtualScanningSourceUseCase,
                virtualScanningSourceModelDataMapper);
    }

    @Provides
    MqttVirtualScanningSourceViewModel provideMqttVirtualScanningSourceViewModel(
            MqttVirtualScanningSourceActivity mqttVirtualScanningSourceActivity,
            MqttVirtualScanningSourceViewModelFactory mqttVirtualScanningSourceViewModelFactory) {
        // This provider is unscoped, so it runs on every injection, yet each run returns the view
        // model stored for this activity.
        return new ViewModelProvider(mqttVirtualScanningSourceActivity, mqttVirtualScanningSourceViewModelFactory)
                .get(MqttVirtualScanningSourceViewModel.class);
    }
}

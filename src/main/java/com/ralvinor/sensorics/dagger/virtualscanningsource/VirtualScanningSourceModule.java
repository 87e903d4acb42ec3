/*
 * Builds the MQTT virtual scanning source repository from the Room database and its entity mapper.
 * That repository is then handed to six use cases: add, delete, fetch all, fetch enabled, fetch by
 * id and update. Every use case depends only on the MqttVirtualScanningSourceRepository interface,
 * so swapping the implementation touches only the first method. None of the methods is scoped, so
 * each use case request may construct a new repository around whatever database instance the graph
 * supplies.
 */
package com.ralvinor.sensorics.dagger.virtualscanningsource;

import com.ralvinor.sensorics.data.mapper.MqttVirtualScanningSourceDataMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.virtualscanningsource.MqttVirtualScanningSourceRepositoryImpl;
import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.UpdateVirtualScanningSourceUseCase;
import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.AddMqttVirtualScanningSourceUseCase;
import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.DeleteMqttVirtualScanningSourceUseCase;
import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.GetAllEnabledMqttVirtualScanningSourceUseCase;
import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.GetAllMqttVirtualScanningSourcesUseCase;
import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.GetMqttVirtualScanningSourceByIdUseCase;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;

import dagger.Module;
import dagger.Provides;

/** The MQTT sources of virtual scanning, for the screens and services whose ActivityBuilder_Bind* lists it. */
@Module
public class VirtualScanningSourceModule {
    /**
     * Binds the interface to MqttVirtualScanningSourceRepositoryImpl; consumers only ever receive
     * the interface type.
     */
    @Provides
    MqttVirtualScanningSourceRepository provideMqttVirtualScanningSourceRepository(SensoricsDatabase sensoricsDatabase,
            MqttVirtualScanningSourceDataMapper dataMapper) {
        return new MqttVirtualScanningSourceRepositoryImpl(sensoricsDatabase, dataMapper);
    }

    @Provides
    AddMqttVirtualScanningSourceUseCase provideAddMqttVirtualScanningSourceUseCase(
            MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
        return new AddMqttVirtualScanningSourceUseCase(mqttVirtualScanningSourceRepository);
    }

    /**
     * This binding is served through
     * VirtualScanningSourceModule_ProvideDeleteMqttVirtualScanningSourceUseCaseFactory, which asks
     * for the repository only when get() runs.
     */
    @Provides
    DeleteMqttVirtualScanningSourceUseCase provideDeleteMqttVirtualScanningSourceUseCase(
            MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
        return new DeleteMqttVirtualScanningSourceUseCase(mqttVirtualScanningSourceRepository);
    }

    @Provides
    GetAllEnabledMqttVirtualScanningSourceUseCase provideGetAllEnabledMqttVirtualScanningSourceUseCase(
            MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
        return new GetAllEnabledMqttVirtualScanningSourceUseCase(mqttVirtualScanningSourceRepository);
    }

    /**
     * The method name is singular while the type is plural; only the return type decides the
     * binding.
     */
    @Provides
    GetAllMqttVirtualScanningSourcesUseCase provideGetAllMqttVirtualScanningSourceUseCase(
            MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
        return new GetAllMqttVirtualScanningSourcesUseCase(mqttVirtualScanningSourceRepository);
    }

    @Provides
    GetMqttVirtualScanningSourceByIdUseCase provideGetMqttVirtualScanningSourceByIdUseCase(
            MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
        return new GetMqttVirtualScanningSourceByIdUseCase(mqttVirtualScanningSourceRepository);
    }

    /**
     * The update use case gets the MQTT repository like the others, so its updates go through the
     * same implementation.
     */
    @Provides
    UpdateVirtualScanningSourceUseCase provideUpdateVirtualScanningSourceUseCase(
            MqttVirtualScanningSourceRepository mqttVirtualScanningSourceRepository) {
        return new UpdateVirtualScanningSourceUseCase(mqttVirtualScanningSourceRepository);
    }
}

/*
 * Supplies AzureMqttPublishRepository from the module, giving it the SensoricsDatabase and an
 * AzureMqttPublishDataMapper. get() reads both providers, database first, then calls the module's
 * provideAzureMqttPublishRepository. Its output is one of the four repositories that the
 * all-repositories factory in this package takes as input.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.data.mapper.AzureMqttPublishDataMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.domain.ifttt.publish.AzureMqttPublishRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideAzureMqttPublishRepositoryFactory implements Factory<AzureMqttPublishRepository> {
    private final PublisherModule module;

    /**
     * Database provider, resolved on every get(), so sharing one database instance depends on this
     * provider's own scoping.
     */
    private final Provider<SensoricsDatabase> sensoricsDatabaseProvider;

    /**
     * Mapper provider, read after the database provider in get().
     */
    private final Provider<AzureMqttPublishDataMapper> azureMqttPublishDataMapperProvider;

    public PublisherModule_ProvideAzureMqttPublishRepositoryFactory(
            PublisherModule module,
            Provider<SensoricsDatabase> sensoricsDatabaseProvider,
            Provider<AzureMqttPublishDataMapper> azureMqttPublishDataMapperProvider) {
        this.module = module;
        this.sensoricsDatabaseProvider = sensoricsDatabaseProvider;
        this.azureMqttPublishDataMapperProvider = azureMqttPublishDataMapperProvider;
    }

    @Override
    public AzureMqttPublishRepository get() {
        return provideAzureMqttPublishRepository(module, sensoricsDatabaseProvider.get(), azureMqttPublishDataMapperProvider.get());
    }

    public static PublisherModule_ProvideAzureMqttPublishRepositoryFactory create(
            PublisherModule module,
            Provider<SensoricsDatabase> sensoricsDatabaseProvider,
            Provider<AzureMqttPublishDataMapper> azureMqttPublishDataMapperProvider) {
        return new PublisherModule_ProvideAzureMqttPublishRepositoryFactory(module, sensoricsDatabaseProvider, azureMqttPublishDataMapperProvider);
    }

    public static AzureMqttPublishRepository provideAzureMqttPublishRepository(
            PublisherModule instance, SensoricsDatabase sensoricsDatabase,
            AzureMqttPublishDataMapper azureMqttPublishDataMapper) {
        // A null repository from the module throws NullPointerException here with the message
        // shown, so no caller receives null.
        return Preconditions.checkNotNull(instance.provideAzureMqttPublishRepository(sensoricsDatabase, azureMqttPublishDataMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}

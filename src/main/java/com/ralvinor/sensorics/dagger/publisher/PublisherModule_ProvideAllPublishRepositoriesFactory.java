/*
 * Collects the four publish repositories (Azure MQTT, Google, MQTT and REST) into one List of
 * PublishRepository over subtypes of BasePublish. get() resolves each repository from its own
 * provider in that fixed order and passes all four to the module's provideAllPublishRepositories,
 * which returns the list. The concrete list type, its order and whether it may hold duplicates are
 * decided by the module, not here. A null list from the module is rejected with a
 * NullPointerException.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.ifttt.publish.AzureMqttPublishRepository;
import com.ralvinor.sensorics.domain.ifttt.publish.GooglePublishRepository;
import com.ralvinor.sensorics.domain.ifttt.publish.MqttPublishRepository;
import com.ralvinor.sensorics.domain.ifttt.publish.PublishRepository;
import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * The wildcard element type lets one list hold repositories for different publish kinds, each
 * typed to its own BasePublish subtype.
 */
public final class PublisherModule_ProvideAllPublishRepositoriesFactory implements Factory<List<PublishRepository<? extends BasePublish>>> {
    private final PublisherModule module;

    /**
     * Each of the four providers is resolved only inside get(), once per repository per call.
     */
    private final Provider<AzureMqttPublishRepository> azureMqttPublishRepositoryProvider;

    private final Provider<GooglePublishRepository> googlePublishRepositoryProvider;

    private final Provider<MqttPublishRepository> mqttPublishRepositoryProvider;

    private final Provider<RestPublishRepository> restPublishRepositoryProvider;

    public PublisherModule_ProvideAllPublishRepositoriesFactory(
            PublisherModule module,
            Provider<AzureMqttPublishRepository> azureMqttPublishRepositoryProvider,
            Provider<GooglePublishRepository> googlePublishRepositoryProvider,
            Provider<MqttPublishRepository> mqttPublishRepositoryProvider,
            Provider<RestPublishRepository> restPublishRepositoryProvider) {
        this.module = module;
        this.azureMqttPublishRepositoryProvider = azureMqttPublishRepositoryProvider;
        this.googlePublishRepositoryProvider = googlePublishRepositoryProvider;
        this.mqttPublishRepositoryProvider = mqttPublishRepositoryProvider;
        this.restPublishRepositoryProvider = restPublishRepositoryProvider;
    }

    @Override
    public List<PublishRepository<? extends BasePublish>> get() {
        // Providers are queried in the order Azure, Google, MQTT, REST, since Java evaluates
        // arguments left to right, so any side effects of creating the repositories happen in that
        // order.
        return provideAllPublishRepositories(module, azureMqttPublishRepositoryProvider.get(), googlePublishRepositoryProvider.get(), mqttPublishRepositoryProvider.get(), restPublishRepositoryProvider.get());
    }

    public static PublisherModule_ProvideAllPublishRepositoriesFactory create(
            PublisherModule module,
            Provider<AzureMqttPublishRepository> azureMqttPublishRepositoryProvider,
            Provider<GooglePublishRepository> googlePublishRepositoryProvider,
            Provider<MqttPublishRepository> mqttPublishRepositoryProvider,
            Provider<RestPublishRepository> restPublishRepositoryProvider) {
        return new PublisherModule_ProvideAllPublishRepositoriesFactory(module, azureMqttPublishRepositoryProvider, googlePublishRepositoryProvider, mqttPublishRepositoryProvider, restPublishRepositoryProvider);
    }

    public static List<PublishRepository<? extends BasePublish>> provideAllPublishRepositories(
            PublisherModule instance,
            AzureMqttPublishRepository azureMqttPublishRepository,
            GooglePublishRepository googlePublishRepository,
            MqttPublishRepository mqttPublishRepository,
            RestPublishRepository restPublishRepository) {
        // Only the list reference is checked for null; the elements the module puts into it are
        // not inspected.
        return Preconditions.checkNotNull(instance.provideAllPublishRepositories(azureMqttPublishRepository, googlePublishRepository, mqttPublishRepository, restPublishRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

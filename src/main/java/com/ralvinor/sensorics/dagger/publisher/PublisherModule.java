/*
 * Builds the four publish repositories (Azure MQTT, Google, MQTT and REST), each over
 * SensoricsDatabase and the data mappers for its kind, then the use cases that sit on them.
 * Single-kind use cases take one repository. The add, update and delete use cases reach any kind
 * through GetRepositoryForPublishUseCase, and the get-all use cases walk a list of all four. No
 * binding is scoped, so every injection builds new repositories and use cases.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.data.mapper.AzureMqttPublishDataMapper;
import com.ralvinor.sensorics.data.mapper.GooglePublishDataMapper;
import com.ralvinor.sensorics.data.mapper.MqttPublishDataMapper;
import com.ralvinor.sensorics.data.mapper.RestHeaderDataMapper;
import com.ralvinor.sensorics.data.mapper.RestHttpGetParamDataMapper;
import com.ralvinor.sensorics.data.mapper.RestPublishDataMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.domain.FormatListManager;
import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.ifttt.publish.AzureMqttPublishRepository;
import com.ralvinor.sensorics.domain.ifttt.publish.GooglePublishRepository;
import com.ralvinor.sensorics.domain.ifttt.publish.MqttPublishRepository;
import com.ralvinor.sensorics.domain.ifttt.publish.PublishRepository;
import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;
import com.ralvinor.sensorics.domain.interactor.ifttt.UpdateAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.azuremqttpublish.GetAzureMqttPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.googlepublish.GetGooglePublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.mqttpublish.GetMqttPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.DeleteAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllEnabledPublishersUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllPublishersUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetRepositoryForPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.restpublish.GetRestPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.publisher.ConvertJsonToPublishersUseCase;
import com.ralvinor.sensorics.domain.interactor.publisher.ConvertObjectsToJsonUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeleteRestHeaderUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeleteRestHttpGetParamUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHeadersByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHttpGetParamsByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveRestHeaderUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveRestHttpGetParamUseCase;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;
import java.util.List;

/** The publishers of the four kinds, for the screens and services whose ActivityBuilder_Bind* lists it. */
@Module
public class PublisherModule {
    @Provides
    AzureMqttPublishRepository provideAzureMqttPublishRepository(SensoricsDatabase sensoricsDatabase,
            AzureMqttPublishDataMapper azureMqttPublishDataMapper) {
        return new AzureMqttPublishRepository(sensoricsDatabase, azureMqttPublishDataMapper);
    }

    @Provides
    GooglePublishRepository provideGooglePublishRepository(SensoricsDatabase sensoricsDatabase,
            GooglePublishDataMapper googlePublishDataMapper) {
        return new GooglePublishRepository(sensoricsDatabase, googlePublishDataMapper);
    }

    @Provides
    MqttPublishRepository provideMqttPublishRepository(SensoricsDatabase sensoricsDatabase,
            MqttPublishDataMapper mqttPublishDataMapper) {
        return new MqttPublishRepository(sensoricsDatabase, mqttPublishDataMapper);
    }

    /**
     * REST is the only kind with extra mappers, one for headers and one for GET parameters,
     * besides its publish mapper.
     */
    @Provides
    RestPublishRepository provideRESTPublishRepository(SensoricsDatabase sensoricsDatabase,
            RestPublishDataMapper restPublishDataMapper, RestHeaderDataMapper restHeaderDataMapper,
            RestHttpGetParamDataMapper restHttpGetParamDataMapper) {
        return new RestPublishRepository(sensoricsDatabase, restPublishDataMapper, restHeaderDataMapper,
                restHttpGetParamDataMapper);
    }

    /**
     * Arrays.asList gives a fixed-size list: add and remove throw UnsupportedOperationException.
     * The order is Azure MQTT, Google, MQTT, REST. Because nothing is scoped, these repositories
     * are separate instances from those handed to GetRepositoryForPublishUseCase.
     */
    @Provides
    List<PublishRepository<? extends BasePublish>> provideAllPublishRepositories(
            AzureMqttPublishRepository azureMqttPublishRepository, GooglePublishRepository googlePublishRepository,
            MqttPublishRepository mqttPublishRepository, RestPublishRepository restPublishRepository) {
        return Arrays.asList(azureMqttPublishRepository, googlePublishRepository, mqttPublishRepository,
                restPublishRepository);
    }

    /**
     * Receives all four repositories so it can pick one per publish. A new publish kind needs its
     * repository added both here and in the list above.
     */
    @Provides
    GetRepositoryForPublishUseCase provideGetRepositoryForPublishUseCase(
            AzureMqttPublishRepository azureMqttPublishRepository, GooglePublishRepository googlePublishRepository,
            MqttPublishRepository mqttPublishRepository, RestPublishRepository restPublishRepository) {
        return new GetRepositoryForPublishUseCase(azureMqttPublishRepository, googlePublishRepository,
                mqttPublishRepository, restPublishRepository);
    }

    /**
     * Add, update and delete each wrap a selector built from this module. Each of these use cases
     * gets its own selector instance.
     */
    @Provides
    AddAnyPublishUseCase provideAddAnyPublishUseCase(GetRepositoryForPublishUseCase getRepositoryForPublishUseCase) {
        return new AddAnyPublishUseCase(getRepositoryForPublishUseCase);
    }

    @Provides
    UpdateAnyPublishUseCase provideUpdateAnyPublishUseCase(
            GetRepositoryForPublishUseCase getRepositoryForPublishUseCase) {
        return new UpdateAnyPublishUseCase(getRepositoryForPublishUseCase);
    }

    @Provides
    DeleteAnyPublishUseCase provideDeleteAnyPublishUseCase(
            GetRepositoryForPublishUseCase getRepositoryForPublishUseCase) {
        return new DeleteAnyPublishUseCase(getRepositoryForPublishUseCase);
    }

    /**
     * Both get-all use cases take only the list, so a kind left out of
     * provideAllPublishRepositories never appears in their results.
     */
    @Provides
    GetAllPublishersUseCase provideGetAllPublishersUseCase(
            List<PublishRepository<? extends BasePublish>> repositories) {
        return new GetAllPublishersUseCase(repositories);
    }

    @Provides
    GetAllEnabledPublishersUseCase provideGetAllEnabledPublishersUseCase(
            List<PublishRepository<? extends BasePublish>> repositories) {
        return new GetAllEnabledPublishersUseCase(repositories);
    }

    @Provides
    GetAzureMqttPublishByIdUseCase provideGetAzureMqttPublishByIdUseCase(
            AzureMqttPublishRepository azureMqttPublishRepository) {
        return new GetAzureMqttPublishByIdUseCase(azureMqttPublishRepository);
    }

    @Provides
    GetGooglePublishByIdUseCase provideGetGooglePublishByIdUseCase(GooglePublishRepository googlePublishRepository) {
        return new GetGooglePublishByIdUseCase(googlePublishRepository);
    }

    @Provides
    GetMqttPublishByIdUseCase provideGetMqttPublishByIdUseCase(MqttPublishRepository mqttPublishRepository) {
        return new GetMqttPublishByIdUseCase(mqttPublishRepository);
    }

    @Provides
    GetRestPublishByIdUseCase provideGetRestPublishByIdUseCase(RestPublishRepository restPublishRepository) {
        return new GetRestPublishByIdUseCase(restPublishRepository);
    }

    /**
     * The REST header and GET-parameter use cases all go through RestPublishRepository. There is
     * no separate repository for headers or parameters.
     */
    @Provides
    GetRestHeadersByIdUseCase provideGetRESTHeadersByIdUseCase(RestPublishRepository restPublishRepository) {
        return new GetRestHeadersByIdUseCase(restPublishRepository);
    }

    @Provides
    SaveRestHeaderUseCase provideSaveRESTHeaderUseCase(RestPublishRepository restPublishRepository) {
        return new SaveRestHeaderUseCase(restPublishRepository);
    }

    @Provides
    DeleteRestHeaderUseCase provideDeleteRESTHeaderUseCase(RestPublishRepository restPublishRepository) {
        return new DeleteRestHeaderUseCase(restPublishRepository);
    }

    @Provides
    GetRestHttpGetParamsByIdUseCase provideGetRESTHttpGetParamsByIdUseCase(
            RestPublishRepository restPublishRepository) {
        return new GetRestHttpGetParamsByIdUseCase(restPublishRepository);
    }

    @Provides
    SaveRestHttpGetParamUseCase provideSaveRESTHttpGetParamUseCase(RestPublishRepository restPublishRepository) {
        return new SaveRestHttpGetParamUseCase(restPublishRepository);
    }

    @Provides
    DeleteRestHttpGetParamUseCase provideDeleteRESTHttpGetParamUseCase(RestPublishRepository restPublishRepository) {
        return new DeleteRestHttpGetParamUseCase(restPublishRepository);
    }

    /**
     * The binding is keyed by the full type ConvertObjectsToJsonUseCase<BasePublish>. An injection
     * site asking for another type argument finds no provider in this module.
     */
    @Provides
    ConvertObjectsToJsonUseCase<BasePublish> provideConvertPublishersToJsonUseCase() {
        return new ConvertObjectsToJsonUseCase<>();
    }

    /**
     * Takes no dependencies, so each injection gets a fresh converter.
     */
    @Provides
    ConvertJsonToPublishersUseCase provideConvertJsonToPublishersUseCase() {
        return new ConvertJsonToPublishersUseCase();
    }

    /**
     * Placeholder strings are derived from FormatListManager. The Google Cloud and MQTT editor
     * factories receive this use case.
     */
    @Provides
    GetAllDeviceParameterPlaceholderStringsUseCase provideGetAllDeviceParameterPlaceholderStringsUseCase(
            FormatListManager formatListManager) {
        return new GetAllDeviceParameterPlaceholderStringsUseCase(formatListManager);
    }
}

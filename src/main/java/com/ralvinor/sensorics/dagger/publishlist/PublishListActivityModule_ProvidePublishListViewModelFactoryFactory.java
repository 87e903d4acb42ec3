/*
 * Builds the PublishListViewModelFactory for Dagger from fourteen dependencies: eight use-case
 * objects and six mapper objects. The constructor only stores the module and one Provider per
 * dependency. get() resolves every provider in a fixed order and hands the results to the static
 * providePublishListViewModelFactory, which calls the module and rejects a null result. create()
 * is the static entry point the component wiring uses in place of the constructor, so the
 * providers must be supplied before any get().
 */
package com.ralvinor.sensorics.dagger.publishlist;

import com.ralvinor.sensorics.domain.interactor.ifttt.UpdateAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.azuremqttpublish.GetAzureMqttPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.googlepublish.GetGooglePublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.mqttpublish.GetMqttPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.DeleteAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllPublishersUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.restpublish.GetRestPublishByIdUseCase;
import com.ralvinor.sensorics.model.mapper.AzureMqttPublishModelDataMapper;
import com.ralvinor.sensorics.model.mapper.GooglePublishDataMapper;
import com.ralvinor.sensorics.model.mapper.GooglePublishModelDataMapper;
import com.ralvinor.sensorics.model.mapper.MqttPublishModelDataMapper;
import com.ralvinor.sensorics.model.mapper.RESTPublishDataMapper;
import com.ralvinor.sensorics.model.mapper.RESTPublishModelDataMapper;
import com.ralvinor.sensorics.viewmodel.factory.PublishListViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishListActivityModule_ProvidePublishListViewModelFactoryFactory implements Factory<PublishListViewModelFactory> {
  /**
   * The module's providePublishListViewModelFactory does the construction; this class only gathers
   * its arguments and passes this instance into the static method on each get().
   */
  private final PublishListActivityModule module;

  /**
   * One Provider per parameter of the module method follows, in that method's parameter order.
   * Each is held unresolved, so no dependency is built until get() runs.
   */
  private final Provider<GetRestPublishByIdUseCase> getRestPublishByIdUseCaseProvider;

  private final Provider<GetGooglePublishByIdUseCase> getGooglePublishByIdUseCaseProvider;

  private final Provider<GetMqttPublishByIdUseCase> getMqttPublishByIdUseCaseProvider;

  private final Provider<GetAzureMqttPublishByIdUseCase> getAzureMqttPublishByIdUseCaseProvider;

  private final Provider<GetAllPublishersUseCase> getAllPublishersUseCaseProvider;

  private final Provider<DeleteAnyPublishUseCase> deleteAnyPublishUseCaseProvider;

  private final Provider<AddAnyPublishUseCase> addAnyPublishUseCaseProvider;

  private final Provider<UpdateAnyPublishUseCase> updateAnyPublishUseCaseProvider;

  /**
   * The mapper providers begin here. The Google and REST kinds each contribute two mapper types,
   * while the MQTT and Azure MQTT kinds contribute one each.
   */
  private final Provider<GooglePublishDataMapper> googlePublishDataMapperProvider;

  private final Provider<GooglePublishModelDataMapper> googlePublishModelDataMapperProvider;

  private final Provider<RESTPublishDataMapper> restPublishDataMapperProvider;

  private final Provider<RESTPublishModelDataMapper> restPublishModelDataMapperProvider;

  private final Provider<MqttPublishModelDataMapper> mqttPublishModelDataMapperProvider;

  private final Provider<AzureMqttPublishModelDataMapper> azureMqttPublishModelDataMapperProvider;

  /**
   * Stores each argument without checking it, so a null provider surfaces as a
   * NullPointerException only when get() calls it.
   */
  public PublishListActivityModule_ProvidePublishListViewModelFactoryFactory(
      PublishListActivityModule module,
      Provider<GetRestPublishByIdUseCase> getRestPublishByIdUseCaseProvider,
      Provider<GetGooglePublishByIdUseCase> getGooglePublishByIdUseCaseProvider,
      Provider<GetMqttPublishByIdUseCase> getMqttPublishByIdUseCaseProvider,
      Provider<GetAzureMqttPublishByIdUseCase> getAzureMqttPublishByIdUseCaseProvider,
      Provider<GetAllPublishersUseCase> getAllPublishersUseCaseProvider,
      Provider<DeleteAnyPublishUseCase> deleteAnyPublishUseCaseProvider,
      Provider<AddAnyPublishUseCase> addAnyPublishUseCaseProvider,
      Provider<UpdateAnyPublishUseCase> updateAnyPublishUseCaseProvider,
      Provider<GooglePublishDataMapper> googlePublishDataMapperProvider,
      Provider<GooglePublishModelDataMapper> googlePublishModelDataMapperProvider,
      Provider<RESTPublishDataMapper> restPublishDataMapperProvider,
      Provider<RESTPublishModelDataMapper> restPublishModelDataMapperProvider,
      Provider<MqttPublishModelDataMapper> mqttPublishModelDataMapperProvider,
      Provider<AzureMqttPublishModelDataMapper> azureMqttPublishModelDataMapperProvider) {
    this.module = module;
    this.getRestPublishByIdUseCaseProvider = getRestPublishByIdUseCaseProvider;
    this.getGooglePublishByIdUseCaseProvider = getGooglePublishByIdUseCaseProvider;
    this.getMqttPublishByIdUseCaseProvider = getMqttPublishByIdUseCaseProvider;
    this.getAzureMqttPublishByIdUseCaseProvider = getAzureMqttPublishByIdUseCaseProvider;
    this.getAllPublishersUseCaseProvider = getAllPublishersUseCaseProvider;
    this.deleteAnyPublishUseCaseProvider = deleteAnyPublishUseCaseProvider;
    this.addAnyPublishUseCaseProvider = addAnyPublishUseCaseProvider;
    this.updateAnyPublishUseCaseProvider = updateAnyPublishUseCaseProvider;
    this.googlePublishDataMapperProvider = googlePublishDataMapperProvider;
    this.googlePublishModelDataMapperProvider = googlePublishModelDataMapperProvider;
    this.restPublishDataMapperProvider = restPublishDataMapperProvider;
    this.restPublishModelDataMapperProvider = restPublishModelDataMapperProvider;
    this.mqttPublishModelDataMapperProvider = mqttPublishModelDataMapperProvider;
    this.azureMqttPublishModelDataMapperProvider = azureMqttPublishModelDataMapperProvider;
  }

  @Override
  public PublishListViewModelFactory get() {
    // No result is kept between calls, so every get() asks all fourteen providers again, left to
    // right, and calls the module again. Whether a dependency is shared across calls therefore
    // depends entirely on its own provider. Because every parameter has a distinct type,
    // reordering these arguments fails to compile rather than miswiring a dependency.
    return providePublishListViewModelFactory(module, getRestPublishByIdUseCaseProvider.get(), getGooglePublishByIdUseCaseProvider.get(), getMqttPublishByIdUseCaseProvider.get(), getAzureMqttPublishByIdUseCaseProvider.get(), getAllPublishersUseCaseProvider.get(), deleteAnyPublishUseCaseProvider.get(), addAnyPublishUseCaseProvider.get(), updateAnyPublishUseCaseProvider.get(), googlePublishDataMapperProvider.get(), googlePublishModelDataMapperProvider.get(), restPublishDataMapperProvider.get(), restPublishModelDataMapperProvider.get(), mqttPublishModelDataMapperProvider.get(), azureMqttPublishModelDataMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor. It passes the module and the providers through
   * unchanged and in the same order, and does no resolution or checking of its own.
   */
  public static PublishListActivityModule_ProvidePublishListViewModelFactoryFactory create(
      PublishListActivityModule module,
      Provider<GetRestPublishByIdUseCase> getRestPublishByIdUseCaseProvider,
      Provider<GetGooglePublishByIdUseCase> getGooglePublishByIdUseCaseProvider,
      Provider<GetMqttPublishByIdUseCase> getMqttPublishByIdUseCaseProvider,
      Provider<GetAzureMqttPublishByIdUseCase> getAzureMqttPublishByIdUseCaseProvider,
      Provider<GetAllPublishersUseCase> getAllPublishersUseCaseProvider,
      Provider<DeleteAnyPublishUseCase> deleteAnyPublishUseCaseProvider,
      Provider<AddAnyPublishUseCase> addAnyPublishUseCaseProvider,
      Provider<UpdateAnyPublishUseCase> updateAnyPublishUseCaseProvider,
      Provider<GooglePublishDataMapper> googlePublishDataMapperProvider,
      Provider<GooglePublishModelDataMapper> googlePublishModelDataMapperProvider,
      Provider<RESTPublishDataMapper> restPublishDataMapperProvider,
      Provider<RESTPublishModelDataMapper> restPublishModelDataMapperProvider,
      Provider<MqttPublishModelDataMapper> mqttPublishModelDataMapperProvider,
      Provider<AzureMqttPublishModelDataMapper> azureMqttPublishModelDataMapperProvider) {
    return new PublishListActivityModule_ProvidePublishListViewModelFactoryFactory(module, getRestPublishByIdUseCaseProvider, getGooglePublishByIdUseCaseProvider, getMqttPublishByIdUseCaseProvider, getAzureMqttPublishByIdUseCaseProvider, getAllPublishersUseCaseProvider, deleteAnyPublishUseCaseProvider, addAnyPublishUseCaseProvider, updateAnyPublishUseCaseProvider, googlePublishDataMapperProvider, googlePublishModelDataMapperProvider, restPublishDataMapperProvider, restPublishModelDataMapperProvider, mqttPublishModelDataMapperProvider, azureMqttPublishModelDataMapperProvider);
  }

  /**
   * Takes already-resolved dependencies, so code holding concrete objects can build the factory
   * without wrapping each one in a Provider. get() also routes through here, so both paths share
   * one null check.
   */
  public static PublishListViewModelFactory providePublishListViewModelFactory(
      PublishListActivityModule instance, GetRestPublishByIdUseCase getRestPublishByIdUseCase,
      GetGooglePublishByIdUseCase getGooglePublishByIdUseCase,
      GetMqttPublishByIdUseCase getMqttPublishByIdUseCase,
      GetAzureMqttPublishByIdUseCase getAzureMqttPublishByIdUseCase,
      GetAllPublishersUseCase getAllPublishersUseCase,
      DeleteAnyPublishUseCase deleteAnyPublishUseCase, AddAnyPublishUseCase addAnyPublishUseCase,
      UpdateAnyPublishUseCase updateAnyPublishUseCase,
      GooglePublishDataMapper googlePublishDataMapper,
      GooglePublishModelDataMapper googlePublishModelDataMapper,
      RESTPublishDataMapper restPublishDataMapper,
      RESTPublishModelDataMapper restPublishModelDataMapper,
      MqttPublishModelDataMapper mqttPublishModelDataMapper,
      AzureMqttPublishModelDataMapper azureMqttPublishModelDataMapper) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so this class never yields a null PublishListViewModelFactory.
    return Preconditions.checkNotNull(instance.providePublishListViewModelFactory(getRestPublishByIdUseCase, getGooglePublishByIdUseCase, getMqttPublishByIdUseCase, getAzureMqttPublishByIdUseCase, getAllPublishersUseCase, deleteAnyPublishUseCase, addAnyPublishUseCase, updateAnyPublishUseCase, googlePublishDataMapper, googlePublishModelDataMapper, restPublishDataMapper, restPublishModelDataMapper, mqttPublishModelDataMapper, azureMqttPublishModelDataMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Populates a PublishListFragment with thirteen collaborators: the Android injector of its
 * DaggerFragment base, three text use cases set through
 * ShareableItemsListFragment_MembersInjector, and nine members of its own. Those nine are a view
 * model, two JSON conversion use cases and six mappers. The constructor and create only store the
 * providers, so nothing is built until injectMembers pulls one value from each provider and hands
 * it to a setter. The setters are public and static, so other code can fill a single field without
 * building this class.
 */
package com.ralvinor.sensorics.ui.settings.publishers;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.interactor.data.ReadTextUseCase;
import com.ralvinor.sensorics.domain.interactor.data.StoreTempTextUseCase;
import com.ralvinor.sensorics.domain.interactor.data.StoreTextUseCase;
import com.ralvinor.sensorics.domain.interactor.publisher.ConvertJsonToPublishersUseCase;
import com.ralvinor.sensorics.domain.interactor.publisher.ConvertObjectsToJsonUseCase;
import com.ralvinor.sensorics.model.mapper.AzureMqttPublishModelDataMapper;
import com.ralvinor.sensorics.model.mapper.GooglePublishDataMapper;
import com.ralvinor.sensorics.model.mapper.GooglePublishModelDataMapper;
import com.ralvinor.sensorics.model.mapper.MqttPublishModelDataMapper;
import com.ralvinor.sensorics.model.mapper.RESTPublishDataMapper;
import com.ralvinor.sensorics.model.mapper.RESTPublishModelDataMapper;
import com.ralvinor.sensorics.ui.ShareableItemsListFragment_MembersInjector;
import com.ralvinor.sensorics.viewmodel.PublishListViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * The class and all its fields are final, so an instance keeps the same thirteen providers for its
 * whole life and can be reused for any number of fragments.
 */
public final class PublishListFragment_MembersInjector implements MembersInjector<PublishListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<StoreTextUseCase> storeTextUseCaseProvider;

  private final Provider<StoreTempTextUseCase> storeTempTextUseCaseProvider;

  private final Provider<ReadTextUseCase> readTextUseCaseProvider;

  private final Provider<PublishListViewModel> publishListViewModelProvider;

  /**
   * This provider is keyed on the exact parameterised type
   * ConvertObjectsToJsonUseCase<BasePublish>, so a binding for a different type argument cannot
   * satisfy it.
   */
  private final Provider<ConvertObjectsToJsonUseCase<BasePublish>> convertPublishersToJsonUseCaseProvider;

  private final Provider<ConvertJsonToPublishersUseCase> convertJsonToPublishersUseCaseProvider;

  /**
   * Model mappers and data mappers are held apart. REST and Google have both kinds here, while
   * MQTT and Azure MQTT have only a model mapper.
   */
  private final Provider<RESTPublishModelDataMapper> restPublishModelDataMapperProvider;

  private final Provider<MqttPublishModelDataMapper> mqttPublishModelDataMapperProvider;

  private final Provider<AzureMqttPublishModelDataMapper> azureMqttPublishModelDataMapperProvider;

  private final Provider<GooglePublishModelDataMapper> googlePublishModelDataMapperProvider;

  private final Provider<RESTPublishDataMapper> restPublishDataMapperProvider;

  private final Provider<GooglePublishDataMapper> googlePublishDataMapperProvider;

  /**
   * Taking providers instead of instances defers every dependency until injection. Each parameter
   * has a distinct Provider type, so a misordered call fails to compile instead of wiring the
   * wrong object.
   */
  public PublishListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StoreTextUseCase> storeTextUseCaseProvider,
      Provider<StoreTempTextUseCase> storeTempTextUseCaseProvider,
      Provider<ReadTextUseCase> readTextUseCaseProvider,
      Provider<PublishListViewModel> publishListViewModelProvider,
      Provider<ConvertObjectsToJsonUseCase<BasePublish>> convertPublishersToJsonUseCaseProvider,
      Provider<ConvertJsonToPublishersUseCase> convertJsonToPublishersUseCaseProvider,
      Provider<RESTPublishModelDataMapper> restPublishModelDataMapperProvider,
      Provider<MqttPublishModelDataMapper> mqttPublishModelDataMapperProvider,
      Provider<AzureMqttPublishModelDataMapper> azureMqttPublishModelDataMapperProvider,
      Provider<GooglePublishModelDataMapper> googlePublishModelDataMapperProvider,
      Provider<RESTPublishDataMapper> restPublishDataMapperProvider,
      Provider<GooglePublishDataMapper> googlePublishDataMapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.storeTextUseCaseProvider = storeTextUseCaseProvider;
    this.storeTempTextUseCaseProvider = storeTempTextUseCaseProvider;
    this.readTextUseCaseProvider = readTextUseCaseProvider;
    this.publishListViewModelProvider = publishListViewModelProvider;
    this.convertPublishersToJsonUseCaseProvider = convertPublishersToJsonUseCaseProvider;
    this.convertJsonToPublishersUseCaseProvider = convertJsonToPublishersUseCaseProvider;
    this.restPublishModelDataMapperProvider = restPublishModelDataMapperProvider;
    this.mqttPublishModelDataMapperProvider = mqttPublishModelDataMapperProvider;
    this.azureMqttPublishModelDataMapperProvider = azureMqttPublishModelDataMapperProvider;
    this.googlePublishModelDataMapperProvider = googlePublishModelDataMapperProvider;
    this.restPublishDataMapperProvider = restPublishDataMapperProvider;
    this.googlePublishDataMapperProvider = googlePublishDataMapperProvider;
  }

  /**
   * This factory mirrors the constructor argument for argument and returns the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<PublishListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StoreTextUseCase> storeTextUseCaseProvider,
      Provider<StoreTempTextUseCase> storeTempTextUseCaseProvider,
      Provider<ReadTextUseCase> readTextUseCaseProvider,
      Provider<PublishListViewModel> publishListViewModelProvider,
      Provider<ConvertObjectsToJsonUseCase<BasePublish>> convertPublishersToJsonUseCaseProvider,
      Provider<ConvertJsonToPublishersUseCase> convertJsonToPublishersUseCaseProvider,
      Provider<RESTPublishModelDataMapper> restPublishModelDataMapperProvider,
      Provider<MqttPublishModelDataMapper> mqttPublishModelDataMapperProvider,
      Provider<AzureMqttPublishModelDataMapper> azureMqttPublishModelDataMapperProvider,
      Provider<GooglePublishModelDataMapper> googlePublishModelDataMapperProvider,
      Provider<RESTPublishDataMapper> restPublishDataMapperProvider,
      Provider<GooglePublishDataMapper> googlePublishDataMapperProvider) {
    return new PublishListFragment_MembersInjector(
        androidInjectorProvider,
        storeTextUseCaseProvider,
        storeTempTextUseCaseProvider,
        readTextUseCaseProvider,
        publishListViewModelProvider,
        convertPublishersToJsonUseCaseProvider,
        convertJsonToPublishersUseCaseProvider,
        restPublishModelDataMapperProvider,
        mqttPublishModelDataMapperProvider,
        azureMqttPublishModelDataMapperProvider,
        googlePublishModelDataMapperProvider,
        restPublishDataMapperProvider,
        googlePublishDataMapperProvider);
  }

  @Override
  public void injectMembers(PublishListFragment instance) {
    // The base-class field comes first, then the three ShareableItemsListFragment members, then
    // the fragment's own fields. This keeps supertype members ahead of subtype members.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These three writes reuse the static setters of ShareableItemsListFragment_MembersInjector,
    // so that class alone decides how those fields are reached.
    ShareableItemsListFragment_MembersInjector.injectStoreTextUseCase(instance, storeTextUseCaseProvider.get());
    ShareableItemsListFragment_MembersInjector.injectStoreTempTextUseCase(instance, storeTempTextUseCaseProvider.get());
    ShareableItemsListFragment_MembersInjector.injectReadTextUseCase(instance, readTextUseCaseProvider.get());
    // Each get() asks its provider afresh. With an unscoped provider, every injected fragment
    // receives its own new view model, use case or mapper.
    injectPublishListViewModel(instance, publishListViewModelProvider.get());
    injectConvertPublishersToJsonUseCase(instance, convertPublishersToJsonUseCaseProvider.get());
    injectConvertJsonToPublishersUseCase(instance, convertJsonToPublishersUseCaseProvider.get());
    injectRestPublishModelDataMapper(instance, restPublishModelDataMapperProvider.get());
    injectMqttPublishModelDataMapper(instance, mqttPublishModelDataMapperProvider.get());
    injectAzureMqttPublishModelDataMapper(instance, azureMqttPublishModelDataMapperProvider.get());
    injectGooglePublishModelDataMapper(instance, googlePublishModelDataMapperProvider.get());
    injectRestPublishDataMapper(instance, restPublishDataMapperProvider.get());
    injectGooglePublishDataMapper(instance, googlePublishDataMapperProvider.get());
  }

  /**
   * This is a plain field write with no null check, so a null passed here or returned by a
   * provider is stored as it is.
   */
  public static void injectPublishListViewModel(
      PublishListFragment instance, PublishListViewModel publishListViewModel) {
    instance.publishListViewModel = publishListViewModel;
  }

  /**
   * The field is named for publishers while its type is the generic ConvertObjectsToJsonUseCase,
   * which is fixed here to BasePublish.
   */
  public static void injectConvertPublishersToJsonUseCase(
      PublishListFragment instance,
      ConvertObjectsToJsonUseCase<BasePublish> convertPublishersToJsonUseCase) {
    instance.convertPublishersToJsonUseCase = convertPublishersToJsonUseCase;
  }

  /**
   * This setter covers the reverse direction of the JSON conversion and stores the use case
   * directly in the fragment's field.
   */
  public static void injectConvertJsonToPublishersUseCase(
      PublishListFragment instance,
      ConvertJsonToPublishersUseCase convertJsonToPublishersUseCase) {
    instance.convertJsonToPublishersUseCase = convertJsonToPublishersUseCase;
  }

  /**
   * This is the first of the six mapper setters. Each one overwrites any value the field already
   * holds, so calling injectMembers twice replaces every mapper.
   */
  public static void injectRestPublishModelDataMapper(
      PublishListFragment instance, RESTPublishModelDataMapper restPublishModelDataMapper) {
    instance.restPublishModelDataMapper = restPublishModelDataMapper;
  }

  /**
   * Only a model mapper exists for MQTT in this injector; it is assigned directly like the others.
   */
  public static void injectMqttPublishModelDataMapper(
      PublishListFragment instance, MqttPublishModelDataMapper mqttPublishModelDataMapper) {
    instance.mqttPublishModelDataMapper = mqttPublishModelDataMapper;
  }

  /**
   * The Azure MQTT model mapper is stored independently of the plain MQTT one, so each needs its
   * own binding.
   */
  public static void injectAzureMqttPublishModelDataMapper(
      PublishListFragment instance,
      AzureMqttPublishModelDataMapper azureMqttPublishModelDataMapper) {
    instance.azureMqttPublishModelDataMapper = azureMqttPublishModelDataMapper;
  }

  /**
   * Google gets both a model mapper here and a data mapper below, and each comes from its own
   * provider.
   */
  public static void injectGooglePublishModelDataMapper(
      PublishListFragment instance,
      GooglePublishModelDataMapper googlePublishModelDataMapper) {
    instance.googlePublishModelDataMapper = googlePublishModelDataMapper;
  }

  /**
   * This data mapper is separate from the REST model mapper above and is written to its own field.
   */
  public static void injectRestPublishDataMapper(
      PublishListFragment instance,
      RESTPublishDataMapper restPublishDataMapper) {
    instance.restPublishDataMapper = restPublishDataMapper;
  }

  /**
   * This is the last setter that injectMembers calls, so once it returns all thirteen fields of
   * the fragment have been written.
   */
  public static void injectGooglePublishDataMapper(
      PublishListFragment instance,
      GooglePublishDataMapper googlePublishDataMapper) {
    instance.googlePublishDataMapper = googlePublishDataMapper;
  }
}

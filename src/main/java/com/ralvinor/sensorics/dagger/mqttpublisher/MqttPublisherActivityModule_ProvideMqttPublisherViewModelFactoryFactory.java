/*
 * Assembles the MqttPublisherViewModelFactory that the view model provider in this package takes
 * as input. It does this by passing six collaborators to
 * MqttPublisherActivityModule.provideMqttPublisherViewModelFactory: the add-publish use case, the
 * fetch-by-id use case, the save and delete publish-device join use cases, the MqttPublish data
 * mapper and the placeholder-strings use case. Each collaborator is held as its own Provider and
 * resolved only when get() runs. get() forwards them in a fixed positional order to the static
 * helper, which calls the module and rejects a null result. All six parameter types differ, so
 * putting them in the wrong order fails to compile rather than silently mixing up collaborators.
 */
package com.ralvinor.sensorics.dagger.mqttpublisher;

import com.ralvinor.sensorics.domain.interactor.ifttt.mqttpublish.GetMqttPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.model.mapper.MqttPublishModelDataMapper;
import com.ralvinor.sensorics.viewmodel.factory.MqttPublisherViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the module instance and one Provider per collaborator. Constructing it instantiates
 * no use case or mapper; that happens only inside get().
 */
public final class MqttPublisherActivityModule_ProvideMqttPublisherViewModelFactoryFactory implements Factory<MqttPublisherViewModelFactory> {
  private final MqttPublisherActivityModule module;

  private final Provider<AddAnyPublishUseCase> addAnyPublishUseCaseProvider;

  private final Provider<GetMqttPublishByIdUseCase> getMqttPublishByIdUseCaseProvider;

  private final Provider<SavePublishDeviceJoinUseCase> savePublishDeviceJoinUseCaseProvider;

  private final Provider<DeletePublishDeviceJoinUseCase> deletePublishDeviceJoinUseCaseProvider;

  private final Provider<MqttPublishModelDataMapper> mqttPublishModelDataMapperProvider;

  private final Provider<GetAllDeviceParameterPlaceholderStringsUseCase> getAllDeviceParameterPlaceholderStringsUseCaseProvider;

  /**
   * References are stored without null checks, so a null Provider only shows up when get()
   * dereferences it.
   */
  public MqttPublisherActivityModule_ProvideMqttPublisherViewModelFactoryFactory(
      MqttPublisherActivityModule module,
      Provider<AddAnyPublishUseCase> addAnyPublishUseCaseProvider,
      Provider<GetMqttPublishByIdUseCase> getMqttPublishByIdUseCaseProvider,
      Provider<SavePublishDeviceJoinUseCase> savePublishDeviceJoinUseCaseProvider,
      Provider<DeletePublishDeviceJoinUseCase> deletePublishDeviceJoinUseCaseProvider,
      Provider<MqttPublishModelDataMapper> mqttPublishModelDataMapperProvider,
      Provider<GetAllDeviceParameterPlaceholderStringsUseCase> getAllDeviceParameterPlaceholderStringsUseCaseProvider) {
    this.module = module;
    this.addAnyPublishUseCaseProvider = addAnyPublishUseCaseProvider;
    this.getMqttPublishByIdUseCaseProvider = getMqttPublishByIdUseCaseProvider;
    this.savePublishDeviceJoinUseCaseProvider = savePublishDeviceJoinUseCaseProvider;
    this.deletePublishDeviceJoinUseCaseProvider = deletePublishDeviceJoinUseCaseProvider;
    this.mqttPublishModelDataMapperProvider = mqttPublishModelDataMapperProvider;
    this.getAllDeviceParameterPlaceholderStringsUseCaseProvider = getAllDeviceParameterPlaceholderStringsUseCaseProvider;
  }

  @Override
  public MqttPublisherViewModelFactory get() {
    // All six Providers are resolved left to right on each call, matching the parameter order of
    // provideMqttPublisherViewModelFactory. Depending on those Providers, every call can yield a
    // new set of use cases and therefore a new view model factory.
    return provideMqttPublisherViewModelFactory(module, addAnyPublishUseCaseProvider.get(), getMqttPublishByIdUseCaseProvider.get(), savePublishDeviceJoinUseCaseProvider.get(), deletePublishDeviceJoinUseCaseProvider.get(), mqttPublishModelDataMapperProvider.get(), getAllDeviceParameterPlaceholderStringsUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same seven arguments in the same
   * order.
   */
  public static MqttPublisherActivityModule_ProvideMqttPublisherViewModelFactoryFactory create(
      MqttPublisherActivityModule module,
      Provider<AddAnyPublishUseCase> addAnyPublishUseCaseProvider,
      Provider<GetMqttPublishByIdUseCase> getMqttPublishByIdUseCaseProvider,
      Provider<SavePublishDeviceJoinUseCase> savePublishDeviceJoinUseCaseProvider,
      Provider<DeletePublishDeviceJoinUseCase> deletePublishDeviceJoinUseCaseProvider,
      Provider<MqttPublishModelDataMapper> mqttPublishModelDataMapperProvider,
      Provider<GetAllDeviceParameterPlaceholderStringsUseCase> getAllDeviceParameterPlaceholderStringsUseCaseProvider) {
    return new MqttPublisherActivityModule_ProvideMqttPublisherViewModelFactoryFactory(module, addAnyPublishUseCaseProvider, getMqttPublishByIdUseCaseProvider, savePublishDeviceJoinUseCaseProvider, deletePublishDeviceJoinUseCaseProvider, mqttPublishModelDataMapperProvider, getAllDeviceParameterPlaceholderStringsUseCaseProvider);
  }

  public static MqttPublisherViewModelFactory provideMqttPublisherViewModelFactory(MqttPublisherActivityModule instance, AddAnyPublishUseCase addAnyPublishUseCase, GetMqttPublishByIdUseCase getMqttPublishByIdUseCase, SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase, DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase, MqttPublishModelDataMapper mqttPublishModelDataMapper, GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase) {
    // A null view model factory from the module is turned into a NullPointerException with this
    // message, so the view model provider never receives null.
    return Preconditions.checkNotNull(instance.provideMqttPublisherViewModelFactory(addAnyPublishUseCase, getMqttPublishByIdUseCase, savePublishDeviceJoinUseCase, deletePublishDeviceJoinUseCase, mqttPublishModelDataMapper, getAllDeviceParameterPlaceholderStringsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

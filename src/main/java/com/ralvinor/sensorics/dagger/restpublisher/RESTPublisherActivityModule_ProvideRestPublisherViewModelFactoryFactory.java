/*
 * Supplies the RestPublisherViewModelFactory by gathering thirteen collaborators from their
 * providers and passing them to the module's provideRestPublisherViewModelFactory method. The
 * collaborators fall into groups: loading and adding a REST publish record, mapping it between
 * forms, loading and saving headers and HTTP GET parameters with their mappers, saving and
 * deleting publish-to-device joins, and listing device parameter placeholder strings. Each get
 * call asks every provider again and calls the module anew, so no factory instance is held here.
 * The constructor, create, get and the static method all take these collaborators in the same
 * fixed order.
 */
package com.ralvinor.sensorics.dagger.restpublisher;

import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.restpublish.GetRestPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHeadersByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHttpGetParamsByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveRestHeaderUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveRestHttpGetParamUseCase;
import com.ralvinor.sensorics.model.mapper.RESTHeaderModelMapper;
import com.ralvinor.sensorics.model.mapper.RESTHttpGetParamModelMapper;
import com.ralvinor.sensorics.model.mapper.RESTPublishDataMapper;
import com.ralvinor.sensorics.model.mapper.RESTPublishModelDataMapper;
import com.ralvinor.sensorics.viewmodel.factory.RestPublisherViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RESTPublisherActivityModule_ProvideRestPublisherViewModelFactoryFactory implements Factory<RestPublisherViewModelFactory> {
  private final RESTPublisherActivityModule module;

  /**
   * Source of the use case that looks up a REST publish record by id; it is the first collaborator
   * passed to the module.
   */
  private final Provider<GetRestPublishByIdUseCase> getRestPublishByIdUseCaseProvider;

  private final Provider<AddAnyPublishUseCase> addAnyPublishUseCaseProvider;

  /**
   * Two mapper providers for the publish record; the module receives the model mapper before the
   * data mapper, matching the order of these fields.
   */
  private final Provider<RESTPublishModelDataMapper> restPublishModelDataMapperProvider;

  private final Provider<RESTPublishDataMapper> restPublishDataMapperProvider;

  /**
   * Header group: loader, saver and mapper appear next to each other here and in every parameter
   * list, and that same order must hold in any edit.
   */
  private final Provider<GetRestHeadersByIdUseCase> getRestHeadersByIdUseCaseProvider;

  private final Provider<SaveRestHeaderUseCase> saveRestHeaderUseCaseProvider;

  private final Provider<RESTHeaderModelMapper> restHeaderModelMapperProvider;

  /**
   * HTTP GET parameter group, laid out like the header group as loader, saver, then mapper.
   */
  private final Provider<GetRestHttpGetParamsByIdUseCase> getRestHttpGetParamsByIdUseCaseProvider;

  private final Provider<SaveRestHttpGetParamUseCase> saveRestHttpGetParamUseCaseProvider;

  private final Provider<RESTHttpGetParamModelMapper> restHttpGetParamModelMapperProvider;

  /**
   * The join save and delete providers are kept together so the module receives both sides of the
   * publish-to-device link.
   */
  private final Provider<SavePublishDeviceJoinUseCase> savePublishDeviceJoinUseCaseProvider;

  private final Provider<DeletePublishDeviceJoinUseCase> deletePublishDeviceJoinUseCaseProvider;

  /**
   * Last collaborator in every parameter list; adding a new dependency means extending all four
   * lists at the same position.
   */
  private final Provider<GetAllDeviceParameterPlaceholderStringsUseCase> getAllDeviceParameterPlaceholderStringsUseCaseProvider;

  /**
   * Only stores the providers; none is called here, so building this object does not create any
   * use case or mapper.
   */
  public RESTPublisherActivityModule_ProvideRestPublisherViewModelFactoryFactory(
      RESTPublisherActivityModule module,
      Provider<GetRestPublishByIdUseCase> getRestPublishByIdUseCaseProvider,
      Provider<AddAnyPublishUseCase> addAnyPublishUseCaseProvider,
      Provider<RESTPublishModelDataMapper> restPublishModelDataMapperProvider,
      Provider<RESTPublishDataMapper> restPublishDataMapperProvider,
      Provider<GetRestHeadersByIdUseCase> getRestHeadersByIdUseCaseProvider,
      Provider<SaveRestHeaderUseCase> saveRestHeaderUseCaseProvider,
      Provider<RESTHeaderModelMapper> restHeaderModelMapperProvider,
      Provider<GetRestHttpGetParamsByIdUseCase> getRestHttpGetParamsByIdUseCaseProvider,
      Provider<SaveRestHttpGetParamUseCase> saveRestHttpGetParamUseCaseProvider,
      Provider<RESTHttpGetParamModelMapper> restHttpGetParamModelMapperProvider,
      Provider<SavePublishDeviceJoinUseCase> savePublishDeviceJoinUseCaseProvider,
      Provider<DeletePublishDeviceJoinUseCase> deletePublishDeviceJoinUseCaseProvider,
      Provider<GetAllDeviceParameterPlaceholderStringsUseCase> getAllDeviceParameterPlaceholderStringsUseCaseProvider) {
    this.module = module;
    this.getRestPublishByIdUseCaseProvider = getRestPublishByIdUseCaseProvider;
    this.addAnyPublishUseCaseProvider = addAnyPublishUseCaseProvider;
    this.restPublishModelDataMapperProvider = restPublishModelDataMapperProvider;
    this.restPublishDataMapperProvider = restPublishDataMapperProvider;
    this.getRestHeadersByIdUseCaseProvider = getRestHeadersByIdUseCaseProvider;
    this.saveRestHeaderUseCaseProvider = saveRestHeaderUseCaseProvider;
    this.restHeaderModelMapperProvider = restHeaderModelMapperProvider;
    this.getRestHttpGetParamsByIdUseCaseProvider = getRestHttpGetParamsByIdUseCaseProvider;
    this.saveRestHttpGetParamUseCaseProvider = saveRestHttpGetParamUseCaseProvider;
    this.restHttpGetParamModelMapperProvider = restHttpGetParamModelMapperProvider;
    this.savePublishDeviceJoinUseCaseProvider = savePublishDeviceJoinUseCaseProvider;
    this.deletePublishDeviceJoinUseCaseProvider = deletePublishDeviceJoinUseCaseProvider;
    this.getAllDeviceParameterPlaceholderStringsUseCaseProvider = getAllDeviceParameterPlaceholderStringsUseCaseProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are called in field order; a provider
   * that throws stops the rest from being called and no factory is built.
   */
  @Override
  public RestPublisherViewModelFactory get() {
    return provideRestPublisherViewModelFactory(module, getRestPublishByIdUseCaseProvider.get(), addAnyPublishUseCaseProvider.get(), restPublishModelDataMapperProvider.get(), restPublishDataMapperProvider.get(), getRestHeadersByIdUseCaseProvider.get(), saveRestHeaderUseCaseProvider.get(), restHeaderModelMapperProvider.get(), getRestHttpGetParamsByIdUseCaseProvider.get(), saveRestHttpGetParamUseCaseProvider.get(), restHttpGetParamModelMapperProvider.get(), savePublishDeviceJoinUseCaseProvider.get(), deletePublishDeviceJoinUseCaseProvider.get(), getAllDeviceParameterPlaceholderStringsUseCaseProvider.get());
  }

  /**
   * Static shortcut with the same parameter order as the constructor. Since all thirteen
   * dependency types differ, swapping two arguments fails to compile rather than sending a
   * collaborator to the wrong slot.
   */
  public static RESTPublisherActivityModule_ProvideRestPublisherViewModelFactoryFactory create(
      RESTPublisherActivityModule module,
      Provider<GetRestPublishByIdUseCase> getRestPublishByIdUseCaseProvider,
      Provider<AddAnyPublishUseCase> addAnyPublishUseCaseProvider,
      Provider<RESTPublishModelDataMapper> restPublishModelDataMapperProvider,
      Provider<RESTPublishDataMapper> restPublishDataMapperProvider,
      Provider<GetRestHeadersByIdUseCase> getRestHeadersByIdUseCaseProvider,
      Provider<SaveRestHeaderUseCase> saveRestHeaderUseCaseProvider,
      Provider<RESTHeaderModelMapper> restHeaderModelMapperProvider,
      Provider<GetRestHttpGetParamsByIdUseCase> getRestHttpGetParamsByIdUseCaseProvider,
      Provider<SaveRestHttpGetParamUseCase> saveRestHttpGetParamUseCaseProvider,
      Provider<RESTHttpGetParamModelMapper> restHttpGetParamModelMapperProvider,
      Provider<SavePublishDeviceJoinUseCase> savePublishDeviceJoinUseCaseProvider,
      Provider<DeletePublishDeviceJoinUseCase> deletePublishDeviceJoinUseCaseProvider,
      Provider<GetAllDeviceParameterPlaceholderStringsUseCase> getAllDeviceParameterPlaceholderStringsUseCaseProvider) {
    return new RESTPublisherActivityModule_ProvideRestPublisherViewModelFactoryFactory(module, getRestPublishByIdUseCaseProvider, addAnyPublishUseCaseProvider, restPublishModelDataMapperProvider, restPublishDataMapperProvider, getRestHeadersByIdUseCaseProvider, saveRestHeaderUseCaseProvider, restHeaderModelMapperProvider, getRestHttpGetParamsByIdUseCaseProvider, saveRestHttpGetParamUseCaseProvider, restHttpGetParamModelMapperProvider, savePublishDeviceJoinUseCaseProvider, deletePublishDeviceJoinUseCaseProvider, getAllDeviceParameterPlaceholderStringsUseCaseProvider);
  }

  /**
   * Static form for callers that hold the collaborators themselves; checkNotNull throws a
   * NullPointerException with the fixed message if the module returns null, so get never returns
   * null.
   */
  public static RestPublisherViewModelFactory provideRestPublisherViewModelFactory(
      RESTPublisherActivityModule instance, GetRestPublishByIdUseCase getRestPublishByIdUseCase,
      AddAnyPublishUseCase addAnyPublishUseCase,
      RESTPublishModelDataMapper restPublishModelDataMapper,
      RESTPublishDataMapper restPublishDataMapper,
      GetRestHeadersByIdUseCase getRestHeadersByIdUseCase,
      SaveRestHeaderUseCase saveRestHeaderUseCase, RESTHeaderModelMapper restHeaderModelMapper,
      GetRestHttpGetParamsByIdUseCase getRestHttpGetParamsByIdUseCase,
      SaveRestHttpGetParamUseCase saveRestHttpGetParamUseCase,
      RESTHttpGetParamModelMapper restHttpGetParamModelMapper,
      SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase,
      DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase,
      GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase) {
    return Preconditions.checkNotNull(
        instance.provideRestPublisherViewModelFactory(getRestPublishByIdUseCase, addAnyPublishUseCase, restPublishModelDataMapper, restPublishDataMapper, getRestHeadersByIdUseCase, saveRestHeaderUseCase, restHeaderModelMapper, getRestHttpGetParamsByIdUseCase, saveRestHttpGetParamUseCase, restHttpGetParamModelMapper, savePublishDeviceJoinUseCase, deletePublishDeviceJoinUseCase, getAllDeviceParameterPlaceholderStringsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

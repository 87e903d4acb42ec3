/*
 * Supplies a GoogleCloudPublisherViewModelFactory by gathering seven dependencies, five use cases
 * and two mappers. It passes them to GoogleCloudPublisherActivityModule's
 * provideGoogleCloudPublisherViewModelFactory. Construction only stores the module and providers.
 * Each get call then asks every provider for a value in the order the fields are declared and
 * forwards the values in that same order. The produced type is the one
 * GoogleCloudPublisherActivityModule_ProvideGoogleCloudPublisherViewModelFactory takes as its
 * factory input.
 */
package com.ralvinor.sensorics.dagger.gcloudpublisher;

import com.ralvinor.sensorics.domain.interactor.ifttt.googlepublish.GetGooglePublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.model.mapper.GooglePublishDataMapper;
import com.ralvinor.sensorics.model.mapper.GooglePublishModelDataMapper;
import com.ralvinor.sensorics.viewmodel.factory.GoogleCloudPublisherViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleCloudPublisherActivityModule_ProvideGoogleCloudPublisherViewModelFactoryFactory implements Factory<GoogleCloudPublisherViewModelFactory> {
    private final GoogleCloudPublisherActivityModule module;

    /**
     * Every provider field is final and assigned once in the constructor, so a single instance can
     * have get called repeatedly without its inputs changing.
     */
    private final Provider<AddAnyPublishUseCase> addAnyPublishUseCaseProvider;

    private final Provider<GetGooglePublishByIdUseCase> getGooglePublishByIdUseCaseProvider;

    private final Provider<SavePublishDeviceJoinUseCase> savePublishDeviceJoinUseCaseProvider;

    private final Provider<DeletePublishDeviceJoinUseCase> deletePublishDeviceJoinUseCaseProvider;

    /**
     * The two mapper types are distinct, so the compiler rejects passing one where the other
     * belongs.
     */
    private final Provider<GooglePublishModelDataMapper> googlePublishModelDataMapperProvider;

    private final Provider<GooglePublishDataMapper> googlePublishDataMapperProvider;

    private final Provider<GetAllDeviceParameterPlaceholderStringsUseCase> getAllDeviceParameterPlaceholderStringsUseCaseProvider;

    /**
     * Only stores references; no provider is called here, so each dependency stays unresolved
     * until get runs.
     */
    public GoogleCloudPublisherActivityModule_ProvideGoogleCloudPublisherViewModelFactoryFactory(GoogleCloudPublisherActivityModule module, Provider<AddAnyPublishUseCase> addAnyPublishUseCaseProvider, Provider<GetGooglePublishByIdUseCase> getGooglePublishByIdUseCaseProvider, Provider<SavePublishDeviceJoinUseCase> savePublishDeviceJoinUseCaseProvider, Provider<DeletePublishDeviceJoinUseCase> deletePublishDeviceJoinUseCaseProvider, Provider<GooglePublishModelDataMapper> googlePublishModelDataMapperProvider, Provider<GooglePublishDataMapper> googlePublishDataMapperProvider, Provider<GetAllDeviceParameterPlaceholderStringsUseCase> getAllDeviceParameterPlaceholderStringsUseCaseProvider)
    {
        this.module = module;
        this.addAnyPublishUseCaseProvider = addAnyPublishUseCaseProvider;
        this.getGooglePublishByIdUseCaseProvider = getGooglePublishByIdUseCaseProvider;
        this.savePublishDeviceJoinUseCaseProvider = savePublishDeviceJoinUseCaseProvider;
        this.deletePublishDeviceJoinUseCaseProvider = deletePublishDeviceJoinUseCaseProvider;
        this.googlePublishModelDataMapperProvider = googlePublishModelDataMapperProvider;
        this.googlePublishDataMapperProvider = googlePublishDataMapperProvider;
        this.getAllDeviceParameterPlaceholderStringsUseCaseProvider = getAllDeviceParameterPlaceholderStringsUseCaseProvider;
    }

    @Override
    public GoogleCloudPublisherViewModelFactory get()
    {
        // Each provider is asked once per call, left to right in argument order. If one throws,
        // later providers are not called and the module method never runs. Whether instances are
        // shared across calls depends on how each provider is bound, not on this class.
        return provideGoogleCloudPublisherViewModelFactory(module, addAnyPublishUseCaseProvider.get(), getGooglePublishByIdUseCaseProvider.get(), savePublishDeviceJoinUseCaseProvider.get(), deletePublishDeviceJoinUseCaseProvider.get(), googlePublishModelDataMapperProvider.get(), googlePublishDataMapperProvider.get(), getAllDeviceParameterPlaceholderStringsUseCaseProvider.get());
    }

    /**
     * Does the same as the constructor: it stores all eight arguments without resolving any
     * provider.
     */
    public static GoogleCloudPublisherActivityModule_ProvideGoogleCloudPublisherViewModelFactoryFactory create(GoogleCloudPublisherActivityModule module, Provider<AddAnyPublishUseCase> addAnyPublishUseCaseProvider, Provider<GetGooglePublishByIdUseCase> getGooglePublishByIdUseCaseProvider, Provider<SavePublishDeviceJoinUseCase> savePublishDeviceJoinUseCaseProvider, Provider<DeletePublishDeviceJoinUseCase> deletePublishDeviceJoinUseCaseProvider, Provider<GooglePublishModelDataMapper> googlePublishModelDataMapperProvider, Provider<GooglePublishDataMapper> googlePublishDataMapperProvider, Provider<GetAllDeviceParameterPlaceholderStringsUseCase> getAllDeviceParameterPlaceholderStringsUseCaseProvider)
    {
        return new GoogleCloudPublisherActivityModule_ProvideGoogleCloudPublisherViewModelFactoryFactory(module, addAnyPublishUseCaseProvider, getGooglePublishByIdUseCaseProvider, savePublishDeviceJoinUseCaseProvider, deletePublishDeviceJoinUseCaseProvider, googlePublishModelDataMapperProvider, googlePublishDataMapperProvider, getAllDeviceParameterPlaceholderStringsUseCaseProvider);
    }

    /**
     * Lets a caller that already holds the seven dependencies build the factory directly. The
     * argument order must match the module method. A null result throws NullPointerException with
     * the message below instead of being returned.
     */
    public static GoogleCloudPublisherViewModelFactory provideGoogleCloudPublisherViewModelFactory(GoogleCloudPublisherActivityModule instance, AddAnyPublishUseCase addAnyPublishUseCase, GetGooglePublishByIdUseCase getGooglePublishByIdUseCase, SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase, DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase, GooglePublishModelDataMapper googlePublishModelDataMapper, GooglePublishDataMapper googlePublishDataMapper, GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase)
    {
        return Preconditions.checkNotNull(instance.provideGoogleCloudPublisherViewModelFactory(addAnyPublishUseCase, getGooglePublishByIdUseCase, savePublishDeviceJoinUseCase, deletePublishDeviceJoinUseCase, googlePublishModelDataMapper, googlePublishDataMapper, getAllDeviceParameterPlaceholderStringsUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Assembles an AzureMqttPublisherViewModelFactory from the module, four use cases for publishes
 * and publish-device joins, a use case for device parameter placeholder strings, and an
 * AzureMqttPublishModelDataMapper. Each of these six dependencies is held as a provider and
 * resolved only inside get(). get() then passes them to the static provide method, which calls
 * AzureMqttPublisherActivityModule.provideAzureMqttPublisherViewModelFactory in a fixed argument
 * order. A null result from the module raises a NullPointerException, so callers never receive a
 * null view model factory.
 */
package com.ralvinor.sensorics.dagger.azuremqttpublisher;

import com.ralvinor.sensorics.domain.interactor.ifttt.azuremqttpublish.GetAzureMqttPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.model.mapper.AzureMqttPublishModelDataMapper;
import com.ralvinor.sensorics.viewmodel.factory.AzureMqttPublisherViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AzureMqttPublisherActivityModule_ProvideAzureMqttPublisherViewModelFactoryFactory
        implements Factory<AzureMqttPublisherViewModelFactory> {
    private final AzureMqttPublisherActivityModule module;

    /**
     * Every provider field is final and set once by the constructor. Each is queried on every
     * get() call, so nothing is looked up when the factory is built.
     */
    private final Provider<AddAnyPublishUseCase> addAnyPublishUseCaseProvider;

    private final Provider<GetAzureMqttPublishByIdUseCase> getAzureMqttPublishByIdUseCaseProvider;

    private final Provider<SavePublishDeviceJoinUseCase> savePublishDeviceJoinUseCaseProvider;

    private final Provider<DeletePublishDeviceJoinUseCase> deletePublishDeviceJoinUseCaseProvider;

    private final Provider<AzureMqttPublishModelDataMapper>
            azureMqttPublishModelDataMapperProvider;

    private final Provider<GetAllDeviceParameterPlaceholderStringsUseCase>
            getAllDeviceParameterPlaceholderStringsUseCaseProvider;

    /**
     * Only stores the module and the six providers. No provider is invoked here, so building this
     * object has no side effects on the dependencies.
     */
    public AzureMqttPublisherActivityModule_ProvideAzureMqttPublisherViewModelFactoryFactory(
            AzureMqttPublisherActivityModule module,
            Provider<AddAnyPublishUseCase> addAnyPublishUseCaseProvider,
            Provider<GetAzureMqttPublishByIdUseCase> getAzureMqttPublishByIdUseCaseProvider,
            Provider<SavePublishDeviceJoinUseCase> savePublishDeviceJoinUseCaseProvider,
            Provider<DeletePublishDeviceJoinUseCase> deletePublishDeviceJoinUseCaseProvider,
            Provider<AzureMqttPublishModelDataMapper> azureMqttPublishModelDataMapperProvider,
            Provider<GetAllDeviceParameterPlaceholderStringsUseCase>
                    getAllDeviceParameterPlaceholderStringsUseCaseProvider) {
        this.module = module;
        this.addAnyPublishUseCaseProvider = addAnyPublishUseCaseProvider;
        this.getAzureMqttPublishByIdUseCaseProvider = getAzureMqttPublishByIdUseCaseProvider;
        this.savePublishDeviceJoinUseCaseProvider = savePublishDeviceJoinUseCaseProvider;
        this.deletePublishDeviceJoinUseCaseProvider = deletePublishDeviceJoinUseCaseProvider;
        this.azureMqttPublishModelDataMapperProvider = azureMqttPublishModelDataMapperProvider;
        this.getAllDeviceParameterPlaceholderStringsUseCaseProvider =
                getAllDeviceParameterPlaceholderStringsUseCaseProvider;
    }

    @Override
    public AzureMqttPublisherViewModelFactory get() {
        return provideAzureMqttPublisherViewModelFactory(
                module,
                addAnyPublishUseCaseProvider.get(),
                getAzureMqttPublishByIdUseCaseProvider.get(),
                savePublishDeviceJoinUseCaseProvider.get(),
                deletePublishDeviceJoinUseCaseProvider.get(),
                azureMqttPublishModelDataMapperProvider.get(),
                getAllDeviceParameterPlaceholderStringsUseCaseProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same arguments in the same order. It does
     * no resolution and can be called before any dependency is available.
     */
    public static AzureMqttPublisherActivityModule_ProvideAzureMqttPublisherViewModelFactoryFactory
            create(
                    AzureMqttPublisherActivityModule module,
                    Provider<AddAnyPublishUseCase> addAnyPublishUseCaseProvider,
                    Provider<GetAzureMqttPublishByIdUseCase> getAzureMqttPublishByIdUseCaseProvider,
                    Provider<SavePublishDeviceJoinUseCase> savePublishDeviceJoinUseCaseProvider,
                    Provider<DeletePublishDeviceJoinUseCase>
                            deletePublishDeviceJoinUseCaseProvider,
                    Provider<AzureMqttPublishModelDataMapper>
                            azureMqttPublishModelDataMapperProvider,
                    Provider<GetAllDeviceParameterPlaceholderStringsUseCase>
                            getAllDeviceParameterPlaceholderStringsUseCaseProvider) {
        return new AzureMqttPublisherActivityModule_ProvideAzureMqttPublisherViewModelFactoryFactory(
                module,
                addAnyPublishUseCaseProvider,
                getAzureMqttPublishByIdUseCaseProvider,
                savePublishDeviceJoinUseCaseProvider,
                deletePublishDeviceJoinUseCaseProvider,
                azureMqttPublishModelDataMapperProvider,
                getAllDeviceParameterPlaceholderStringsUseCaseProvider);
    }

    /**
     * Usable by a caller that already holds all six objects, bypassing the providers. Every
     * parameter has a distinct type, so passing two of them in swapped positions fails to compile
     * instead of reaching the module unnoticed.
     */
    public static AzureMqttPublisherViewModelFactory provideAzureMqttPublisherViewModelFactory(
            AzureMqttPublisherActivityModule instance,
            AddAnyPublishUseCase addAnyPublishUseCase,
            GetAzureMqttPublishByIdUseCase getAzureMqttPublishByIdUseCase,
            SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase,
            DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase,
            AzureMqttPublishModelDataMapper azureMqttPublishModelDataMapper,
            GetAllDeviceParameterPlaceholderStringsUseCase
                    getAllDeviceParameterPlaceholderStringsUseCase) {
        // The six values reach the module unchanged and in declaration order. If the module
        // returns null, checkNotNull throws a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideAzureMqttPublisherViewModelFactory(
                        addAnyPublishUseCase,
                        getAzureMqttPublishByIdUseCase,
                        savePublishDeviceJoinUseCase,
                        deletePublishDeviceJoinUseCase,
                        azureMqttPublishModelDataMapper,
                        getAllDeviceParameterPlaceholderStringsUseCase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

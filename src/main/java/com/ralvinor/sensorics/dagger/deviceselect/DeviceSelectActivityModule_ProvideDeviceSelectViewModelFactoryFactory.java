/*
 * Supplies a DeviceSelectViewModelFactory on demand. It takes one value from each of three
 * providers and hands them, with a DeviceSelectActivityModule instance, to that module's
 * provideDeviceSelectViewModelFactory method. The constructor and create only store the module and
 * providers, and nothing is resolved until get is called. Each get call asks every provider again,
 * so the provider bindings decide whether instances are reused. The static
 * provideDeviceSelectViewModelFactory lets a caller that already holds the three dependencies skip
 * the providers.
 */
package com.ralvinor.sensorics.dagger.deviceselect;

import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesConnectedWithPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDevicesMaybeUseCase;
import com.ralvinor.sensorics.model.mapper.DeviceRelationModelMapper;
import com.ralvinor.sensorics.viewmodel.factory.DeviceSelectViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSelectActivityModule_ProvideDeviceSelectViewModelFactoryFactory implements Factory<DeviceSelectViewModelFactory> {
    private final DeviceSelectActivityModule module;

    private final Provider<GetSavedDevicesMaybeUseCase> getSavedDevicesMaybeUseCaseProvider;

    private final Provider<GetDevicesConnectedWithPublishUseCase> getDevicesConnectedWithPublishUseCaseProvider;

    private final Provider<DeviceRelationModelMapper> deviceRelationModelMapperProvider;

    public DeviceSelectActivityModule_ProvideDeviceSelectViewModelFactoryFactory(DeviceSelectActivityModule module, Provider<GetSavedDevicesMaybeUseCase> getSavedDevicesMaybeUseCaseProvider, Provider<GetDevicesConnectedWithPublishUseCase> getDevicesConnectedWithPublishUseCaseProvider, Provider<DeviceRelationModelMapper> deviceRelationModelMapperProvider)
    {
        this.module = module;
        this.getSavedDevicesMaybeUseCaseProvider = getSavedDevicesMaybeUseCaseProvider;
        this.getDevicesConnectedWithPublishUseCaseProvider = getDevicesConnectedWithPublishUseCaseProvider;
        this.deviceRelationModelMapperProvider = deviceRelationModelMapperProvider;
    }

    @Override
    public DeviceSelectViewModelFactory get()
    {
        // Java evaluates arguments left to right, so the saved-devices provider is queried first,
        // then the connected-devices provider, then the mapper provider. If one provider throws,
        // the later providers are not called and no factory is returned.
        return provideDeviceSelectViewModelFactory(module, getSavedDevicesMaybeUseCaseProvider.get(), getDevicesConnectedWithPublishUseCaseProvider.get(), deviceRelationModelMapperProvider.get());
    }

    /**
     * Does the same as the constructor: it stores the arguments without calling any provider.
     */
    public static DeviceSelectActivityModule_ProvideDeviceSelectViewModelFactoryFactory create(DeviceSelectActivityModule module, Provider<GetSavedDevicesMaybeUseCase> getSavedDevicesMaybeUseCaseProvider, Provider<GetDevicesConnectedWithPublishUseCase> getDevicesConnectedWithPublishUseCaseProvider, Provider<DeviceRelationModelMapper> deviceRelationModelMapperProvider)
    {
        return new DeviceSelectActivityModule_ProvideDeviceSelectViewModelFactoryFactory(module, getSavedDevicesMaybeUseCaseProvider, getDevicesConnectedWithPublishUseCaseProvider, deviceRelationModelMapperProvider);
    }

    public static DeviceSelectViewModelFactory provideDeviceSelectViewModelFactory(DeviceSelectActivityModule instance, GetSavedDevicesMaybeUseCase getSavedDevicesMaybeUseCase, GetDevicesConnectedWithPublishUseCase getDevicesConnectedWithPublishUseCase, DeviceRelationModelMapper deviceRelationModelMapper)
    {
        // The module's result is checked so that a null never reaches an injection site. A null
        // return throws NullPointerException carrying this message instead of being returned.
        return Preconditions.checkNotNull(instance.provideDeviceSelectViewModelFactory(getSavedDevicesMaybeUseCase, getDevicesConnectedWithPublishUseCase, deviceRelationModelMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Returns an AzureMqttPublisherViewModel by passing the AzureMqttPublisherActivity and an
 * AzureMqttPublisherViewModelFactory to
 * AzureMqttPublisherActivityModule.provideAzureMqttPublisherViewModel. Both inputs are held as
 * providers and resolved only when get() runs, so the activity and view model factory are the ones
 * current at that call. The static provide method does the delegation and refuses a null view
 * model.
 */
package com.ralvinor.sensorics.dagger.azuremqttpublisher;

import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.AzureMqttPublisherActivity;
import com.ralvinor.sensorics.viewmodel.AzureMqttPublisherViewModel;
import com.ralvinor.sensorics.viewmodel.factory.AzureMqttPublisherViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AzureMqttPublisherActivityModule_ProvideAzureMqttPublisherViewModelFactory
        implements Factory<AzureMqttPublisherViewModel> {
    private final AzureMqttPublisherActivityModule module;

    /**
     * Supplies the activity the view model is obtained for. It is read on every get() call, not at
     * construction.
     */
    private final Provider<AzureMqttPublisherActivity> azureMqttPublisherActivityProvider;

    /**
     * Supplies the AzureMqttPublisherViewModelFactory handed to the module, the same type the
     * companion factory for provideAzureMqttPublisherViewModelFactory produces.
     */
    private final Provider<AzureMqttPublisherViewModelFactory>
            azureMqttPublisherViewModelFactoryProvider;

    public AzureMqttPublisherActivityModule_ProvideAzureMqttPublisherViewModelFactory(
            AzureMqttPublisherActivityModule module,
            Provider<AzureMqttPublisherActivity> azureMqttPublisherActivityProvider,
            Provider<AzureMqttPublisherViewModelFactory> azureMqttPublisherViewModelFactoryProvider) {
        this.module = module;
        this.azureMqttPublisherActivityProvider = azureMqttPublisherActivityProvider;
        this.azureMqttPublisherViewModelFactoryProvider =
                azureMqttPublisherViewModelFactoryProvider;
    }

    @Override
    public AzureMqttPublisherViewModel get() {
        return provideAzureMqttPublisherViewModel(
                module,
                azureMqttPublisherActivityProvider.get(),
                azureMqttPublisherViewModelFactoryProvider.get());
    }

    /**
     * Static creation point that only forwards to the constructor. Neither provider is called
     * here.
     */
    public static AzureMqttPublisherActivityModule_ProvideAzureMqttPublisherViewModelFactory create(
            AzureMqttPublisherActivityModule module,
            Provider<AzureMqttPublisherActivity> azureMqttPublisherActivityProvider,
            Provider<AzureMqttPublisherViewModelFactory> azureMqttPublisherViewModelFactoryProvider) {
        return new AzureMqttPublisherActivityModule_ProvideAzureMqttPublisherViewModelFactory(
                module,
                azureMqttPublisherActivityProvider,
                azureMqttPublisherViewModelFactoryProvider);
    }

    public static AzureMqttPublisherViewModel provideAzureMqttPublisherViewModel(
            AzureMqttPublisherActivityModule instance,
            AzureMqttPublisherActivity azureMqttPublisherActivity,
            AzureMqttPublisherViewModelFactory azureMqttPublisherViewModelFactory) {
        // The module receives the activity first and the view model factory second. A null return
        // becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideAzureMqttPublisherViewModel(
                        azureMqttPublisherActivity, azureMqttPublisherViewModelFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

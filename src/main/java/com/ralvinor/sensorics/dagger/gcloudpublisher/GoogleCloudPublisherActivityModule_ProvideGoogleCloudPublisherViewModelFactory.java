/*
 * Supplies a GoogleCloudPublisherViewModel, not a factory, since the type argument is the view
 * model itself. Each get call takes the current GoogleCloudPublisherActivity and a
 * GoogleCloudPublisherViewModelFactory from their providers and passes both to the module's
 * provideGoogleCloudPublisherViewModel. The activity provider is read on every call, so the view
 * model is built against whatever activity instance that provider returns at that moment.
 */
package com.ralvinor.sensorics.dagger.gcloudpublisher;

import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.GoogleCloudPublisherActivity;
import com.ralvinor.sensorics.viewmodel.GoogleCloudPublisherViewModel;
import com.ralvinor.sensorics.viewmodel.factory.GoogleCloudPublisherViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleCloudPublisherActivityModule_ProvideGoogleCloudPublisherViewModelFactory implements Factory<GoogleCloudPublisherViewModel> {
    private final GoogleCloudPublisherActivityModule module;

    private final Provider<GoogleCloudPublisherActivity> googleCloudPublisherActivityProvider;

    private final Provider<GoogleCloudPublisherViewModelFactory> googleCloudPublisherViewModelFactoryProvider;

    public GoogleCloudPublisherActivityModule_ProvideGoogleCloudPublisherViewModelFactory(GoogleCloudPublisherActivityModule module, Provider<GoogleCloudPublisherActivity> googleCloudPublisherActivityProvider, Provider<GoogleCloudPublisherViewModelFactory> googleCloudPublisherViewModelFactoryProvider)
    {
        this.module = module;
        this.googleCloudPublisherActivityProvider = googleCloudPublisherActivityProvider;
        this.googleCloudPublisherViewModelFactoryProvider = googleCloudPublisherViewModelFactoryProvider;
    }

    @Override
    public GoogleCloudPublisherViewModel get()
    {
        // By left-to-right argument order, the activity is fetched before the view model factory.
        // Both are fetched anew on each call, so whether repeated calls share one view model
        // depends on the module method and the provider bindings.
        return provideGoogleCloudPublisherViewModel(module, googleCloudPublisherActivityProvider.get(), googleCloudPublisherViewModelFactoryProvider.get());
    }

    public static GoogleCloudPublisherActivityModule_ProvideGoogleCloudPublisherViewModelFactory create(GoogleCloudPublisherActivityModule module, Provider<GoogleCloudPublisherActivity> googleCloudPublisherActivityProvider, Provider<GoogleCloudPublisherViewModelFactory> googleCloudPublisherViewModelFactoryProvider)
    {
        return new GoogleCloudPublisherActivityModule_ProvideGoogleCloudPublisherViewModelFactory(module, googleCloudPublisherActivityProvider, googleCloudPublisherViewModelFactoryProvider);
    }

    public static GoogleCloudPublisherViewModel provideGoogleCloudPublisherViewModel(GoogleCloudPublisherActivityModule instance, GoogleCloudPublisherActivity activity, GoogleCloudPublisherViewModelFactory factory)
    {
        // A null from the module becomes a NullPointerException with this message rather than
        // being handed to the injection site.
        return Preconditions.checkNotNull(instance.provideGoogleCloudPublisherViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}

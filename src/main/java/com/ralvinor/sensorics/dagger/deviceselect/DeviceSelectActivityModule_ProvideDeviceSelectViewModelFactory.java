/*
 * Holds the module plus providers for its two inputs. The constructor and create are equivalent,
 * and the static provideDeviceSelectViewModel lets a caller with both inputs in hand skip the
 * providers. Reuse of the view model comes only from the fragment's ViewModelStore, reached in the
 * module method.
 */
package com.ralvinor.sensorics.dagger.deviceselect;

import com.ralvinor.sensorics.ui.settings.publishers.DeviceSelectFragment;
import com.ralvinor.sensorics.viewmodel.DeviceSelectViewModel;
import com.ralvinor.sensorics.viewmodel.factory.DeviceSelectViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds DeviceSelectViewModel from the fragment and DeviceSelectViewModelFactory, using the
 * module's provideDeviceSelectViewModel method.
 */
public final class DeviceSelectActivityModule_ProvideDeviceSelectViewModelFactory implements Factory<DeviceSelectViewModel> {
    /**
     * Module whose provideDeviceSelectViewModel does the work; the module holds no state of its
     * own.
     */
    private final DeviceSelectActivityModule module;

    /**
     * Kept as a provider, so building this factory does not yet need a fragment.
     */
    private final Provider<DeviceSelectFragment> deviceSelectFragmentProvider;

    private final Provider<DeviceSelectViewModelFactory> deviceSelectViewModelFactoryProvider;

    public DeviceSelectActivityModule_ProvideDeviceSelectViewModelFactory(DeviceSelectActivityModule module, Provider<DeviceSelectFragment> deviceSelectFragmentProvider, Provider<DeviceSelectViewModelFactory> deviceSelectViewModelFactoryProvider)
    {
        this.module = module;
        this.deviceSelectFragmentProvider = deviceSelectFragmentProvider;
        this.deviceSelectViewModelFactoryProvider = deviceSelectViewModelFactoryProvider;
    }

    @Override
    public DeviceSelectViewModel get()
    {
        // The fragment and the factory are fetched again on every call, and the module method runs
        // each time. No result is kept.
        return provideDeviceSelectViewModel(module, deviceSelectFragmentProvider.get(), deviceSelectViewModelFactoryProvider.get());
    }

    /**
     * Same result as the constructor, offered as a static entry point.
     */
    public static DeviceSelectActivityModule_ProvideDeviceSelectViewModelFactory create(DeviceSelectActivityModule module, Provider<DeviceSelectFragment> deviceSelectFragmentProvider, Provider<DeviceSelectViewModelFactory> deviceSelectViewModelFactoryProvider)
    {
        return new DeviceSelectActivityModule_ProvideDeviceSelectViewModelFactory(module, deviceSelectFragmentProvider, deviceSelectViewModelFactoryProvider);
    }

    /**
     * Static, so it can run with a module and inputs obtained elsewhere, without an instance of
     * this factory.
     */
    public static DeviceSelectViewModel provideDeviceSelectViewModel(DeviceSelectActivityModule instance, DeviceSelectFragment fragment, DeviceSelectViewModelFactory factory)
    {
        // Throws a NullPointerException if the module returns null, because the binding is not
        // declared nullable.
        return Preconditions.checkNotNull(instance.provideDeviceSelectViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}

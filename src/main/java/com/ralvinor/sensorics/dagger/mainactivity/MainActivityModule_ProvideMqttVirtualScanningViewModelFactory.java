/*
 * Supplies an MqttVirtualScanningViewModel by passing the MainActivity and an
 * MqttVirtualScanningViewModelFactory to MainActivityModule.provideMqttVirtualScanningViewModel.
 * The constructor and create only store the two providers. Each get call resolves the activity and
 * then the view-model factory, calls the module and rejects a null result. Because no result is
 * cached, whether callers share one view model depends on the module method and on how the
 * component scopes this binding.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.viewmodel.MqttVirtualScanningViewModel;
import com.ralvinor.sensorics.viewmodel.factory.MqttVirtualScanningViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMqttVirtualScanningViewModelFactory implements Factory<MqttVirtualScanningViewModel> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<MqttVirtualScanningViewModelFactory> mqttVirtualScanningViewModelFactoryProvider;

  /**
   * Checks nothing. A null provider causes a NullPointerException only once get is called.
   */
  public MainActivityModule_ProvideMqttVirtualScanningViewModelFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<MqttVirtualScanningViewModelFactory> mqttVirtualScanningViewModelFactoryProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.mqttVirtualScanningViewModelFactoryProvider = mqttVirtualScanningViewModelFactoryProvider;
  }

  @Override
  public MqttVirtualScanningViewModel get() {
    // The activity provider is asked first. If it throws, the view-model factory is never built
    // and the module is not called.
    return provideMqttVirtualScanningViewModel(module, mainActivityProvider.get(), mqttVirtualScanningViewModelFactoryProvider.get());
  }

  public static MainActivityModule_ProvideMqttVirtualScanningViewModelFactory create(
      MainActivityModule module, Provider<MainActivity> mainActivityProvider,
      Provider<MqttVirtualScanningViewModelFactory> mqttVirtualScanningViewModelFactoryProvider) {
    return new MainActivityModule_ProvideMqttVirtualScanningViewModelFactory(module, mainActivityProvider, mqttVirtualScanningViewModelFactoryProvider);
  }

  /**
   * Static form for callers that already hold both values. It forwards them to the module in the
   * same order.
   */
  public static MqttVirtualScanningViewModel provideMqttVirtualScanningViewModel(
      MainActivityModule instance, MainActivity mainActivity,
      MqttVirtualScanningViewModelFactory mqttVirtualScanningViewModelFactory) {
    // A null view model from the module is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideMqttVirtualScanningViewModel(mainActivity, mqttVirtualScanningViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

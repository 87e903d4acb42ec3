/*
 * Fills the dependency fields of a SavedDevicesFragment from six providers. injectMembers asks
 * each provider for one value and writes it into the fragment, starting with the Android injector,
 * which goes through the base DaggerFragment injector, and then the two view models, settings, the
 * action use case and the shared preferences. The static inject methods each assign one field, so
 * a single dependency can be set without building the whole injector. The providers are kept for
 * the injector's lifetime and queried again on every injectMembers call, so whether two fragments
 * share an instance depends on how each provider behaves, not on this class.
 */
package com.ralvinor.sensorics.ui.devices;

import android.content.SharedPreferences;

import com.ralvinor.sensorics.domain.interactor.ifttt.action.SetActionActiveByDeviceMacAddressUseCase;
import com.ralvinor.sensorics.domain.repository.Settings;
import com.ralvinor.sensorics.viewmodel.DeviceGroupViewModel;
import com.ralvinor.sensorics.viewmodel.DeviceViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SavedDevicesFragment_MembersInjector implements MembersInjector<SavedDevicesFragment> {
  /**
   * Feeds the androidInjector field that the fragment inherits from its base class, so it is
   * handed to the base injector rather than to one of this class's own setters.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeviceViewModel> deviceViewModelProvider;

  private final Provider<DeviceGroupViewModel> deviceGroupViewModelProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SetActionActiveByDeviceMacAddressUseCase> setActionActiveByDeviceMacAddressUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SavedDevicesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceViewModel> deviceViewModelProvider,
      Provider<DeviceGroupViewModel> deviceGroupViewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<SetActionActiveByDeviceMacAddressUseCase> setActionActiveByDeviceMacAddressUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deviceViewModelProvider = deviceViewModelProvider;
    this.deviceGroupViewModelProvider = deviceGroupViewModelProvider;
    this.settingsProvider = settingsProvider;
    this.setActionActiveByDeviceMacAddressUseCaseProvider = setActionActiveByDeviceMacAddressUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<SavedDevicesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceViewModel> deviceViewModelProvider,
      Provider<DeviceGroupViewModel> deviceGroupViewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<SetActionActiveByDeviceMacAddressUseCase> setActionActiveByDeviceMacAddressUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SavedDevicesFragment_MembersInjector(androidInjectorProvider, deviceViewModelProvider, deviceGroupViewModelProvider, settingsProvider, setActionActiveByDeviceMacAddressUseCaseProvider, sharedPreferencesProvider);
  }

  /**
   * Each provider's get() is called exactly once per call, in the order written, so a fragment
   * injected twice receives whatever the providers return the second time.
   */
  @Override
  public void injectMembers(SavedDevicesFragment instance) {
    // If any get() throws, the fields set before it stay set and the later ones are left
    // untouched, so a failed call can leave the fragment partly injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDeviceViewModel(instance, deviceViewModelProvider.get());
    injectDeviceGroupViewModel(instance, deviceGroupViewModelProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectSetActionActiveByDeviceMacAddressUseCase(instance, setActionActiveByDeviceMacAddressUseCaseProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes the field directly, which works only because the fragment's field is visible from this
   * package; making it private would break this assignment.
   */
  public static void injectDeviceViewModel(SavedDevicesFragment instance,
      DeviceViewModel deviceViewModel) {
    // The value is stored as given, with no null check, so a provider that returns null leaves the
    // fragment with a null view model.
    instance.deviceViewModel = deviceViewModel;
  }

  public static void injectDeviceGroupViewModel(SavedDevicesFragment instance,
      DeviceGroupViewModel deviceGroupViewModel) {
    instance.deviceGroupViewModel = deviceGroupViewModel;
  }

  public static void injectSettings(SavedDevicesFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectSetActionActiveByDeviceMacAddressUseCase(
      SavedDevicesFragment instance,
      SetActionActiveByDeviceMacAddressUseCase setActionActiveByDeviceMacAddressUseCase) {
    instance.setActionActiveByDeviceMacAddressUseCase = setActionActiveByDeviceMacAddressUseCase;
  }

  /**
   * Takes whatever SharedPreferences the provider supplies; this class neither opens nor names the
   * preference file.
   */
  public static void injectSharedPreferences(SavedDevicesFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}

/*
 * Supplies a DeviceGroupViewModelFactory to Dagger by delegating to
 * MainActivityModule.provideDeviceGroupViewModelFactory. The constructor, reached through create,
 * only stores the module and eight use-case providers, and nothing is resolved until get is
 * called. Each get call asks every provider for its use case, in the order the fields are
 * declared. It then hands the eight results to the static provideDeviceGroupViewModelFactory,
 * which calls the module and rejects a null result. Nothing is cached here, so every get call
 * repeats the whole resolution.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceGroupDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesBelongingSomeDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesInDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDeviceGroupsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceGroupDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.UpdateDeviceGroupUseCase;
import com.ralvinor.sensorics.viewmodel.factory.DeviceGroupViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideDeviceGroupViewModelFactoryFactory implements Factory<DeviceGroupViewModelFactory> {
  /**
   * Module whose provide method builds the result. It is held so that every get call can pass it
   * to the static helper below.
   */
  private final MainActivityModule module;

  /**
   * Each of the eight provider fields matches one parameter of the module method. They are kept as
   * providers rather than values so that a use case is fetched only when get runs, and fetched
   * again on each call.
   */
  private final Provider<SaveDeviceGroupUseCase> saveDeviceGroupUseCaseProvider;

  private final Provider<GetSavedDeviceGroupsUseCase> getSavedDeviceGroupsUseCaseProvider;

  private final Provider<DeleteDeviceGroupUseCase> deleteDeviceGroupUseCaseProvider;

  private final Provider<UpdateDeviceGroupUseCase> updateDeviceGroupUseCaseProvider;

  private final Provider<SaveDeviceGroupDeviceJoinUseCase> saveDeviceGroupDeviceJoinUseCaseProvider;

  private final Provider<DeleteDeviceGroupDeviceJoinUseCase> deleteDeviceGroupDeviceJoinUseCaseProvider;

  private final Provider<GetDevicesInDeviceGroupUseCase> getDevicesInDeviceGroupUseCaseProvider;

  private final Provider<GetDevicesBelongingSomeDeviceGroupUseCase> getDevicesBelongingSomeDeviceGroupUseCaseProvider;

  /**
   * Stores its arguments without calling or null-checking any of them. A null provider only shows
   * up later, as a NullPointerException thrown inside get.
   */
  public MainActivityModule_ProvideDeviceGroupViewModelFactoryFactory(MainActivityModule module,
      Provider<SaveDeviceGroupUseCase> saveDeviceGroupUseCaseProvider,
      Provider<GetSavedDeviceGroupsUseCase> getSavedDeviceGroupsUseCaseProvider,
      Provider<DeleteDeviceGroupUseCase> deleteDeviceGroupUseCaseProvider,
      Provider<UpdateDeviceGroupUseCase> updateDeviceGroupUseCaseProvider,
      Provider<SaveDeviceGroupDeviceJoinUseCase> saveDeviceGroupDeviceJoinUseCaseProvider,
      Provider<DeleteDeviceGroupDeviceJoinUseCase> deleteDeviceGroupDeviceJoinUseCaseProvider,
      Provider<GetDevicesInDeviceGroupUseCase> getDevicesInDeviceGroupUseCaseProvider,
      Provider<GetDevicesBelongingSomeDeviceGroupUseCase> getDevicesBelongingSomeDeviceGroupUseCaseProvider) {
    this.module = module;
    this.saveDeviceGroupUseCaseProvider = saveDeviceGroupUseCaseProvider;
    this.getSavedDeviceGroupsUseCaseProvider = getSavedDeviceGroupsUseCaseProvider;
    this.deleteDeviceGroupUseCaseProvider = deleteDeviceGroupUseCaseProvider;
    this.updateDeviceGroupUseCaseProvider = updateDeviceGroupUseCaseProvider;
    this.saveDeviceGroupDeviceJoinUseCaseProvider = saveDeviceGroupDeviceJoinUseCaseProvider;
    this.deleteDeviceGroupDeviceJoinUseCaseProvider = deleteDeviceGroupDeviceJoinUseCaseProvider;
    this.getDevicesInDeviceGroupUseCaseProvider = getDevicesInDeviceGroupUseCaseProvider;
    this.getDevicesBelongingSomeDeviceGroupUseCaseProvider = getDevicesBelongingSomeDeviceGroupUseCaseProvider;
  }

  @Override
  public DeviceGroupViewModelFactory get() {
    // Java evaluates these arguments left to right, so the save-group provider is asked first and
    // the devices-belonging provider last. If one provider throws, the later providers are not
    // called and the module is never reached. The order must stay in step with the module method's
    // parameter list, which the static helper mirrors exactly.
    return provideDeviceGroupViewModelFactory(module, saveDeviceGroupUseCaseProvider.get(), getSavedDeviceGroupsUseCaseProvider.get(), deleteDeviceGroupUseCaseProvider.get(), updateDeviceGroupUseCaseProvider.get(), saveDeviceGroupDeviceJoinUseCaseProvider.get(), deleteDeviceGroupDeviceJoinUseCaseProvider.get(), getDevicesInDeviceGroupUseCaseProvider.get(), getDevicesBelongingSomeDeviceGroupUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It lets a component wire this
   * factory from the module and the eight providers in one call.
   */
  public static MainActivityModule_ProvideDeviceGroupViewModelFactoryFactory create(MainActivityModule module,
      Provider<SaveDeviceGroupUseCase> saveDeviceGroupUseCaseProvider,
      Provider<GetSavedDeviceGroupsUseCase> getSavedDeviceGroupsUseCaseProvider,
      Provider<DeleteDeviceGroupUseCase> deleteDeviceGroupUseCaseProvider,
      Provider<UpdateDeviceGroupUseCase> updateDeviceGroupUseCaseProvider,
      Provider<SaveDeviceGroupDeviceJoinUseCase> saveDeviceGroupDeviceJoinUseCaseProvider,
      Provider<DeleteDeviceGroupDeviceJoinUseCase> deleteDeviceGroupDeviceJoinUseCaseProvider,
      Provider<GetDevicesInDeviceGroupUseCase> getDevicesInDeviceGroupUseCaseProvider,
      Provider<GetDevicesBelongingSomeDeviceGroupUseCase> getDevicesBelongingSomeDeviceGroupUseCaseProvider) {
    return new MainActivityModule_ProvideDeviceGroupViewModelFactoryFactory(module, saveDeviceGroupUseCaseProvider, getSavedDeviceGroupsUseCaseProvider, deleteDeviceGroupUseCaseProvider, updateDeviceGroupUseCaseProvider, saveDeviceGroupDeviceJoinUseCaseProvider, deleteDeviceGroupDeviceJoinUseCaseProvider, getDevicesInDeviceGroupUseCaseProvider, getDevicesBelongingSomeDeviceGroupUseCaseProvider);
  }

  /**
   * Can be used without a factory instance when the eight use cases are already at hand. It
   * forwards them unchanged, in the same order, to the module's method of the same name.
   */
  public static DeviceGroupViewModelFactory provideDeviceGroupViewModelFactory(MainActivityModule instance,
      SaveDeviceGroupUseCase saveDeviceGroupUseCase,
      GetSavedDeviceGroupsUseCase getSavedDeviceGroupsUseCase,
      DeleteDeviceGroupUseCase deleteDeviceGroupUseCase,
      UpdateDeviceGroupUseCase updateDeviceGroupUseCase,
      SaveDeviceGroupDeviceJoinUseCase saveDeviceGroupDeviceJoinUseCase,
      DeleteDeviceGroupDeviceJoinUseCase deleteDeviceGroupDeviceJoinUseCase,
      GetDevicesInDeviceGroupUseCase getDevicesInDeviceGroupUseCase,
      GetDevicesBelongingSomeDeviceGroupUseCase getDevicesBelongingSomeDeviceGroupUseCase) {
    // checkNotNull returns the module's result unchanged when it is non-null. Otherwise it throws
    // a NullPointerException carrying this message, so a caller of get never receives null.
    return Preconditions.checkNotNull(instance.provideDeviceGroupViewModelFactory(saveDeviceGroupUseCase, getSavedDeviceGroupsUseCase, deleteDeviceGroupUseCase, updateDeviceGroupUseCase, saveDeviceGroupDeviceJoinUseCase, deleteDeviceGroupDeviceJoinUseCase, getDevicesInDeviceGroupUseCase, getDevicesBelongingSomeDeviceGroupUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a GetActionsByDeviceMacAddressUseCase by passing an ActionsRepository from its Provider
 * into ActionModule.provideGetActionsByDeviceMacAddressUseCase. The set-active-by-MAC factory in
 * this package takes this use case type as one of its inputs, through a Provider.
 */
package com.ralvinor.sensorics.dagger.action;

import com.ralvinor.sensorics.domain.actions.ActionsRepository;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.GetActionsByDeviceMacAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionModule_ProvideGetActionsByDeviceMacAddressUseCaseFactory implements Factory<GetActionsByDeviceMacAddressUseCase> {
  private final ActionModule module;

  private final Provider<ActionsRepository> actionsRepositoryProvider;

  public ActionModule_ProvideGetActionsByDeviceMacAddressUseCaseFactory(
      ActionModule module, Provider<ActionsRepository> actionsRepositoryProvider) {
    this.module = module;
    this.actionsRepositoryProvider = actionsRepositoryProvider;
  }

  @Override
  public GetActionsByDeviceMacAddressUseCase get() {
    // A new call to the repository provider is made on each get(); the factory caches nothing.
    return provideGetActionsByDeviceMacAddressUseCase(
        module, actionsRepositoryProvider.get());
  }

  public static ActionModule_ProvideGetActionsByDeviceMacAddressUseCaseFactory create(
      ActionModule module, Provider<ActionsRepository> actionsRepositoryProvider) {
    return new ActionModule_ProvideGetActionsByDeviceMacAddressUseCaseFactory(
        module, actionsRepositoryProvider);
  }

  public static GetActionsByDeviceMacAddressUseCase provideGetActionsByDeviceMacAddressUseCase(
      ActionModule instance, ActionsRepository actionsRepository) {
    // If the module returns null, checkNotNull throws NullPointerException with the message below
    // instead of passing it on.
    return Preconditions.checkNotNull(
        instance.provideGetActionsByDeviceMacAddressUseCase(actionsRepository),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a SetActionActiveByDeviceMacAddressUseCase that depends on two other use cases,
 * AddActionUseCase and GetActionsByDeviceMacAddressUseCase, each obtained from its own Provider.
 * get() resolves both and passes them, with the stored module, to
 * ActionModule.provideSetActionActiveByDeviceMacAddressUseCase; the static method then null-checks
 * the result. The factory holds no built objects, only the module and the two providers.
 */
package com.ralvinor.sensorics.dagger.action;

import com.ralvinor.sensorics.domain.interactor.ifttt.action.AddActionUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.GetActionsByDeviceMacAddressUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.SetActionActiveByDeviceMacAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionModule_ProvideSetActionActiveByDeviceMacAddressUseCaseFactory implements Factory<SetActionActiveByDeviceMacAddressUseCase> {
  private final ActionModule module;

  private final Provider<AddActionUseCase> addActionUseCaseProvider;

  private final Provider<GetActionsByDeviceMacAddressUseCase> getActionsByDeviceMacAddressUseCaseProvider;

  public ActionModule_ProvideSetActionActiveByDeviceMacAddressUseCaseFactory(
      ActionModule module,
      Provider<AddActionUseCase> addActionUseCaseProvider,
      Provider<GetActionsByDeviceMacAddressUseCase> getActionsByDeviceMacAddressUseCaseProvider) {
    this.module = module;
    this.addActionUseCaseProvider = addActionUseCaseProvider;
    this.getActionsByDeviceMacAddressUseCaseProvider = getActionsByDeviceMacAddressUseCaseProvider;
  }

  @Override
  public SetActionActiveByDeviceMacAddressUseCase get() {
    // The add use case is fetched before the lookup use case because Java evaluates arguments left
    // to right; any side effects of those providers follow that order.
    return provideSetActionActiveByDeviceMacAddressUseCase(
        module, addActionUseCaseProvider.get(), getActionsByDeviceMacAddressUseCaseProvider.get());
  }

  public static ActionModule_ProvideSetActionActiveByDeviceMacAddressUseCaseFactory create(
      ActionModule module,
      Provider<AddActionUseCase> addActionUseCaseProvider,
      Provider<GetActionsByDeviceMacAddressUseCase> getActionsByDeviceMacAddressUseCaseProvider) {
    return new ActionModule_ProvideSetActionActiveByDeviceMacAddressUseCaseFactory(
        module, addActionUseCaseProvider, getActionsByDeviceMacAddressUseCaseProvider);
  }

  public static SetActionActiveByDeviceMacAddressUseCase
      provideSetActionActiveByDeviceMacAddressUseCase(
          ActionModule instance,
          AddActionUseCase addActionUseCase,
          GetActionsByDeviceMacAddressUseCase getActionsByDeviceMacAddressUseCase) {
    // The module receives the add use case first and the lookup use case second, matching the
    // parameter order; a null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideSetActionActiveByDeviceMacAddressUseCase(
            addActionUseCase, getActionsByDeviceMacAddressUseCase),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a GetActionByIdUseCase built by ActionModule.provideGetActionByIdUseCase from an
 * ActionsRepository, which get() fetches from its Provider on each call.
 */
package com.ralvinor.sensorics.dagger.action;

import com.ralvinor.sensorics.domain.actions.ActionsRepository;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.GetActionByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionModule_ProvideGetActionByIdUseCaseFactory implements Factory<GetActionByIdUseCase> {
  private final ActionModule module;

  private final Provider<ActionsRepository> actionsRepositoryProvider;

  public ActionModule_ProvideGetActionByIdUseCaseFactory(
      ActionModule module, Provider<ActionsRepository> actionsRepositoryProvider) {
    this.module = module;
    this.actionsRepositoryProvider = actionsRepositoryProvider;
  }

  @Override
  public GetActionByIdUseCase get() {
    // The repository is requested only when get() runs, not when the factory is built;
    // construction just stores the provider.
    return provideGetActionByIdUseCase(module, actionsRepositoryProvider.get());
  }

  public static ActionModule_ProvideGetActionByIdUseCaseFactory create(
      ActionModule module, Provider<ActionsRepository> actionsRepositoryProvider) {
    return new ActionModule_ProvideGetActionByIdUseCaseFactory(
        module, actionsRepositoryProvider);
  }

  /**
   * Being static, this method can be called with any ActionModule and repository directly,
   * skipping providers; checkNotNull then throws NullPointerException if the module returns null.
   */
  public static GetActionByIdUseCase provideGetActionByIdUseCase(
      ActionModule instance, ActionsRepository actionsRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetActionByIdUseCase(actionsRepository),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

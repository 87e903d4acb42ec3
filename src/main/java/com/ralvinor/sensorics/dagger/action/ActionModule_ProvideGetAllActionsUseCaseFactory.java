/*
 * Supplies a GetAllActionsUseCase by giving an ActionsRepository, fetched from its Provider, to
 * ActionModule.provideGetAllActionsUseCase.
 */
package com.ralvinor.sensorics.dagger.action;

import com.ralvinor.sensorics.domain.actions.ActionsRepository;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.GetAllActionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionModule_ProvideGetAllActionsUseCaseFactory implements Factory<GetAllActionsUseCase> {
  private final ActionModule module;

  private final Provider<ActionsRepository> actionsRepositoryProvider;

  public ActionModule_ProvideGetAllActionsUseCaseFactory(
      ActionModule module, Provider<ActionsRepository> actionsRepositoryProvider) {
    this.module = module;
    this.actionsRepositoryProvider = actionsRepositoryProvider;
  }

  @Override
  public GetAllActionsUseCase get() {
    // Resolves the repository at call time and routes through the static method so the instance
    // and static paths share one null check.
    return provideGetAllActionsUseCase(module, actionsRepositoryProvider.get());
  }

  public static ActionModule_ProvideGetAllActionsUseCaseFactory create(
      ActionModule module, Provider<ActionsRepository> actionsRepositoryProvider) {
    return new ActionModule_ProvideGetAllActionsUseCaseFactory(
        module, actionsRepositoryProvider);
  }

  public static GetAllActionsUseCase provideGetAllActionsUseCase(
      ActionModule instance, ActionsRepository actionsRepository) {
    // checkNotNull returns the use case as is when non-null and otherwise throws
    // NullPointerException carrying the message below, so a null never reaches the injection site.
    return Preconditions.checkNotNull(
        instance.provideGetAllActionsUseCase(actionsRepository),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an AddActionUseCase to Dagger by passing an ActionsRepository from its Provider into
 * ActionModule.provideAddActionUseCase.
 */
package com.ralvinor.sensorics.dagger.action;

import com.ralvinor.sensorics.domain.actions.ActionsRepository;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.AddActionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionModule_ProvideAddActionUseCaseFactory implements Factory<AddActionUseCase> {
  private final ActionModule module;

  private final Provider<ActionsRepository> actionsRepositoryProvider;

  public ActionModule_ProvideAddActionUseCaseFactory(
      ActionModule module, Provider<ActionsRepository> actionsRepositoryProvider) {
    this.module = module;
    this.actionsRepositoryProvider = actionsRepositoryProvider;
  }

  @Override
  public AddActionUseCase get() {
    // The repository is requested from its provider on every get(), so this factory keeps no
    // instance of its own between calls.
    return provideAddActionUseCase(module, actionsRepositoryProvider.get());
  }

  public static ActionModule_ProvideAddActionUseCaseFactory create(
      ActionModule module, Provider<ActionsRepository> actionsRepositoryProvider) {
    return new ActionModule_ProvideAddActionUseCaseFactory(module, actionsRepositoryProvider);
  }

  public static AddActionUseCase provideAddActionUseCase(
      ActionModule instance, ActionsRepository actionsRepository) {
    // checkNotNull returns the module's result unchanged or throws NullPointerException carrying
    // the message below, so a module method returning null breaks injection at this point.
    return Preconditions.checkNotNull(
        instance.provideAddActionUseCase(actionsRepository),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

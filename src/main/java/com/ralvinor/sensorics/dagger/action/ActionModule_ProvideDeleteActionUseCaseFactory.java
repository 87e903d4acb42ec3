/*
 * Supplies a DeleteActionUseCase to Dagger: get() fetches an ActionsRepository from its Provider
 * and hands it, with the stored module, to ActionModule.provideDeleteActionUseCase, guarded by a
 * null check.
 */
package com.ralvinor.sensorics.dagger.action;

import com.ralvinor.sensorics.domain.actions.ActionsRepository;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.DeleteActionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionModule_ProvideDeleteActionUseCaseFactory implements Factory<DeleteActionUseCase> {
  private final ActionModule module;

  private final Provider<ActionsRepository> actionsRepositoryProvider;

  public ActionModule_ProvideDeleteActionUseCaseFactory(
      ActionModule module, Provider<ActionsRepository> actionsRepositoryProvider) {
    this.module = module;
    this.actionsRepositoryProvider = actionsRepositoryProvider;
  }

  @Override
  public DeleteActionUseCase get() {
    return provideDeleteActionUseCase(module, actionsRepositoryProvider.get());
  }

  /**
   * Static create lets callers build the factory from a module and provider without naming the
   * constructor; both take the same arguments in the same order.
   */
  public static ActionModule_ProvideDeleteActionUseCaseFactory create(
      ActionModule module, Provider<ActionsRepository> actionsRepositoryProvider) {
    return new ActionModule_ProvideDeleteActionUseCaseFactory(module, actionsRepositoryProvider);
  }

  public static DeleteActionUseCase provideDeleteActionUseCase(
      ActionModule instance, ActionsRepository actionsRepository) {
    // A null result from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideDeleteActionUseCase(actionsRepository),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

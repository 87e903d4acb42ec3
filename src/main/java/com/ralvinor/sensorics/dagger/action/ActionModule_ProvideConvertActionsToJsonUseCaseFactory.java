/*
 * Supplies the ConvertObjectsToJsonUseCase for Action values by calling
 * ActionModule.provideConvertActionsToJsonUseCase, which takes no arguments, so this factory holds
 * only the module and no Provider.
 */
package com.ralvinor.sensorics.dagger.action;

import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.interactor.publisher.ConvertObjectsToJsonUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionModule_ProvideConvertActionsToJsonUseCaseFactory implements Factory<ConvertObjectsToJsonUseCase<Action>> {
  private final ActionModule module;

  public ActionModule_ProvideConvertActionsToJsonUseCaseFactory(ActionModule module) {
    this.module = module;
  }

  @Override
  public ConvertObjectsToJsonUseCase<Action> get() {
    // Delegates to the static method so both paths apply the same null check.
    return provideConvertActionsToJsonUseCase(module);
  }

  public static ActionModule_ProvideConvertActionsToJsonUseCaseFactory create(ActionModule module) {
    return new ActionModule_ProvideConvertActionsToJsonUseCaseFactory(module);
  }

  public static ConvertObjectsToJsonUseCase<Action> provideConvertActionsToJsonUseCase(
      ActionModule instance) {
    // Any null from the module is turned into a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideConvertActionsToJsonUseCase(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

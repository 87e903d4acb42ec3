/*
 * Supplies a ConvertJsonToActionsUseCase from ActionModule.provideJsonToActionsUseCase, which
 * takes no dependencies, so the factory stores only the module.
 */
package com.ralvinor.sensorics.dagger.action;

import com.ralvinor.sensorics.domain.interactor.publisher.ConvertJsonToActionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionModule_ProvideJsonToActionsUseCaseFactory implements Factory<ConvertJsonToActionsUseCase> {
  private final ActionModule module;

  public ActionModule_ProvideJsonToActionsUseCaseFactory(ActionModule module) {
    this.module = module;
  }

  @Override
  public ConvertJsonToActionsUseCase get() {
    return provideJsonToActionsUseCase(module);
  }

  public static ActionModule_ProvideJsonToActionsUseCaseFactory create(ActionModule module) {
    return new ActionModule_ProvideJsonToActionsUseCaseFactory(module);
  }

  public static ConvertJsonToActionsUseCase provideJsonToActionsUseCase(ActionModule instance) {
    // A null from the module is rejected with a NullPointerException carrying the message below,
    // so injection fails here rather than handing out null.
    return Preconditions.checkNotNull(
        instance.provideJsonToActionsUseCase(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

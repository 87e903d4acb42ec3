/*
 * Provides an InputToActionsResolver by handing one ActionsRepository, taken from its provider, to
 * ActionOutcomeModule.provideActionResolver. The factory object stores only the module and the
 * provider. The static method does the work and turns a null result into a NullPointerException.
 */
package com.ralvinor.sensorics.dagger.actionoutcome;

import com.ralvinor.sensorics.domain.actions.ActionsRepository;
import com.ralvinor.sensorics.domain.ifttt.outcome.InputToActionsResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionOutcomeModule_ProvideActionResolverFactory implements Factory<InputToActionsResolver> {
  private final ActionOutcomeModule module;

  private final Provider<ActionsRepository> actionsRepositoryProvider;

  public ActionOutcomeModule_ProvideActionResolverFactory(ActionOutcomeModule module,
      Provider<ActionsRepository> actionsRepositoryProvider) {
    this.module = module;
    this.actionsRepositoryProvider = actionsRepositoryProvider;
  }

  @Override
  public InputToActionsResolver get() {
    // The repository is fetched from its provider on every get() call, right before the module
    // method is invoked.
    return provideActionResolver(module, actionsRepositoryProvider.get());
  }

  public static ActionOutcomeModule_ProvideActionResolverFactory create(ActionOutcomeModule module,
      Provider<ActionsRepository> actionsRepositoryProvider) {
    return new ActionOutcomeModule_ProvideActionResolverFactory(module, actionsRepositoryProvider);
  }

  public static InputToActionsResolver provideActionResolver(ActionOutcomeModule instance,
      ActionsRepository actionsRepository) {
    return Preconditions.checkNotNull(instance.provideActionResolver(actionsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

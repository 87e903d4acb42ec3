/*
 * Provides an InputToOutcomesUseCase by combining an InputToActionsResolver and a
 * GetLocalTimeOfDayInSecondsUseCase through ActionOutcomeModule.provideHandleInputUseCase. Each
 * get() call resolves both providers and passes the results, with the stored module, to the static
 * method, which can also be called directly. The resolver it needs is the type
 * ActionOutcomeModule_ProvideActionResolverFactory produces.
 */
package com.ralvinor.sensorics.dagger.actionoutcome;

import com.ralvinor.sensorics.domain.ifttt.outcome.InputToActionsResolver;
import com.ralvinor.sensorics.domain.interactor.ifttt.InputToOutcomesUseCase;
import com.ralvinor.sensorics.domain.interactor.time.GetLocalTimeOfDayInSecondsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionOutcomeModule_ProvideHandleInputUseCaseFactory implements Factory<InputToOutcomesUseCase> {
  private final ActionOutcomeModule module;

  /**
   * Held as a Provider rather than an instance, so the resolver is obtained only when get() runs.
   */
  private final Provider<InputToActionsResolver> actionResolverProvider;

  private final Provider<GetLocalTimeOfDayInSecondsUseCase> getLocalTimeOfDayInSecondsUseCaseProvider;

  public ActionOutcomeModule_ProvideHandleInputUseCaseFactory(ActionOutcomeModule module,
      Provider<InputToActionsResolver> actionResolverProvider,
      Provider<GetLocalTimeOfDayInSecondsUseCase> getLocalTimeOfDayInSecondsUseCaseProvider) {
    this.module = module;
    this.actionResolverProvider = actionResolverProvider;
    this.getLocalTimeOfDayInSecondsUseCaseProvider = getLocalTimeOfDayInSecondsUseCaseProvider;
  }

  @Override
  public InputToOutcomesUseCase get() {
    return provideHandleInputUseCase(module, actionResolverProvider.get(), getLocalTimeOfDayInSecondsUseCaseProvider.get());
  }

  public static ActionOutcomeModule_ProvideHandleInputUseCaseFactory create(
      ActionOutcomeModule module,
      Provider<InputToActionsResolver> actionResolverProvider,
      Provider<GetLocalTimeOfDayInSecondsUseCase> getLocalTimeOfDayInSecondsUseCaseProvider) {
    return new ActionOutcomeModule_ProvideHandleInputUseCaseFactory(module, actionResolverProvider, getLocalTimeOfDayInSecondsUseCaseProvider);
  }

  public static InputToOutcomesUseCase provideHandleInputUseCase(ActionOutcomeModule instance,
      InputToActionsResolver actionResolver,
      GetLocalTimeOfDayInSecondsUseCase getLocalTimeOfDayInSecondsUseCase) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideHandleInputUseCase(actionResolver, getLocalTimeOfDayInSecondsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an ActionDetailsViewModel by delegating to
 * ActionDetailsActivityModule.provideActionDetailsViewModel. The constructor and create() only
 * store the module and two providers, so nothing is resolved until get() runs. Each get() call
 * pulls one activity and one view-model factory from their providers. It passes them, with the
 * stored module, to the static provide method, which rejects a null result.
 */
package com.ralvinor.sensorics.dagger.actiondetails;

import com.ralvinor.sensorics.ui.actions.ActionDetailsActivity;
import com.ralvinor.sensorics.ui.actions.ActionDetailsViewModel;
import com.ralvinor.sensorics.ui.actions.ActionDetailsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionDetailsActivityModule_ProvideActionDetailsViewModelFactory implements Factory<ActionDetailsViewModel> {
  private final ActionDetailsActivityModule module;

  private final Provider<ActionDetailsActivity> actionDetailsActivityProvider;

  private final Provider<ActionDetailsViewModelFactory> actionDetailsViewModelFactoryProvider;

  public ActionDetailsActivityModule_ProvideActionDetailsViewModelFactory(
      ActionDetailsActivityModule module,
      Provider<ActionDetailsActivity> actionDetailsActivityProvider,
      Provider<ActionDetailsViewModelFactory> actionDetailsViewModelFactoryProvider) {
    this.module = module;
    this.actionDetailsActivityProvider = actionDetailsActivityProvider;
    this.actionDetailsViewModelFactoryProvider = actionDetailsViewModelFactoryProvider;
  }

  @Override
  public ActionDetailsViewModel get() {
    // Each call resolves both providers afresh. Whether the same activity and factory come back
    // each time depends on how those providers are scoped.
    return provideActionDetailsViewModel(module, actionDetailsActivityProvider.get(), actionDetailsViewModelFactoryProvider.get());
  }

  public static ActionDetailsActivityModule_ProvideActionDetailsViewModelFactory create(
      ActionDetailsActivityModule module,
      Provider<ActionDetailsActivity> actionDetailsActivityProvider,
      Provider<ActionDetailsViewModelFactory> actionDetailsViewModelFactoryProvider) {
    return new ActionDetailsActivityModule_ProvideActionDetailsViewModelFactory(module, actionDetailsActivityProvider, actionDetailsViewModelFactoryProvider);
  }

  public static ActionDetailsViewModel provideActionDetailsViewModel(
      ActionDetailsActivityModule instance, ActionDetailsActivity actionDetailsActivity,
      ActionDetailsViewModelFactory actionDetailsViewModelFactory) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideActionDetailsViewModel(actionDetailsActivity, actionDetailsViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

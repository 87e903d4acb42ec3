/*
 * Builds an ActionDetailsViewModelFactory by passing five dependencies to
 * ActionDetailsActivityModule.provideActionDetailsViewModelFactory. That factory type is the
 * dependency ActionDetailsActivityModule_ProvideActionDetailsViewModelFactory takes. The
 * constructor and create() only store the module and the five providers. get() resolves each
 * provider and forwards the results through the static method. The static method can also be
 * called directly with ready-made arguments, bypassing the providers, and in both paths a null
 * return from the module fails fast.
 */
package com.ralvinor.sensorics.dagger.actiondetails;

import com.ralvinor.sensorics.domain.format.FormatMatcher;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.AddActionUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.GetActionByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetIconUseCase;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.ui.actions.ActionDetailsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Provider;

public final class ActionDetailsActivityModule_ProvideActionDetailsViewModelFactoryFactory implements Factory<ActionDetailsViewModelFactory> {
  private final ActionDetailsActivityModule module;

  /**
   * Supplies the saved device lists as an RxJava Flowable; get() takes the Flowable itself from
   * this provider and does not subscribe to it.
   */
  private final Provider<Flowable<List<Device>>> savedDevicesStreamProvider;

  private final Provider<FormatMatcher> formatMatcherProvider;

  private final Provider<GetActionByIdUseCase> getActionByIdUseCaseProvider;

  private final Provider<AddActionUseCase> addActionUseCaseProvider;

  private final Provider<GetIconUseCase> getIconUseCaseProvider;

  public ActionDetailsActivityModule_ProvideActionDetailsViewModelFactoryFactory(
      ActionDetailsActivityModule module,
      Provider<Flowable<List<Device>>> savedDevicesStreamProvider,
      Provider<FormatMatcher> formatMatcherProvider,
      Provider<GetActionByIdUseCase> getActionByIdUseCaseProvider,
      Provider<AddActionUseCase> addActionUseCaseProvider,
      Provider<GetIconUseCase> getIconUseCaseProvider) {
    this.module = module;
    this.savedDevicesStreamProvider = savedDevicesStreamProvider;
    this.formatMatcherProvider = formatMatcherProvider;
    this.getActionByIdUseCaseProvider = getActionByIdUseCaseProvider;
    this.addActionUseCaseProvider = addActionUseCaseProvider;
    this.getIconUseCaseProvider = getIconUseCaseProvider;
  }

  @Override
  public ActionDetailsViewModelFactory get() {
    // Providers are resolved left to right, as Java evaluates arguments, so any side effects of
    // creating these dependencies happen in this order before the module method runs.
    return provideActionDetailsViewModelFactory(module, savedDevicesStreamProvider.get(), formatMatcherProvider.get(), getActionByIdUseCaseProvider.get(), addActionUseCaseProvider.get(), getIconUseCaseProvider.get());
  }

  public static ActionDetailsActivityModule_ProvideActionDetailsViewModelFactoryFactory create(
      ActionDetailsActivityModule module,
      Provider<Flowable<List<Device>>> savedDevicesStreamProvider,
      Provider<FormatMatcher> formatMatcherProvider,
      Provider<GetActionByIdUseCase> getActionByIdUseCaseProvider,
      Provider<AddActionUseCase> addActionUseCaseProvider,
      Provider<GetIconUseCase> getIconUseCaseProvider) {
    return new ActionDetailsActivityModule_ProvideActionDetailsViewModelFactoryFactory(module, savedDevicesStreamProvider, formatMatcherProvider, getActionByIdUseCaseProvider, addActionUseCaseProvider, getIconUseCaseProvider);
  }

  public static ActionDetailsViewModelFactory provideActionDetailsViewModelFactory(
      ActionDetailsActivityModule instance,
      Flowable<List<Device>> savedDevicesStream, FormatMatcher formatMatcher,
      GetActionByIdUseCase getActionByIdUseCase, AddActionUseCase addActionUseCase,
      GetIconUseCase getIconUseCase) {
    // A null from the module raises a NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideActionDetailsViewModelFactory(savedDevicesStream, formatMatcher, getActionByIdUseCase, addActionUseCase, getIconUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an ActionsRepository for Dagger by handing a SensoricsDatabase and an ActionMapper, each
 * fetched from its own Provider, to ActionModule.provideActionsRepository. The instance get() path
 * and the static provideActionsRepository share the same null check, so a null from the module
 * fails right here instead of later.
 */
package com.ralvinor.sensorics.dagger.action;

import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.action.ActionMapper;
import com.ralvinor.sensorics.domain.actions.ActionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionModule_ProvideActionsRepositoryFactory implements Factory<ActionsRepository> {
  private final ActionModule module;

  private final Provider<SensoricsDatabase> sensoricsDatabaseProvider;

  private final Provider<ActionMapper> actionMapperProvider;

  public ActionModule_ProvideActionsRepositoryFactory(
      ActionModule module,
      Provider<SensoricsDatabase> sensoricsDatabaseProvider,
      Provider<ActionMapper> actionMapperProvider) {
    this.module = module;
    this.sensoricsDatabaseProvider = sensoricsDatabaseProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public ActionsRepository get() {
    // Each call asks both providers again, the database first and then the mapper, by Java's
    // left-to-right argument order; whether that yields a new object or a shared one depends on
    // how those providers are scoped.
    return provideActionsRepository(
        module, sensoricsDatabaseProvider.get(), actionMapperProvider.get());
  }

  public static ActionModule_ProvideActionsRepositoryFactory create(
      ActionModule module,
      Provider<SensoricsDatabase> sensoricsDatabaseProvider,
      Provider<ActionMapper> actionMapperProvider) {
    return new ActionModule_ProvideActionsRepositoryFactory(
        module, sensoricsDatabaseProvider, actionMapperProvider);
  }

  public static ActionsRepository provideActionsRepository(
      ActionModule instance, SensoricsDatabase sensoricsDatabase, ActionMapper actionMapper) {
    return Preconditions.checkNotNull(
        instance.provideActionsRepository(sensoricsDatabase, actionMapper),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

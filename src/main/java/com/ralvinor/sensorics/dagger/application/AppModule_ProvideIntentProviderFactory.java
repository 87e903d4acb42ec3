/*
 * Yields the IntentProvider built by AppModule.provideIntentProvider. It has no other
 * dependencies, and get() forwards to the static helper.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.device.notification.IntentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideIntentProviderFactory implements Factory<IntentProvider> {
  private final AppModule module;

  public AppModule_ProvideIntentProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IntentProvider get() {
    return provideIntentProvider(module);
  }

  public static AppModule_ProvideIntentProviderFactory create(AppModule module) {
    return new AppModule_ProvideIntentProviderFactory(module);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with the message below
   * rather than passing null on.
   */
  public static IntentProvider provideIntentProvider(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideIntentProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a TimeProvider straight from TimeModule, with no dependencies of its own; get() and the
 * static provideTimeProvider both end in the module call.
 */
package com.ralvinor.sensorics.dagger.time;

import com.ralvinor.sensorics.domain.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  private final TimeModule module;

  public TimeModule_ProvideTimeProviderFactory(TimeModule module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    return provideTimeProvider(module);
  }

  public static TimeModule_ProvideTimeProviderFactory create(TimeModule module) {
    return new TimeModule_ProvideTimeProviderFactory(module);
  }

  public static TimeProvider provideTimeProvider(TimeModule instance) {
    // A null from the module is rejected here with a NullPointerException instead of being handed
    // to consumers.
    return Preconditions.checkNotNull(instance.provideTimeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a GetLocalTimeOfDayInSecondsUseCase by feeding a TimeProvider from its provider into
 * TimeModule. get() keeps nothing between calls: each call resolves the TimeProvider again and
 * asks the module again. Any reuse of instances therefore depends on the module and on the
 * provider passed in.
 */
package com.ralvinor.sensorics.dagger.time;

import com.ralvinor.sensorics.domain.interactor.time.GetLocalTimeOfDayInSecondsUseCase;
import com.ralvinor.sensorics.domain.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeModule_ProvideGetLocalTimeOfDayInSecondsUseCaseFactory implements Factory<GetLocalTimeOfDayInSecondsUseCase> {
  private final TimeModule module;

  private final Provider<TimeProvider> timeProvider;

  public TimeModule_ProvideGetLocalTimeOfDayInSecondsUseCaseFactory(TimeModule module,
      Provider<TimeProvider> timeProvider) {
    this.module = module;
    this.timeProvider = timeProvider;
  }

  @Override
  public GetLocalTimeOfDayInSecondsUseCase get() {
    return provideGetLocalTimeOfDayInSecondsUseCase(module, timeProvider.get());
  }

  public static TimeModule_ProvideGetLocalTimeOfDayInSecondsUseCaseFactory create(
      TimeModule module, Provider<TimeProvider> timeProvider) {
    return new TimeModule_ProvideGetLocalTimeOfDayInSecondsUseCaseFactory(module, timeProvider);
  }

  public static GetLocalTimeOfDayInSecondsUseCase provideGetLocalTimeOfDayInSecondsUseCase(
      TimeModule instance, TimeProvider timeProvider) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null; otherwise the module's result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideGetLocalTimeOfDayInSecondsUseCase(timeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

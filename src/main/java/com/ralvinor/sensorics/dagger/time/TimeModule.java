/*
 * Supplies a TimeProvider and the use case that reads the local time of day in seconds from it.
 * Neither is scoped, so each request constructs fresh instances.
 */
package com.ralvinor.sensorics.dagger.time;

import com.ralvinor.sensorics.domain.interactor.time.GetLocalTimeOfDayInSecondsUseCase;
import com.ralvinor.sensorics.domain.time.TimeProvider;

import dagger.Module;
import dagger.Provides;

/** The clock, app-wide. */
@Module
public class TimeModule {
    @Provides
    TimeProvider provideTimeProvider() {
        return new TimeProvider();
    }

    @Provides
    GetLocalTimeOfDayInSecondsUseCase provideGetLocalTimeOfDayInSecondsUseCase(TimeProvider timeProvider) {
        return new GetLocalTimeOfDayInSecondsUseCase(timeProvider);
    }
}

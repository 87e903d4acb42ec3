/*
 * Provides three reading use cases. Fetching and saving both wrap the injected InMemoryRepository,
 * while logging is built from the application instance instead of a repository.
 */
package com.ralvinor.sensorics.dagger.readings;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.interactor.LogReadingUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetReadingsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveSensorReadingsUseCase;
import com.ralvinor.sensorics.domain.repository.InMemoryRepository;

import dagger.Module;
import dagger.Provides;

/** Keeping, reading and logging the readings; the repository is the app's one (AppModule). */
@Module
public class SensorReadingsModule {
    /**
     * Unscoped, so each injection site gets its own GetReadingsUseCase, all around whatever
     * repository the graph provides.
     */
    @Provides
    GetReadingsUseCase provideGetSensorReadingsUseCase(InMemoryRepository inMemoryRepository) {
        return new GetReadingsUseCase(inMemoryRepository);
    }

    @Provides
    LogReadingUseCase provideLogReadingsUseCase(SensoricsApplication context) {
        return new LogReadingUseCase(context);
    }

    /**
     * The method name differs from the returned type; Dagger binds by return type alone.
     */
    @Provides
    SaveSensorReadingsUseCase provideRecordSensorValuesUseCase(InMemoryRepository inMemoryRepository) {
        return new SaveSensorReadingsUseCase(inMemoryRepository);
    }
}

/*
 * Builds the file and settings use cases in layers. FileStorage sits at the bottom, the store,
 * read and temp-store data use cases sit over it, and the text variants each wrap the matching
 * data use case. Nothing here is scoped, so each request builds a new chain down to a new
 * FileStorage, all over the same application context.
 */
package com.ralvinor.sensorics.dagger.application;

import android.content.SharedPreferences;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.FileStorage;
import com.ralvinor.sensorics.domain.interactor.data.ReadDataUseCase;
import com.ralvinor.sensorics.domain.interactor.data.ReadTextUseCase;
import com.ralvinor.sensorics.domain.interactor.data.StoreDataUseCase;
import com.ralvinor.sensorics.domain.interactor.data.StoreTempDataUseCase;
import com.ralvinor.sensorics.domain.interactor.data.StoreTempTextUseCase;
import com.ralvinor.sensorics.domain.interactor.data.StoreTextUseCase;
import com.ralvinor.sensorics.domain.repository.Settings;

import dagger.Module;
import dagger.Provides;

/** Files (kept and temporary to share) and the user's settings. */
@Module
public class DataModule {
    /**
     * Every FileStorage gets the application context, so new instances all work on the same app
     * storage.
     */
    @Provides
    FileStorage provideFileStorage(SensoricsApplication sensoricsApplication) {
        return new FileStorage(sensoricsApplication);
    }

    @Provides
    StoreDataUseCase provideStoreDataUseCase(FileStorage fileStorage) {
        return new StoreDataUseCase(fileStorage);
    }

    @Provides
    ReadDataUseCase provideReadDataUseCase(FileStorage fileStorage) {
        return new ReadDataUseCase(fileStorage);
    }

    @Provides
    StoreTempDataUseCase provideStoreTempDataUseCase(FileStorage fileStorage) {
        return new StoreTempDataUseCase(fileStorage);
    }

    /**
     * Text goes through StoreDataUseCase, so it ends in the same FileStorage calls as raw data.
     */
    @Provides
    StoreTextUseCase provideStoreTextUseCase(StoreDataUseCase storeDataUseCase) {
        return new StoreTextUseCase(storeDataUseCase);
    }

    @Provides
    ReadTextUseCase provideReadTextUseCase(ReadDataUseCase readDataUseCase) {
        return new ReadTextUseCase(readDataUseCase);
    }

    /**
     * Temporary text goes through the temp-data use case, which keeps temp files separate from
     * stored ones.
     */
    @Provides
    StoreTempTextUseCase provideStoreTempTextUseCase(StoreTempDataUseCase storeTempDataUseCase) {
        return new StoreTempTextUseCase(storeTempDataUseCase);
    }

    /**
     * Settings reads the one Singleton SharedPreferences from AppModule, so all Settings objects
     * see the same values.
     */
    @Provides
    Settings provideSettings(SharedPreferences sharedPreferences) {
        return new Settings(sharedPreferences);
    }
}

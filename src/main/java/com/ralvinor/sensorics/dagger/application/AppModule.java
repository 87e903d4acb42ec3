package com.ralvinor.sensorics.dagger.application;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.device.notification.IntentProvider;
import com.ralvinor.sensorics.domain.Vibrator;
import com.ralvinor.sensorics.domain.ifttt.NotificationDisplay;
import com.ralvinor.sensorics.domain.ifttt.TextToSpeechPlayer;
import com.ralvinor.sensorics.domain.interactor.convert.ReadingToInputUseCase;
import com.ralvinor.sensorics.data.repository.sync.SyncDao;
import com.ralvinor.sensorics.data.repository.sync.SyncRepositoryImpl;
import com.ralvinor.sensorics.domain.repository.SyncRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    @Provides
    @Singleton
    SensoricsDatabase provideSensoricsDatabase(SensoricsApplication sensoricsApplication) {
        return Room.databaseBuilder(sensoricsApplication, SensoricsDatabase.class, SensoricsDatabase.NAME).build();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(SensoricsApplication sensoricsApplication) {
        return sensoricsApplication.getSharedPreferences("sensorics", Context.MODE_PRIVATE);
    }

    @Provides
    IntentProvider provideIntentProvider() {
        return new IntentProvider();
    }

    @Provides
    @Singleton
    NotificationDisplay provideNotificationDisplay(SensoricsApplication sensoricsApplication, IntentProvider intentProvider) {
        return new NotificationDisplay(sensoricsApplication, intentProvider);
    }

    /** One speech engine for the whole app. */
    @Provides
    @Singleton
    TextToSpeechPlayer provideTextToSpeechPlayer(SensoricsApplication sensoricsApplication) {
        return new TextToSpeechPlayer(sensoricsApplication);
    }

    @Provides
    @Singleton
    Vibrator provideVibrator(SensoricsApplication sensoricsApplication) {
        return new Vibrator(sensoricsApplication);
    }

    @Provides
    ReadingToInputUseCase provideReadingToInputUseCase() {
        return new ReadingToInputUseCase();
    }

    @Provides
    SyncDao provideSyncDao(SensoricsDatabase database) {
        return database.syncDao();
    }

    @Provides
    SyncRepository provideSyncRepository(SyncDao dao) {
        return new SyncRepositoryImpl(dao);
    }
}

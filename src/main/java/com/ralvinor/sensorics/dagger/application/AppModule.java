/*
 * Provides the app-wide objects: the Room database with its sync DAO and repository, shared
 * preferences, and the notification, speech and vibration helpers. It also provides the in-memory
 * repository and the use cases that filter scans and turn them into readings. Bindings marked
 * Singleton exist once per AppComponent, and the rest are made anew for every request.
 */
package com.ralvinor.sensorics.dagger.application;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import com.ralvinor.sensorics.domain.format.FormatMatcher;
import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateReadingsUseCase;
import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateScanDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.filter.FilterByMacUseCase;
import com.ralvinor.sensorics.domain.repository.DeviceGroupDeviceJoinRepository;
import com.ralvinor.sensorics.domain.repository.DeviceGroupRepository;
import com.ralvinor.sensorics.domain.repository.InMemoryRepository;
import com.ralvinor.sensorics.domain.serialization.Deserializer;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    /**
     * Room builds a separate database object on every build call, so the Singleton scope keeps all
     * DAOs on one.
     */
    @Provides
    @Singleton
    SensoricsDatabase provideSensoricsDatabase(SensoricsApplication sensoricsApplication) {
        return Room.databaseBuilder(sensoricsApplication, SensoricsDatabase.class, SensoricsDatabase.NAME).build();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(SensoricsApplication sensoricsApplication) {
        // Private mode keeps the file to this app; Settings and Bluetooth both read through this
        // one object.
        return sensoricsApplication.getSharedPreferences("sensorics", Context.MODE_PRIVATE);
    }

    /**
     * Unscoped, so the notification display and the alarm notification each get their own
     * IntentProvider.
     */
    @Provides
    IntentProvider provideIntentProvider() {
        return new IntentProvider();
    }

    /**
     * As a singleton, it holds on to the IntentProvider it was created with for the app's whole
     * life.
     */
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

    /**
     * One Vibrator shared by AudioAlarm in AlarmServiceModule and RunOutcomeUseCase in
     * ActionOutcomeModule.
     */
    @Provides
    @Singleton
    Vibrator provideVibrator(SensoricsApplication sensoricsApplication) {
        return new Vibrator(sensoricsApplication);
    }

    @Provides
    ReadingToInputUseCase provideReadingToInputUseCase() {
        return new ReadingToInputUseCase();
    }

    /**
     * The DAO is not scoped, but it always comes from the single database.
     */
    @Provides
    SyncDao provideSyncDao(SensoricsDatabase database) {
        return database.syncDao();
    }

    /**
     * A new SyncRepositoryImpl per request, each over a DAO from the shared database.
     */
    @Provides
    SyncRepository provideSyncRepository(SyncDao dao) {
        return new SyncRepositoryImpl(dao);
    }

    /** One for the app: the scanning services save into it, the screens read from it. */
    @Provides
    @Singleton
    InMemoryRepository provideInMemoryRepository() {
        return new InMemoryRepository();
    }

    @Provides
    FilterByMacUseCase provideFilterByMacUseCase() {
        return new FilterByMacUseCase();
    }

    /**
     * FormatMatcher, Deserializer and the two device group repositories are not provided here, so
     * Dagger must resolve them elsewhere in AppComponent.
     */
    @Provides
    GenerateReadingsUseCase provideGenerateReadingsUseCase(FormatMatcher formatMatcher, Deserializer deserializer,
            DeviceGroupRepository deviceGroupRepository, DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository) {
        return new GenerateReadingsUseCase(formatMatcher, deserializer, deviceGroupRepository,
                deviceGroupDeviceJoinRepository);
    }

    /**
     * Shares the FormatMatcher binding with GenerateReadingsUseCase.
     */
    @Provides
    GenerateScanDeviceUseCase provideGenerateScanDeviceUseCase(FormatMatcher formatMatcher) {
        return new GenerateScanDeviceUseCase(formatMatcher);
    }

    /**
     * getInstance already returns one manager per process, so no Singleton is needed.
     */
    @Provides
    LocalBroadcastManager provideLocalBroadcastManager(SensoricsApplication sensoricsApplication) {
        return LocalBroadcastManager.getInstance(sensoricsApplication);
    }
}

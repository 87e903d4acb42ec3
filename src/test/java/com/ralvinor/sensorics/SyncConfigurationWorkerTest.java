/*
 * Runs the configuration sync worker against a ConfigServer that serves files from a temporary
 * folder, and checks the app's shared format and config lists before and after. setUp serves the
 * bundled formats with the temperature scale raised tenfold, so decoding one sample advertisement
 * tells which formats are in use: 25.5 before a sync, 255.0 after. Workers come from the app's own
 * worker factory, so they hold the same list managers the rest of the app reads.
 */
package com.ralvinor.sensorics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.ralvinor.sensorics.dagger.application.AppModule;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideFilterByMacUseCaseFactory;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSensoricsDatabaseFactory;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSharedPreferencesFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideGetUseCaseResourceUseCaseFactory;
import com.ralvinor.sensorics.dagger.mainactivity.MainActivityModule;
import com.ralvinor.sensorics.dagger.mainactivity.MainActivityModule_ProvideUseCasesViewModelFactoryFactory;
import com.ralvinor.sensorics.domain.format.FormatMatcher;
import com.ralvinor.sensorics.domain.format.FormatMatcherTest;
import com.ralvinor.sensorics.domain.interactor.sync.SyncUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.model.ScanResult;
import com.ralvinor.sensorics.domain.serialization.Deserializer;
import com.ralvinor.sensorics.start.ConfigServer;
import com.ralvinor.sensorics.viewmodel.UseCasesViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sync worker as WorkManager runs it, against the configuration server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SyncConfigurationWorkerTest {
    @Rule
    public TemporaryFolder served = new TemporaryFolder();

    private SensoricsApplication app;

    @Before
    public void setUp() throws Exception {
        app = (SensoricsApplication) RuntimeEnvironment.getApplication();
        // the server serves the bundled formats with the temperature scale changed from 0.01 to 0.1
        write("formats.json", bundled("formats.json").replace("\"scale\": 0.01}", "\"scale\": 0.1}"));
    }

    @Test
    public void syncedFormatDecodesAdvertisements() throws Exception {
        // The renamed use case shows whether synced configs reach a view model built before the
        // sync.
        write("configs.json", bundled("configs.json").replace("Room climate", "Climate"));
        SyncConfigurationWorker before = appWorker();
        assertEquals(25.5, temperature(before), 1e-9);
        // the use-case pages of a main screen opened before the sync, as MainActivityModule makes them
        PublishProcessor<List<Reading>> readings = PublishProcessor.create();
        // Built on the first worker's configListManager, the one the app holds, so a sync must
        // change what its pages show without rebuilding it.
        UseCasesViewModel useCases = MainActivityModule_ProvideUseCasesViewModelFactoryFactory.provideUseCasesViewModelFactory(
                new MainActivityModule(), readings, AppModule_ProvideFilterByMacUseCaseFactory.provideFilterByMacUseCase(
                        new AppModule()), ResourcesModule_ProvideGetUseCaseResourceUseCaseFactory.provideGetUseCaseResourceUseCase(
                        new ResourcesModule(), before.configListManager, app)).create(UseCasesViewModel.class);
        Disposable following = useCases.follow();
        long start = System.currentTimeMillis();
        // Port 0 lets the server pick a free port; getUrl gives the address pointSyncAt stores.
        try (ConfigServer server = new ConfigServer(served.getRoot(), 0)) {
            pointSyncAt(server.getUrl());
            WorkManager workManager = workManager();
            OneTimeWorkRequest request = OneTimeWorkRequest.from(SyncConfigurationWorker.class);
            // Enqueued through WorkManager instead of called directly, so the app's worker factory
            // and configuration are what run it.
            workManager.enqueue(request);
            WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
            // Up to 1000 rounds of 10 ms, about ten seconds, idling the main looper so
            // WorkManager's callbacks are delivered, until the work reaches a finished state.
            for (int i = 0; i < 1000 && !info.getState().isFinished(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                info = workManager.getWorkInfoById(request.getId()).get();
            }
            assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        }
        // The raw temperature that scale 0.01 reads as 25.5 is 2550; at the synced scale of 0.1 it
        // reads 255.0.
        assertEquals(255.0, temperature(appWorker()), 1e-9);
        // An empty batch of readings makes the view model rebuild its pages from the current
        // configs.
        readings.onNext(Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Climate", useCases.getPages().getValue().get(0).resource.getTitle());
        following.dispose();
        long synced = Single.fromCallable(() -> { // the sync's state, as SyncRepository keeps it
            try (Cursor row = AppModule_ProvideSensoricsDatabaseFactory.provideSensoricsDatabase(new AppModule(), app)
                    .query("SELECT timestamp FROM sync", null)) {
                // No row gives 0, which fails the check below since start is a wall-clock time.
                return row.moveToFirst() ? row.getLong(0) : 0;
            }
        }).subscribeOn(Schedulers.io()).blockingGet();
        assertTrue(synced >= start);
    }

    @Test
    public void failedFetchKeepsConfigurationAndRetries() throws Exception {
        SyncConfigurationWorker worker = appWorker();
        try (ConfigServer server = new ConfigServer(served.getRoot(), 0)) {
            pointSyncAt(server.getUrl()); // it has the new formats.json but no configs.json
            // doWork runs synchronously here; the missing file must make the whole sync ask for a
            // retry.
            assertEquals(ListenableWorker.Result.retry(), worker.doWork());
        }
        // Although the server offered a new formats.json, the old scale still reads 25.5: a sync
        // that fails keeps the configuration it had.
        assertEquals(25.5, temperature(worker), 1e-9);
    }

    /**
     * WorkManager as the app's Configuration.Provider sets it up. WorkManager keeps its instance in a
     * static that outlives a test's application: each test gets one of its own, as work-testing's
     * helper does it (that artifact is not served).
     */
    private WorkManager workManager() {
        Configuration configuration = app.getWorkManagerConfiguration();
        // The delegate replaces the static instance, so getInstance below returns this one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        return WorkManager.getInstance(app);
    }

    private void pointSyncAt(String url) {
        // commit writes synchronously, so the worker reads the new URL at once.
        AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(new AppModule(), app).edit()
                .putString(SyncUseCase.SERVER_URL_KEY, url).commit();
    }

    /** A worker from the app's own GeneralWorkerFactory: it holds the app's config and format lists. */
    private SyncConfigurationWorker appWorker() {
        // A random id, no input data, a direct executor (Runnable::run) and the app's
        // workerFactory; the other parameters are left empty or null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, app.workerFactory, null, null);
        return (SyncConfigurationWorker) app.workerFactory.createWorker(app, SyncConfigurationWorker.class.getName(), parameters);
    }

    /** The temperature the app's formats in use read from the sample advertisement. */
    private static double temperature(SyncConfigurationWorker worker) {
        // The sample scan is matched against the worker's format list, and the first deserialized
        // value, the temperature, is returned.
        FormatMatcher matcher = FormatMatcherTest.formatMatcher(worker.formatListManager);
        ScanResult scan = FormatMatcherTest.thermoHygro();
        return new Deserializer().deserialize(scan, matcher.match(scan)).get(0).getValue();
    }

    private String bundled(String name) throws Exception {
        try (InputStream in = app.getAssets().open("config/" + name)) {
            // Read as UTF-8 so the text can be edited and written back unchanged apart from the
            // replacement.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void write(String name, String text) throws Exception {
        // The server serves from this folder, so a file written here is what the next fetch
        // returns.
        Files.write(new File(served.getRoot(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}

/*
 * Downloads the formats file and the device-configs file from a configurable server and, only when
 * both succeed, writes them through ResourcesRepository and then records the sync time in
 * SyncRepository. Everything runs inside one Completable: the server address is read at
 * subscription, each file is fetched and parsed with Gson as a check, and any failure ends the
 * Completable with an error before the sync time is saved. Nothing is scheduled here, so the
 * caller picks the thread, and the HTTP calls block it.
 */
package com.ralvinor.sensorics.domain.interactor.sync;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.format.Format;
import com.ralvinor.sensorics.domain.model.DeviceConfig;
import com.ralvinor.sensorics.domain.repository.ResourcesRepository;
import com.ralvinor.sensorics.domain.repository.SyncRepository;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import io.reactivex.Completable;

/**
 * Brings the formats and device configs up to date from the configuration server: fetches both
 * files from the server's address (setting {@link #SERVER_URL_KEY}, by default the string
 * config_server_url), and only when both arrive and read as a configuration stores them and
 * records the sync.
 */
public class SyncUseCase {
    public static final String SERVER_URL_KEY = "config_server_url";
    /**
     * Used for both the connect and the read timeout, so a stalled server fails a fetch after
     * about 15 seconds per phase instead of holding the subscription open.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    private final SensoricsApplication application;
    private final SharedPreferences sharedPreferences;
    private final ResourcesRepository resourcesRepository;
    private final SyncRepository syncRepository;
    private final Gson gson;

    @Inject
    public SyncUseCase(SensoricsApplication application, SharedPreferences sharedPreferences,
            ResourcesRepository resourcesRepository, SyncRepository syncRepository, Gson gson) {
        this.application = application;
        this.sharedPreferences = sharedPreferences;
        this.resourcesRepository = resourcesRepository;
        this.syncRepository = syncRepository;
        this.gson = gson;
    }

    public Completable execute() {
        // fromAction runs the body at subscription and turns a thrown IOException or Gson error
        // into onError. The saveSyncTime call is wrapped in defer, so the call and the clock read
        // happen only after the body completes, not when execute() builds the chain.
        return Completable.fromAction(() -> {
            // Read on every run, so a server address changed in settings takes effect on the next
            // sync; the string resource is only the fallback.
            String server = sharedPreferences.getString(SERVER_URL_KEY, application.getString(R.string.config_server_url));
            // Both files are fetched before either is written, so a failed download leaves the
            // stored formats and configs as they were.
            String formats = fetch(server, ResourcesRepository.FORMATS, Format[].class);
            String configs = fetch(server, ResourcesRepository.CONFIGS, DeviceConfig[].class);
            resourcesRepository.write(ResourcesRepository.FORMATS, formats);
            resourcesRepository.write(ResourcesRepository.CONFIGS, configs);
        }).andThen(Completable.defer(() -> syncRepository.saveSyncTime(System.currentTimeMillis())));
    }

    /** The file's text, once it has been read as the given type. */
    private String fetch(String server, String name, Class<?> type) throws IOException {
        // The name is resolved against the server address as a relative URL, so the address needs
        // a trailing slash; without one, its last path segment is replaced by the name.
        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(server), name).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        try {
            // Any status other than 200 fails the whole sync, with the file name and status in the
            // message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(name + ": HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, which stops the loop; the whole body is held
                // in memory.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            // Always decoded as UTF-8, whatever charset the response declares.
            String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            // Parsing is only a check: the parsed array is discarded and the raw text is what gets
            // stored. Gson returns null for empty input, which is caught here, and throws on
            // malformed JSON, which also fails the sync.
            if (gson.fromJson(text, type) == null) {
                throw new IOException(name + " is empty");
            }
            return text;
        } finally {
            // Runs after success and after every exception, so the connection is released either
            // way.
            connection.disconnect();
        }
    }
}

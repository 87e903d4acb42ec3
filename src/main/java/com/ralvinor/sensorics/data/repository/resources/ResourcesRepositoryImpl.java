/*
 * Parses a named JSON resource into the requested type with Gson on every call, and replaces a
 * resource file so that either the old or the new whole file is on disk.
 */
package com.ralvinor.sensorics.data.repository.resources;

import android.content.Context;

import com.google.gson.Gson;
import com.ralvinor.sensorics.domain.ResourcesInitializer;
import com.ralvinor.sensorics.domain.repository.ResourcesRepository;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the configuration files from files/config, where ResourcesInitializer copies the bundled
 * ones and a sync stores new ones; a file not there yet is read from the bundled assets/config.
 */
public class ResourcesRepositoryImpl implements ResourcesRepository {
    private final Context context;
    private final Gson gson;

    public ResourcesRepositoryImpl(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    @Override
    public <T> T read(String name, Class<T> type) {
        File file = new File(ResourcesInitializer.configDir(context), name);
        // The stream is chosen inside the resource list, so it is closed together with the reader
        // on every path.
        try (InputStream in = file.exists() ? new FileInputStream(file)
                : context.getAssets().open(ResourcesInitializer.CONFIG_FOLDER + "/" + name);
                Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    @Override
    public void write(String name, String text) throws IOException {
        File dir = ResourcesInitializer.configDir(context);
        // mkdirs creates the directory only when it is missing; if that fails, opening the temp
        // file throws.
        dir.mkdirs();
        // Writing to name.tmp first and then renaming it over name means a read never sees a
        // half-written file, and a write that throws leaves the old file in place.
        File temp = new File(dir, name + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        if (!temp.renameTo(new File(dir, name))) {
            throw new IOException("Cannot replace " + name);
        }
    }
}

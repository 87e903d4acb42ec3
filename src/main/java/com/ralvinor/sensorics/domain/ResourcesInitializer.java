/*
 * Copies the asset tree under config into files/config by walking it recursively, and leaves files
 * that already exist untouched.
 */
package com.ralvinor.sensorics.domain;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Completable;

/**
 * Puts the configuration bundled in assets/config into the app's files/config on first start.
 * Files already there (an earlier start or a sync) are kept.
 */
public class ResourcesInitializer {
    public static final String CONFIG_FOLDER = "config";

    private final Context context;

    public ResourcesInitializer(Context context) {
        this.context = context;
    }

    public static File configDir(Context context) {
        return new File(context.getFilesDir(), CONFIG_FOLDER);
    }

    public Completable initialize() {
        // Deferred until subscription, so the subscriber picks the thread for this disk work.
        return Completable.fromAction(() -> copy(context.getAssets(), CONFIG_FOLDER, configDir(context)));
    }

    private static void copy(AssetManager assets, String path, File target) throws IOException {
        String[] children = assets.list(path);
        // AssetManager lists no children for a file, so a non-empty list means a folder, and the
        // copy recurses into each child.
        if (children != null && children.length > 0) {
            // The result is ignored; if the folder cannot be created, opening files inside it
            // throws.
            target.mkdirs();
            for (String child : children) {
                copy(assets, path + "/" + child, new File(target, child));
            }
            return;
        }
        // Existing files are never overwritten, so a newer bundled asset does not replace a file
        // already there.
        if (target.exists()) {
            return;
        }
        // Both streams are closed even when the copy fails.
        try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}

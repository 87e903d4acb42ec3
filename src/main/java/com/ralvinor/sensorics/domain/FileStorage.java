/*
 * Reads and writes whole files as byte arrays. The two public writers pick the folder, and the
 * private write creates that folder if needed and overwrites the file. read copies the content
 * behind a Uri into memory.
 */
package com.ralvinor.sensorics.domain;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files by name: kept ones in the app's files directory, and temporary ones for sharing in the
 * "shared" folder of its cache directory.
 */
public class FileStorage {
    private final Context context;

    public FileStorage(Context context) {
        this.context = context;
    }

    /** Writes the file in the app's files directory, replacing it, and gives it. */
    public File write(String fileName, byte[] data) throws IOException {
        return write(new File(context.getFilesDir(), fileName), data);
    }

    /** Reads a file the user picked (a content or file Uri). */
    public byte[] read(Uri uri) throws IOException {
        // openInputStream can return null, which is turned into an IOException. try-with-resources
        // closes the stream on every path.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Loops until the end of the stream (-1); the whole file is held in memory, so its
            // size is limited by the heap.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Writes a temporary file to share, replacing it, and gives it. */
    public File writeTemp(String fileName, byte[] data) throws IOException {
        // Temporary files go to the cache directory, which the system may clear, kept apart in its
        // shared folder.
        return write(new File(new File(context.getCacheDir(), "shared"), fileName), data);
    }

    private File write(File file, byte[] data) throws IOException {
        File folder = file.getParentFile();
        // mkdirs creates every missing folder, and a failure becomes an IOException that names the
        // folder.
        if (!folder.isDirectory() && !folder.mkdirs()) { // java.nio.file is API 26; minSdk is 21
            throw new IOException("Cannot create " + folder);
        }
        // FileOutputStream truncates an existing file, so the new data fully replaces the old.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }
}

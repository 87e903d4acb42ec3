package com.ralvinor.sensorics.domain.interactor.data;

import android.net.Uri;

import com.ralvinor.sensorics.domain.FileStorage;

import io.reactivex.Single;

/** Reads a file the user picked. Not scheduled: subscribe off the main thread. */
public class ReadDataUseCase {
    private final FileStorage fileStorage;

    public ReadDataUseCase(FileStorage fileStorage) {
        this.fileStorage = fileStorage;
    }

    public Single<byte[]> execute(Uri uri) {
        return Single.fromCallable(() -> fileStorage.read(uri));
    }
}

package com.ralvinor.sensorics.domain.interactor.data;

import com.ralvinor.sensorics.domain.FileStorage;

import io.reactivex.Single;

import java.io.File;

/** Stores a file in the app's storage and gives it. Not scheduled: subscribe off the main thread. */
public class StoreDataUseCase {
    private final FileStorage fileStorage;

    public StoreDataUseCase(FileStorage fileStorage) {
        this.fileStorage = fileStorage;
    }

    public Single<File> execute(String fileName, byte[] data) {
        return Single.fromCallable(() -> fileStorage.write(fileName, data));
    }
}

package com.ralvinor.sensorics.domain.interactor.data;

import com.ralvinor.sensorics.domain.FileStorage;

import io.reactivex.Single;

import java.io.File;

/** Stores a temporary file to share and gives it. Not scheduled: subscribe off the main thread. */
public class StoreTempDataUseCase {
    private final FileStorage fileStorage;

    public StoreTempDataUseCase(FileStorage fileStorage) {
        this.fileStorage = fileStorage;
    }

    public Single<File> execute(String fileName, byte[] data) {
        return Single.fromCallable(() -> fileStorage.writeTemp(fileName, data));
    }
}

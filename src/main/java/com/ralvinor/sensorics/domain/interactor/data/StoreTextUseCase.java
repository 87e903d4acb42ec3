package com.ralvinor.sensorics.domain.interactor.data;

import io.reactivex.Single;

import java.io.File;
import java.nio.charset.StandardCharsets;

/** Stores a text (UTF-8) in the app's storage and gives its file. Not scheduled: subscribe off the main thread. */
public class StoreTextUseCase {
    private final StoreDataUseCase storeDataUseCase;

    public StoreTextUseCase(StoreDataUseCase storeDataUseCase) {
        this.storeDataUseCase = storeDataUseCase;
    }

    public Single<File> execute(String fileName, String text) {
        return storeDataUseCase.execute(fileName, text.getBytes(StandardCharsets.UTF_8));
    }
}

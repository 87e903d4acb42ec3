package com.ralvinor.sensorics.domain.interactor.data;

import io.reactivex.Single;

import java.io.File;
import java.nio.charset.StandardCharsets;

/** Stores a text (UTF-8) in a temporary file to share and gives it. Not scheduled: subscribe off the main thread. */
public class StoreTempTextUseCase {
    private final StoreTempDataUseCase storeTempDataUseCase;

    public StoreTempTextUseCase(StoreTempDataUseCase storeTempDataUseCase) {
        this.storeTempDataUseCase = storeTempDataUseCase;
    }

    public Single<File> execute(String fileName, String text) {
        return storeTempDataUseCase.execute(fileName, text.getBytes(StandardCharsets.UTF_8));
    }
}

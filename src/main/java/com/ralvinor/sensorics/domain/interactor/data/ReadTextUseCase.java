package com.ralvinor.sensorics.domain.interactor.data;

import android.net.Uri;

import io.reactivex.Single;

import java.nio.charset.StandardCharsets;

/** Reads a text file (UTF-8) the user picked. Not scheduled: subscribe off the main thread. */
public class ReadTextUseCase {
    private final ReadDataUseCase readDataUseCase;

    public ReadTextUseCase(ReadDataUseCase readDataUseCase) {
        this.readDataUseCase = readDataUseCase;
    }

    public Single<String> execute(Uri uri) {
        return readDataUseCase.execute(uri).map(data -> new String(data, StandardCharsets.UTF_8));
    }
}

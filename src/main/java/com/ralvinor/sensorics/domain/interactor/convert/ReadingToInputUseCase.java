package com.ralvinor.sensorics.domain.interactor.convert;

import com.ralvinor.sensorics.domain.ifttt.Input;
import com.ralvinor.sensorics.domain.model.Reading;

/** Turns a reading into the input that the actions are checked against. */
public class ReadingToInputUseCase {
    public Input execute(Reading reading) {
        return new Input(reading.getMacAddress(), reading.getParameter(), reading.getValue());
    }
}

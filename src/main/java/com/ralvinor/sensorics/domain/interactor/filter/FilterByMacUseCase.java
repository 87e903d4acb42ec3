package com.ralvinor.sensorics.domain.interactor.filter;

import com.ralvinor.sensorics.domain.model.Reading;

import java.util.ArrayList;
import java.util.List;

/** The readings of one device (or one group: its key) among others. */
public class FilterByMacUseCase {
    public List<Reading> execute(List<Reading> readings, String macAddress) {
        List<Reading> found = new ArrayList<>();
        for (Reading reading : readings) {
            if (reading.getMacAddress().equals(macAddress)) {
                found.add(reading);
            }
        }
        return found;
    }
}

package com.ralvinor.sensorics.domain.format;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** The GATT characteristics that a device type's format names; none for a type without a format. */
public class ConnectionCharacteristicsFinder {
    private final FormatMatcher formatMatcher;

    @Inject
    public ConnectionCharacteristicsFinder(FormatMatcher formatMatcher) {
        this.formatMatcher = formatMatcher;
    }

    public List<FormatCharacteristic> find(String type) {
        Format format = formatMatcher.getFormatById(type);
        return format == null ? new ArrayList<>() : format.getCharacteristics();
    }
}

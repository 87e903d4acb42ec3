package com.ralvinor.sensorics.domain.format;

import java.util.ArrayList;
import java.util.List;

/**
 * A GATT characteristic a connectable device of a format offers: its service and characteristic
 * UUIDs and the parameters in its value (offsets from the value's first byte).
 */
public class FormatCharacteristic {
    private String service;
    private String characteristic;
    private List<FormatParameter> parameters = new ArrayList<>();

    public String getService() {
        return service;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public List<FormatParameter> getParameters() {
        return parameters;
    }
}

/*
 * Decodes sensor values from the format's slice of an advertisement. Each parameter is read from
 * its offset and length, with its byte order and sign, then multiplied by its scale.
 */
package com.ralvinor.sensorics.domain.serialization;

import com.ralvinor.sensorics.domain.format.Format;
import com.ralvinor.sensorics.domain.format.FormatParameter;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.model.ScanResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Turns advertisement (or characteristic) bytes into values as a format says. */
public class Deserializer {
    @Inject
    public Deserializer() {
    }

    /**
     * One reading per parameter of the format found in the scan result's advertisement (type: the
     * format's id); parameters whose bytes the advertisement lacks are left out.
     */
    public List<Reading> deserialize(ScanResult scanResult, Format format) {
        List<Reading> readings = new ArrayList<>();
        byte[] data = format.findData(scanResult.getScanRecord());
        // No readings when findData finds nothing of the format in the record.
        if (data == null) {
            return readings;
        }
        for (FormatParameter parameter : format.getParameters()) {
            // Bounds check: offset 4 with length 2 needs at least 6 bytes.
            if (parameter.getOffset() + parameter.getLength() <= data.length) {
                readings.add(new Reading(scanResult.getMacAddress(), scanResult.getDeviceName(), format.getId(),
                        parameter.getName(), decode(data, parameter), parameter.getUnit(), scanResult.getTimestamp()));
            }
        }
        return readings;
    }

    /** The parameter's value in data (its offset counted from data's first byte), scaled in decimal: 2040 * 0.01 is 20.4. */
    public double decode(byte[] data, FormatParameter parameter) {
        long raw = 0;
        for (int i = 0; i < parameter.getLength(); i++) {
            // Little-endian reads from the last byte down, so the bytes F8 07 give 0x07F8, which
            // is 2040.
            int index = parameter.isBigEndian() ? i : parameter.getLength() - 1 - i;
            raw = (raw << 8) | (data[parameter.getOffset() + index] & 0xff);
        }
        int bits = 8 * parameter.getLength();
        // Two's complement: 16 bits holding 0xFFFE become 65534 - 65536 = -2. At 64 bits the long
        // is already signed, and 1L << 64 would be 1 in Java.
        if (parameter.isSigned() && bits < 64 && (raw & (1L << (bits - 1))) != 0) {
            raw -= 1L << bits;
        }
        // The product is exact in decimal, whereas in double 2040 * 0.01 is 20.400000000000002.
        return BigDecimal.valueOf(raw).multiply(BigDecimal.valueOf(parameter.getScale())).doubleValue();
    }
}

package com.ralvinor.sensorics.domain.format;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A device type's data format (one entry of config/formats.json). An advertisement is of this
 * format when it holds an AD structure of type {@code adType} whose data begins with the bytes of
 * {@code prefix} (hex, e.g. a manufacturer-data company id "ffff" or a service-data UUID "1a18",
 * both little-endian as they are sent); its parameters are read from that AD structure's data.
 */
public class Format {
    private String id;
    private String name;
    private int adType;
    private String prefix = "";
    private List<FormatParameter> parameters = new ArrayList<>();
    /** What a connectable device of this type offers over GATT; none for most formats. */
    private List<FormatCharacteristic> characteristics = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<FormatParameter> getParameters() {
        return parameters;
    }

    public List<FormatCharacteristic> getCharacteristics() {
        return characteristics;
    }

    /**
     * The data (the bytes after length and type) of the scan record's first AD structure of this
     * format, or null if the record holds none.
     */
    public byte[] findData(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        byte[] expected = hexToBytes(prefix);
        int i = 0;
        while (i < scanRecord.length) {
            int length = scanRecord[i] & 0xff;
            if (length == 0 || i + length >= scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xff;
            byte[] data = Arrays.copyOfRange(scanRecord, i + 2, i + 1 + length);
            if (type == adType && data.length >= expected.length
                    && Arrays.equals(Arrays.copyOf(data, expected.length), expected)) {
                return data;
            }
            i += length + 1;
        }
        return null;
    }

    /** The bytes of a hex string ("ff01" is 0xff, 0x01). */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}

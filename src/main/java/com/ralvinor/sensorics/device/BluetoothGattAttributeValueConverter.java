package com.ralvinor.sensorics.device;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

/**
 * Turns GATT attribute values (little-endian, as GATT sends them) into values and back. A type is
 * "utf8" (a String) or an integer type "uint8", "uint16", "uint32", "sint8", "sint16", "sint32"
 * (a Long).
 */
public class BluetoothGattAttributeValueConverter {
    public static final String UTF8 = "utf8";

    @Inject
    public BluetoothGattAttributeValueConverter() {
    }

    public Object toValue(byte[] bytes, String type) {
        if (UTF8.equals(type)) {
            return new String(bytes, StandardCharsets.UTF_8);
        }
        int size = size(type);
        long value = 0;
        for (int i = size - 1; i >= 0; i--) {
            value = value << 8 | bytes[i] & 0xFF;
        }
        int unused = 64 - 8 * size;
        return type.startsWith("s") ? value << unused >> unused : value;
    }

    public byte[] toBytes(Object value, String type) {
        if (UTF8.equals(type)) {
            return ((String) value).getBytes(StandardCharsets.UTF_8);
        }
        long number = ((Number) value).longValue();
        byte[] bytes = new byte[size(type)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (number >> 8 * i);
        }
        return bytes;
    }

    /** Bytes of an integer type: "uint16" and "sint16" are 2. */
    private static int size(String type) {
        if (!type.matches("[us]int(8|16|32)")) {
            throw new IllegalArgumentException("Unknown GATT value type: " + type);
        }
        return Integer.parseInt(type.substring(4)) / 8;
    }
}

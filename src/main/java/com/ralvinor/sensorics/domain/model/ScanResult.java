/*
 * Immutable record of one advertisement, produced by both scanners. MqttVirtualScanner builds it
 * from a text message, with the arrival time in epoch milliseconds, the local name taken from the
 * record and connectable always false.
 */
package com.ralvinor.sensorics.domain.model;

/** One advertisement of a device as a scanner (Bluetooth or MQTT) saw it. */
public class ScanResult {
    private final String macAddress;
    private final String deviceName;
    private final int rssi;
    private final byte[] scanRecord;
    private final long timestamp;
    private final boolean connectable;

    public ScanResult(String macAddress, String deviceName, int rssi, byte[] scanRecord, long timestamp,
            boolean connectable) {
        this.macAddress = macAddress;
        this.deviceName = deviceName;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestamp = timestamp;
        this.connectable = connectable;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getRssi() {
        return rssi;
    }

    /** The advertisement's raw bytes (AD structures: length, type, data). */
    public byte[] getScanRecord() {
        // Returns the same array the constructor received, not a copy, so a caller that changes it
        // changes this result.
        return scanRecord;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isConnectable() {
        return connectable;
    }
}

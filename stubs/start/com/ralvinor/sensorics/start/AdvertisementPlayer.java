package com.ralvinor.sensorics.start;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.SystemClock;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

/**
 * Stand-in for the Bluetooth sensors around the phone in the README's start (not app code): plays
 * advertisements from a text file into Robolectric's LE scanner, one per playNext(), to every scan
 * the app is running, cycling through the file.
 *
 * File layout: one advertisement a line, three fields separated by blanks:
 * {@code ADDRESS RSSI HEXBYTES}, e.g. {@code C0:11:22:33:44:55 -62 020106050959ABCDEF}, where
 * HEXBYTES are the advertisement's raw bytes (AD structures: length, type, data). Blank lines and
 * lines starting with # are skipped.
 */
public class AdvertisementPlayer {
    private final List<String[]> advertisements = new ArrayList<>();
    private int next;

    public AdvertisementPlayer(Path file) throws IOException {
        for (String line : Files.readAllLines(file)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                advertisements.add(line.trim().split("\\s+"));
            }
        }
    }

    public void playNext() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (advertisements.isEmpty() || scanner == null) {
            return;
        }
        String[] advertisement = advertisements.get(next++ % advertisements.size());
        ScanResult result = new ScanResult(adapter.getRemoteDevice(advertisement[0]),
                ScanRecord.parseFromBytes(HexFormat.of().parseHex(advertisement[2])),
                Integer.parseInt(advertisement[1]), SystemClock.elapsedRealtimeNanos());
        // Every registered scan callback gets every result, always as CALLBACK_TYPE_ALL_MATCHES,
        // whatever ScanFilters or ScanSettings its scan was started with, unlike Android's
        // scanner, which reports only advertisements that match a scan's filters.
        for (ScanCallback callback : new ArrayList<>(shadowOf(scanner).getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }
}

/*
 * Turns MQTT messages into ScanResults of the same shape Bluetooth scanning produces. subscribe
 * opens one Paho client per source and keeps it open for as long as the Completable is subscribed.
 * Every client's callback parses its messages into one shared subject, which getScanResults
 * exposes. Subscribers see only messages that arrive after they subscribe, and a broken message is
 * logged and dropped without closing the connection.
 */
package com.ralvinor.sensorics.domain.mqtt;

import android.util.Log;

import com.ralvinor.sensorics.domain.format.Format;
import com.ralvinor.sensorics.domain.model.ScanResult;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * MQTT virtual scanning: virtual sensors' scan data arriving over MQTT, one advertisement a message.
 * A message is one line of text, {@code ADDRESS RSSI HEXBYTES} separated by blanks (HEXBYTES: the
 * advertisement's raw AD structures), e.g. {@code C0:11:22:33:44:01 -60 02010608ffffff01f6098813}.
 * One scanner serves the app: the messages of every source subscribed to (by the MQTT scanning
 * service) reach every subscriber of {@link #getScanResults()}.
 */
public class MqttVirtualScanner {
    private static final String TAG = "MqttVirtualScanner";

    /**
     * Serialized because each source's client calls onNext from its own thread, and a plain
     * PublishSubject must not be fed from several threads at once. It replays nothing to late
     * subscribers.
     */
    private final Subject<ScanResult> scanResults = PublishSubject.<ScanResult>create().toSerialized();

    /** The scan results of the messages that arrive while subscribed (a message in another layout is skipped). */
    public Flowable<ScanResult> getScanResults() {
        // BUFFER queues results without limit for a slow subscriber instead of dropping them.
        return scanResults.toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * Connects to the source's broker and subscribes to its topic until disposed, on an I/O thread.
     * Signals the error when the broker can't be reached or the connection is lost.
     */
    public Completable subscribe(MqttVirtualScanningSource source) {
        // The Completable never completes normally. It ends on a failed connect or subscribe (the
        // exceptions thrown in create become onError), on connectionLost, or on dispose.
        // subscribeOn and unsubscribeOn keep the blocking connect and the disconnect off the
        // caller's thread.
        return Completable.create(emitter -> {
            // MemoryPersistence keeps Paho's in-flight state in memory only, and a freshly
            // generated client id gives each connection its own id.
            MqttClient client = new MqttClient(source.getUrl(), MqttClient.generateClientId(), new MemoryPersistence());
            // Set before connecting, so the client is still closed if it is disposed during
            // connect or if a failed connect ends the Completable with an error.
            emitter.setCancellable(() -> close(client));
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    // tryOnError does nothing once the subscriber has disposed, so a loss reported
                    // during shutdown does not surface as an undeliverable error.
                    emitter.tryOnError(cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    // Parse errors are caught per message, so a malformed message is only logged
                    // and both the stream and the connection carry on.
                    try {
                        scanResults.onNext(toScanResult(message.getPayload()));
                    } catch (RuntimeException e) {
                        Log.w(TAG, "Skipped a message on " + topic, e);
                    }
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            // Credentials are set only when present, so a source without a user name or password
            // connects without them.
            if (source.getUserName() != null) {
                options.setUserName(source.getUserName());
            }
            if (source.getPassword() != null) {
                options.setPassword(source.getPassword().toCharArray());
            }
            client.connect(options);
            // QoS 0 delivers each message at most once, without acknowledgement, so messages
            // published while this client is not connected are never received.
            client.subscribe(source.getTopic(), 0);
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    private static void close(MqttClient client) {
        try {
            // disconnect is called only on a connected client, and close releases the client
            // either way. Failures are only logged, because the Completable has already ended and
            // cannot report them.
            if (client.isConnected()) {
                client.disconnect();
            }
            client.close();
        } catch (Exception e) {
            Log.w(TAG, "Closing " + client.getServerURI(), e);
        }
    }

    /** A message's scan result: not connectable, its name the advertisement's local name (if any). */
    static ScanResult toScanResult(byte[] payload) {
        // Trims, then splits on any run of whitespace, so extra blanks, tabs or a trailing newline
        // are accepted.
        String[] fields = new String(payload, StandardCharsets.UTF_8).trim().split("\\s+");
        // Anything other than exactly three fields throws here, and messageArrived catches it.
        if (fields.length != 3) {
            throw new IllegalArgumentException("Not ADDRESS RSSI HEXBYTES");
        }
        byte[] record = Format.hexToBytes(fields[2]);
        // An RSSI that is not an integer throws NumberFormatException, which messageArrived also
        // catches. The timestamp is when the message arrived, not when the sensor sent it.
        return new ScanResult(fields[0], localName(record), Integer.parseInt(fields[1]), record,
                System.currentTimeMillis(), false);
    }

    /** The data of the record's local name structure (AD type 0x09 complete, 0x08 shortened) as text; null if none. */
    private static String localName(byte[] record) {
        // Each AD structure is a length byte (counting the type byte plus the data), then the type
        // byte. The loop jumps by length + 1 and stops at a zero length or when no type byte is
        // left.
        for (int i = 0; i + 1 < record.length && record[i] != 0; i += (record[i] & 0xff) + 1) {
            int type = record[i + 1] & 0xff;
            // The bounds check skips a structure whose stated length runs past the record, so the
            // name is never read from beyond the end.
            if ((type == 0x08 || type == 0x09) && i + 1 + (record[i] & 0xff) <= record.length) {
                // For bytes 02 01 06 05 09 41 42 43 44: at i=0 the length is 2 and the type 0x01,
                // so i becomes 3. There the length is 5 and the type 0x09, and 3 + 1 + 5 = 9 fits
                // the 9 bytes, so the 4 data bytes from index 5 give "ABCD".
                return new String(record, i + 2, (record[i] & 0xff) - 1, StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}

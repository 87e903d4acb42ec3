/*
 * Helpers the tests share. await polls a condition while idling the main looper, and freePort asks
 * the system for an unused port. Broker starts an MQTT broker process on such a port, with a
 * client connected to it.
 */
package com.ralvinor.sensorics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/** What several tests share: waiting for the app's threads, a free port, an MQTT broker on loopback. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Lets the app's threads answer and the main looper deliver, up to five seconds; fails if it never holds. */
    public static void await(BooleanSupplier condition) {
        // The condition is checked before each round, so one already true returns at once;
        // otherwise up to 500 rounds of 10 ms.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    public static int freePort() throws IOException {
        // Port 0 makes the system choose; the socket closes on return, leaving the port free for
        // the caller.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Debian's mosquitto on a free port of loopback, and a client connected to it once it is up. */
    public static final class Broker implements AutoCloseable {
        /**
         * Field initializers run before the constructor body, so port and url are set when the
         * process starts.
         */
        public final int port = freePort();
        public final String url = "tcp://127.0.0.1:" + port;
        public final MqttClient client;
        private final Process process;

        public Broker() throws Exception {
            process = new ProcessBuilder("mosquitto", "-p", String.valueOf(port)).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            client = new MqttClient(url, "test", new MemoryPersistence());
            // The broker needs time to listen, so connecting is retried until it succeeds, for up
            // to five seconds.
            await(() -> {
                try {
                    if (!client.isConnected()) {
                        client.connect();
                    }
                    return true;
                } catch (MqttException notYet) {
                    return false;
                }
            });
        }

        @Override
        public void close() throws MqttException {
            // The client is disconnected and closed first, then the broker process is ended.
            client.disconnectForcibly();
            client.close();
            process.destroy();
        }
    }
}

package com.ralvinor.sensorics.domain.ifttt.publish;

import android.util.Base64;

import com.ralvinor.sensorics.domain.ifttt.RestHeader;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Sends one message over HTTP or MQTT, and makes the sign-in tokens of Azure IoT Hub and Google Cloud IoT. */
final class PublishSender {
    private static final int TIMEOUT_MILLIS = 10000;

    private PublishSender() {
    }

    /** Sends body (none when null) with method to url; an HTTP error status is an IOException. */
    static void http(String url, String method, List<RestHeader> headers, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod(method);
            for (RestHeader header : headers) {
                connection.setRequestProperty(header.getName(), header.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("HTTP " + status + " from " + url);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Connects to serverUri, publishes payload to topic and disconnects; userName and password may be empty. */
    static void mqtt(String serverUri, String clientId, String userName, String password, String topic,
            String payload, int qos) throws MqttException {
        String id = clientId == null || clientId.isEmpty() ? MqttClient.generateClientId() : clientId;
        MqttClient client = new MqttClient(serverUri, id, new MemoryPersistence());
        try {
            MqttConnectOptions options = new MqttConnectOptions();
            options.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
            options.setConnectionTimeout(TIMEOUT_MILLIS / 1000);
            if (userName != null && !userName.isEmpty()) {
                options.setUserName(userName);
            }
            if (password != null && !password.isEmpty()) {
                options.setPassword(password.toCharArray());
            }
            client.connect(options);
            client.publish(topic, payload.getBytes(StandardCharsets.UTF_8), qos, false);
            client.disconnect();
        } finally {
            if (client.isConnected()) {
                client.disconnectForcibly(TIMEOUT_MILLIS);
            }
            client.close();
        }
    }

    /**
     * An IoT Hub shared access signature for resourceUri (e.g. "hub.azure-devices.net/devices/dev"),
     * signed with the Base64 key, valid until expirySeconds (since the epoch).
     */
    static String sasToken(String resourceUri, String key, long expirySeconds)
            throws GeneralSecurityException, IOException {
        String resource = URLEncoder.encode(resourceUri, "UTF-8");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "HmacSHA256"));
        byte[] signature = mac.doFinal((resource + "\n" + expirySeconds).getBytes(StandardCharsets.UTF_8));
        return "SharedAccessSignature sr=" + resource + "&sig="
                + URLEncoder.encode(Base64.encodeToString(signature, Base64.NO_WRAP), "UTF-8") + "&se=" + expirySeconds;
    }

    /**
     * A JWT for audience (the Google Cloud project), issued at nowSeconds, valid for an hour, signed
     * RS256 with privateKeyPem (PKCS#8, "-----BEGIN PRIVATE KEY-----").
     */
    static String jwt(String audience, String privateKeyPem, long nowSeconds) throws GeneralSecurityException {
        String unsigned = base64Url("{\"alg\":\"RS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64Url(("{\"iat\":" + nowSeconds + ",\"exp\":" + (nowSeconds + 3600) + ",\"aud\":\"" + audience
                + "\"}").getBytes(StandardCharsets.UTF_8));
        byte[] der = Base64.decode(privateKeyPem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", ""),
                Base64.DEFAULT);
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der)));
        signer.update(unsigned.getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + base64Url(signer.sign());
    }

    private static String base64Url(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}

package com.ralvinor.sensorics.domain.ifttt.publish;

import android.util.Log;

import com.ralvinor.sensorics.domain.ifttt.AzureMqttPublish;
import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.ifttt.GooglePublish;
import com.ralvinor.sensorics.domain.ifttt.MqttPublish;
import com.ralvinor.sensorics.domain.ifttt.RestHttpGetParam;
import com.ralvinor.sensorics.domain.ifttt.RestPublish;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllEnabledPublishersUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesConnectedWithPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHeadersByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetRestHttpGetParamsByIdUseCase;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.repository.Settings;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Publishing at work. A scanning service makes one and hands it each batch of readings:
 * {@code readingsPublisher.publish(readings).subscribe()}. Each enabled publisher sends the latest
 * readings of each of its devices that the batch holds, its data template filled, at most once per
 * device every timeMillis. An endpoint that fails is logged and the others go on.
 */
public class ReadingsPublisher {
    private static final String TAG = "ReadingsPublisher";
    private static final Map<String, Object> SEND_LOCKS = new HashMap<>();

    private final Settings settings;
    private final GetAllEnabledPublishersUseCase getAllEnabledPublishersUseCase;
    private final GetDevicesConnectedWithPublishUseCase getDevicesConnectedWithPublishUseCase;
    private final GetRestHeadersByIdUseCase getRestHeadersByIdUseCase;
    private final GetRestHttpGetParamsByIdUseCase getRestHttpGetParamsByIdUseCase;
    /** When each publisher last sent each device: "type/id/MAC address" to milliseconds. */
    private final Map<String, Long> lastTimeMillis = new HashMap<>();

    public ReadingsPublisher(Settings settings, GetAllEnabledPublishersUseCase getAllEnabledPublishersUseCase,
            GetDevicesConnectedWithPublishUseCase getDevicesConnectedWithPublishUseCase,
            GetRestHeadersByIdUseCase getRestHeadersByIdUseCase,
            GetRestHttpGetParamsByIdUseCase getRestHttpGetParamsByIdUseCase) {
        this.settings = settings;
        this.getAllEnabledPublishersUseCase = getAllEnabledPublishersUseCase;
        this.getDevicesConnectedWithPublishUseCase = getDevicesConnectedWithPublishUseCase;
        this.getRestHeadersByIdUseCase = getRestHeadersByIdUseCase;
        this.getRestHttpGetParamsByIdUseCase = getRestHttpGetParamsByIdUseCase;
    }

    /** The placeholder that stands for a device parameter's value in a data template. */
    public static String placeholder(String parameter) {
        return "${" + parameter + "}";
    }

    /** Publishes the batch on an I/O thread; completes when done and never signals an error. */
    public Completable publish(List<Reading> readings) {
        return Completable.fromAction(() -> publishNow(readings))
                .doOnError(e -> Log.w(TAG, "Publishing stopped", e))
                .onErrorComplete()
                .subscribeOn(Schedulers.io());
    }

    private void publishNow(List<Reading> readings) {
        long now = System.currentTimeMillis();
        for (BasePublish publish : getAllEnabledPublishersUseCase.execute().blockingGet()) {
            List<Device> devices = getDevicesConnectedWithPublishUseCase.execute(publish)
                    .blockingGet(Collections.emptyList());
            for (Device device : devices) {
                Map<String, Reading> latest = latestByParameter(readings, device.getMacAddress());
                if (latest.isEmpty() || !isDue(publish, device, now)) {
                    continue;
                }
                try {
                    synchronized (sendLock(publish)) {
                        send(publish, latest, now);
                    }
                } catch (Exception e) {
                    Log.w(TAG, "Publisher " + publish.getName() + " failed to send " + device.getMacAddress(), e);
                }
            }
        }
    }

    /**
     * One lock per publisher, for both scanning services: its sends share one MQTT client id, and a broker
     * ends a client's connection when another connects under its id, so they must not overlap.
     */
    private static Object sendLock(BasePublish publish) {
        synchronized (SEND_LOCKS) {
            String key = publish.getType() + "/" + publish.getId();
            Object lock = SEND_LOCKS.get(key);
            if (lock == null) {
                lock = new Object();
                SEND_LOCKS.put(key, lock);
            }
            return lock;
        }
    }

    /** Whether the publisher may send the device now; if so, notes now as its last time. */
    private synchronized boolean isDue(BasePublish publish, Device device, long now) {
        String key = publish.getType() + "/" + publish.getId() + "/" + device.getMacAddress();
        Long last = lastTimeMillis.get(key);
        if (now - (last == null ? publish.getLastTimeMillis() : last) < publish.getTimeMillis()) {
            return false;
        }
        lastTimeMillis.put(key, now);
        return true;
    }

    private static Map<String, Reading> latestByParameter(List<Reading> readings, String macAddress) {
        Map<String, Reading> latest = new LinkedHashMap<>();
        for (Reading reading : readings) {
            Reading known = latest.get(reading.getParameter());
            if (reading.getMacAddress().equalsIgnoreCase(macAddress)
                    && (known == null || known.getTimestamp() <= reading.getTimestamp())) {
                latest.put(reading.getParameter(), reading);
            }
        }
        return latest;
    }

    private static String fill(String template, Map<String, Reading> readings) {
        String text = template == null ? "" : template;
        for (Reading reading : readings.values()) {
            text = text.replace(placeholder(reading.getParameter()), String.valueOf(reading.getValue()));
        }
        return text;
    }

    private void send(BasePublish publish, Map<String, Reading> readings, long now) throws Exception {
        String data = fill(publish.getDataString(), readings);
        if (publish instanceof RestPublish) {
            RestPublish rest = (RestPublish) publish;
            StringBuilder url = new StringBuilder(rest.getUrl());
            char separator = rest.getUrl().contains("?") ? '&' : '?';
            for (RestHttpGetParam param : getRestHttpGetParamsByIdUseCase.execute(rest.getId()).blockingGet()) {
                url.append(separator).append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(fill(param.getValue(), readings), "UTF-8"));
                separator = '&';
            }
            PublishSender.http(url.toString(), rest.getMethod(),
                    getRestHeadersByIdUseCase.execute(rest.getId()).blockingGet(),
                    "GET".equalsIgnoreCase(rest.getMethod()) ? null : data);
        } else if (publish instanceof MqttPublish) {
            MqttPublish mqtt = (MqttPublish) publish;
            PublishSender.mqtt(mqtt.getUrl(), mqtt.getClientId(), mqtt.getUserName(), mqtt.getPassword(),
                    mqtt.getTopic(), data, mqtt.getQos());
        } else if (publish instanceof AzureMqttPublish) {
            AzureMqttPublish azure = (AzureMqttPublish) publish;
            String host = azure.getIotHubName() + ".azure-devices.net";
            String token = PublishSender.sasToken(host + "/devices/" + azure.getDeviceId(), azure.getSharedAccessKey(),
                    now / 1000 + 3600);
            PublishSender.mqtt(String.format(settings.getAzureIotHubUri(), azure.getIotHubName()), azure.getDeviceId(),
                    host + "/" + azure.getDeviceId() + "/?api-version=2018-06-30", token,
                    "devices/" + azure.getDeviceId() + "/messages/events/", data, 1);
        } else if (publish instanceof GooglePublish) {
            GooglePublish google = (GooglePublish) publish;
            String clientId = "projects/" + google.getProjectId() + "/locations/" + google.getRegion() + "/registries/"
                    + google.getDeviceRegistry() + "/devices/" + google.getDevice();
            PublishSender.mqtt(settings.getGoogleCloudIotUri(), clientId, "unused",
                    PublishSender.jwt(google.getProjectId(), google.getPrivateKey(), now / 1000),
                    "/devices/" + google.getDevice() + "/events", data, 1);
        }
    }
}

package com.ralvinor.sensorics.domain.ifttt.publish;

import static com.ralvinor.sensorics.TestSupport.freePort;
import static com.ralvinor.sensorics.dagger.publisher.PublisherModule_ProvideAddAnyPublishUseCaseFactory.provideAddAnyPublishUseCase;
import static com.ralvinor.sensorics.dagger.publisher.PublisherModule_ProvideGetRepositoryForPublishUseCaseFactory.provideGetRepositoryForPublishUseCase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.TestSupport.Broker;
import com.ralvinor.sensorics.dagger.application.AppModule;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSensoricsDatabaseFactory;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSharedPreferencesFactory;
import com.ralvinor.sensorics.dagger.application.DataModule;
import com.ralvinor.sensorics.dagger.application.DataModule_ProvideSettingsFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideFormatListManagerFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideFormatRepositoryFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideGsonFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideResourcesRepositoryFactory;
import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceModule_ProvideDeviceRepositoryFactory;
import com.ralvinor.sensorics.dagger.device.DeviceModule_ProvideGetDevicesConnectedWithPublishUseCaseFactory;
import com.ralvinor.sensorics.dagger.device.DeviceModule_ProvidePublishDeviceJoinRepositoryFactory;
import com.ralvinor.sensorics.dagger.device.DeviceModule_ProvideSavePublishDeviceJoinUseCaseFactory;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule_ProvideAllPublishRepositoriesFactory;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule_ProvideAzureMqttPublishRepositoryFactory;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule_ProvideGetAllDeviceParameterPlaceholderStringsUseCaseFactory;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule_ProvideGetAllEnabledPublishersUseCaseFactory;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule_ProvideGetRESTHeadersByIdUseCaseFactory;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule_ProvideGetRESTHttpGetParamsByIdUseCaseFactory;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule_ProvideGooglePublishRepositoryFactory;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule_ProvideMqttPublishRepositoryFactory;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule_ProvideRESTPublishRepositoryFactory;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule_ProvideSaveRESTHeaderUseCaseFactory;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule_ProvideSaveRESTHttpGetParamUseCaseFactory;
import com.ralvinor.sensorics.data.mapper.AzureMqttPublishDataMapper;
import com.ralvinor.sensorics.data.mapper.GooglePublishDataMapper;
import com.ralvinor.sensorics.data.mapper.MqttPublishDataMapper;
import com.ralvinor.sensorics.data.mapper.PublishDeviceJoinMapper;
import com.ralvinor.sensorics.data.mapper.RestHeaderDataMapper;
import com.ralvinor.sensorics.data.mapper.RestHttpGetParamDataMapper;
import com.ralvinor.sensorics.data.mapper.RestPublishDataMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.devices.DeviceMapper;
import com.ralvinor.sensorics.domain.ifttt.AzureMqttPublish;
import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.ifttt.GooglePublish;
import com.ralvinor.sensorics.domain.ifttt.MqttPublish;
import com.ralvinor.sensorics.domain.ifttt.PublishDeviceJoinRepository;
import com.ralvinor.sensorics.domain.ifttt.RestHeader;
import com.ralvinor.sensorics.domain.ifttt.RestHttpGetParam;
import com.ralvinor.sensorics.domain.ifttt.RestPublish;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetRepositoryForPublishUseCase;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.model.Reading;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each kind of publisher sends its devices' readings at its interval. */
@RunWith(RobolectricTestRunner.class)
public class PublishingTest {
    private static final long INTERVAL = 3000;

    private final SensoricsApplication app = (SensoricsApplication) RuntimeEnvironment.getApplication();
    private final SensoricsDatabase db = AppModule_ProvideSensoricsDatabaseFactory.provideSensoricsDatabase(new AppModule(), app);
    private final PublisherModule module = new PublisherModule();
    private final DeviceModule deviceModule = new DeviceModule();
    private final AzureMqttPublishRepository azure = PublisherModule_ProvideAzureMqttPublishRepositoryFactory
            .provideAzureMqttPublishRepository(module, db, new AzureMqttPublishDataMapper());
    private final GooglePublishRepository google = PublisherModule_ProvideGooglePublishRepositoryFactory
            .provideGooglePublishRepository(module, db, new GooglePublishDataMapper());
    private final MqttPublishRepository mqtt = PublisherModule_ProvideMqttPublishRepositoryFactory
            .provideMqttPublishRepository(module, db, new MqttPublishDataMapper());
    private final RestPublishRepository rest = PublisherModule_ProvideRESTPublishRepositoryFactory.provideRESTPublishRepository(
            module, db, new RestPublishDataMapper(), new RestHeaderDataMapper(), new RestHttpGetParamDataMapper());
    private final List<PublishRepository<? extends BasePublish>> all = PublisherModule_ProvideAllPublishRepositoriesFactory
            .provideAllPublishRepositories(module, azure, google, mqtt, rest);
    private final GetRepositoryForPublishUseCase repositoryFor = provideGetRepositoryForPublishUseCase(module, azure, google,
            mqtt, rest);
    private final PublishDeviceJoinRepository joins = DeviceModule_ProvidePublishDeviceJoinRepositoryFactory
            .providePublishDeviceJoinRepository(deviceModule, db, new DeviceMapper(), new PublishDeviceJoinMapper());
    private final Device device = new Device("Tag", null, "AA:BB:CC:DD:EE:FF", null, false, null);
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String[]> connects = new CopyOnWriteArrayList<>();
    private final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
    private Broker broker;
    private HttpServer http;
    private ServerSocket relay;
    /** A slow broker: how long the relay holds its answers to a connection while no later connection comes. */
    private volatile long holdMillis;
    private final AtomicInteger forwarded = new AtomicInteger();

    @Test
    public void eachEnabledAttachedPublisherSendsTheDevicesReadingsAtItsInterval() throws Exception {
        broker = new Broker();
        broker.client.subscribe("#", (topic, message) -> messages.add(topic + " " + new String(message.getPayload(),
                StandardCharsets.UTF_8)));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("X-Key") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        http.start();
        String relayUri = "tcp://127.0.0.1:" + startRelay(broker.port);
        SharedPreferences preferences = AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(new AppModule(), app);
        preferences.edit().putString("azure_iot_hub_uri", relayUri).putString("google_cloud_iot_uri", relayUri).commit();
        String key = Base64.getEncoder().encodeToString("shared access key".getBytes(StandardCharsets.UTF_8));
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String pem = "-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder().encodeToString(keys.getPrivate().getEncoded())
                + "\n-----END PRIVATE KEY-----\n";
        String httpUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        ResourcesModule resources = new ResourcesModule();
        List<String> placeholders = get(() -> PublisherModule_ProvideGetAllDeviceParameterPlaceholderStringsUseCaseFactory
                .provideGetAllDeviceParameterPlaceholderStringsUseCase(module, ResourcesModule_ProvideFormatListManagerFactory
                        .provideFormatListManager(resources, ResourcesModule_ProvideFormatRepositoryFactory.provideFormatRepository(
                                resources, ResourcesModule_ProvideResourcesRepositoryFactory.provideResourcesRepository(
                                        resources, app, ResourcesModule_ProvideGsonFactory.provideGson(resources)))))
                .execute().blockingGet());
        assertEquals(Arrays.asList("${temperature}", "${humidity}"), placeholders);
        RestPublish restPublish = new RestPublish(0, "r", httpUrl + "/in", "POST", true, "s", INTERVAL, 0,
                "{\"t\":" + placeholders.get(0) + ",\"h\":" + placeholders.get(1) + "}");
        add(restPublish, device);
        get(() -> PublisherModule_ProvideSaveRESTHeaderUseCaseFactory.provideSaveRESTHeaderUseCase(module, rest)
                .execute(new RestHeader(0, restPublish.getId(), "X-Key", "k1")).blockingGet()
                + PublisherModule_ProvideSaveRESTHttpGetParamUseCaseFactory.provideSaveRESTHttpGetParamUseCase(module, rest)
                .execute(new RestHttpGetParam(0, restPublish.getId(), "t", "${temperature}")).blockingGet());
        add(new MqttPublish(0, "down", "tcp://127.0.0.1:" + freePort(), "c0", "down", null, null, 1, true, "s", INTERVAL, 0,
                "x"), device);
        add(new MqttPublish(0, "m", broker.url, "c1", "sensors/out", null, null, 1, true, "s", INTERVAL, 0, "t=${temperature}"),
                device);
        add(new MqttPublish(0, "off", broker.url, "c2", "off", null, null, 1, false, "s", INTERVAL, 0, "x"), device);
        add(new AzureMqttPublish(0, "a", "hub", "dev1", key, true, "s", INTERVAL, 0, "a=${temperature}"), device);
        add(new GooglePublish(0, "g", "proj", "eu", "reg", "dev2", pem, true, "s", INTERVAL, 0, "g=${humidity}"), device);
        add(new RestPublish(0, "unattached", httpUrl + "/unattached", "GET", true, "s", INTERVAL, 0, "x"), null);

        ReadingsPublisher publisher = readingsPublisher(preferences);
        String mac = device.getMacAddress();
        List<Reading> readings = Arrays.asList(new Reading(mac, "Tag", "f", "temperature", 20, "C", 1),
                new Reading(mac, "Tag", "f", "temperature", 21.5, "C", 2), new Reading(mac, "Tag", "f", "humidity", 40, "%", 2),
                new Reading("11:22:33:44:55:66", "Other", "f", "temperature", 99, "C", 2));
        publisher.publish(readings).blockingAwait();
        long sent = System.currentTimeMillis();

        assertEquals(Arrays.asList("POST /in?t=21.5 k1 {\"t\":21.5,\"h\":40.0}"), requests);
        Map<String, String> received = new TreeMap<>();
        for (int i = 0; i < 3; i++) {
            String[] message = messages.poll(5, TimeUnit.SECONDS).split(" ");
            received.put(message[0], message[1]);
        }
        assertEquals("{/devices/dev2/events=g=40.0, devices/dev1/messages/events/=a=21.5, sensors/out=t=21.5}",
                received.toString());
        assertEquals(2, connects.size());
        String[] azure = connects.get(connects.get(0)[0].equals("dev1") ? 0 : 1);
        String[] google = connects.get(connects.get(0)[0].equals("dev1") ? 1 : 0);
        assertEquals("hub.azure-devices.net/dev1/?api-version=2018-06-30", azure[1]);
        String[] sas = azure[2].substring("SharedAccessSignature ".length()).split("[&=]");
        assertEquals("sr hub.azure-devices.net%2Fdevices%2Fdev1 sig", sas[0] + " " + sas[1] + " " + sas[2]);
        Mac mac256 = Mac.getInstance("HmacSHA256");
        mac256.init(new SecretKeySpec(Base64.getDecoder().decode(key), "HmacSHA256"));
        assertEquals(Base64.getEncoder().encodeToString(mac256.doFinal((sas[1] + "\n" + sas[5]).getBytes(StandardCharsets.UTF_8))),
                URLDecoder.decode(sas[3], "UTF-8"));
        assertEquals("projects/proj/locations/eu/registries/reg/devices/dev2 unused", google[0] + " " + google[1]);
        String[] jwt = google[2].split("\\.");
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(keys.getPublic());
        verifier.update((jwt[0] + "." + jwt[1]).getBytes(StandardCharsets.UTF_8));
        assertTrue(verifier.verify(Base64.getUrlDecoder().decode(jwt[2])));
        assertTrue(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8).contains("\"aud\":\"proj\""));

        publisher.publish(readings).blockingAwait();
        assertEquals(1, requests.size());
        assertNull(messages.poll(300, TimeUnit.MILLISECONDS));
        Thread.sleep(Math.max(0, sent + INTERVAL - System.currentTimeMillis()));
        publisher.publish(readings).blockingAwait();
        assertEquals(2, requests.size());
    }

    @Test
    public void twoDevicesDueTogetherOnOneMqttPublisherAreBothSent() throws Exception {
        broker = new Broker();
        broker.client.subscribe("sensors/out", (topic, message) -> messages.add(new String(message.getPayload(),
                StandardCharsets.UTF_8)));
        holdMillis = 1000; // the second device's send starts while the first one's connects
        MqttPublish m = new MqttPublish(0, "m", "tcp://127.0.0.1:" + startRelay(broker.port), "c1", "sensors/out", null,
                null, 1, true, "s", INTERVAL, 0, "t=${temperature}");
        add(m, device);
        Device other = new Device("Tag 2", null, "AA:BB:CC:DD:EE:01", null, false, null);
        get(() -> {
            DeviceModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(deviceModule, db, new DeviceMapper())
                    .save(other).blockingAwait();
            DeviceModule_ProvideSavePublishDeviceJoinUseCaseFactory.provideSavePublishDeviceJoinUseCase(deviceModule, joins)
                    .execute(m, other).blockingAwait();
            return 0;
        });
        ReadingsPublisher publisher = readingsPublisher(
                AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(new AppModule(), app));

        // each advertisement's batch is published on its own I/O thread
        Completable.merge(Arrays.asList(
                publisher.publish(Arrays.asList(new Reading(device.getMacAddress(), "Tag", "f", "temperature", 20, "C", 1))),
                publisher.publish(Arrays.asList(new Reading(other.getMacAddress(), "Tag 2", "f", "temperature", 30, "C", 1)))))
                .blockingAwait();

        Set<String> received = new TreeSet<>();
        for (int i = 0; i < 2; i++) {
            received.add(String.valueOf(messages.poll(5, TimeUnit.SECONDS)));
        }
        assertEquals("[t=20.0, t=30.0]", received.toString());
    }

    @After
    public void stop() throws Exception {
        if (broker != null) {
            broker.close();
            relay.close();
        }
        if (http != null) {
            http.stop(0);
        }
        db.close();
    }

    private ReadingsPublisher readingsPublisher(SharedPreferences preferences) {
        return new ReadingsPublisher(DataModule_ProvideSettingsFactory.provideSettings(new DataModule(), preferences),
                PublisherModule_ProvideGetAllEnabledPublishersUseCaseFactory.provideGetAllEnabledPublishersUseCase(module, all),
                DeviceModule_ProvideGetDevicesConnectedWithPublishUseCaseFactory
                        .provideGetDevicesConnectedWithPublishUseCase(deviceModule, joins),
                PublisherModule_ProvideGetRESTHeadersByIdUseCaseFactory.provideGetRESTHeadersByIdUseCase(module, rest),
                PublisherModule_ProvideGetRESTHttpGetParamsByIdUseCaseFactory.provideGetRESTHttpGetParamsByIdUseCase(module, rest));
    }

    /** Saves the publisher (the device saved too) and attaches the device (none: unattached). */
    private void add(BasePublish publish, Device attached) {
        get(() -> {
            DeviceModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(deviceModule, db, new DeviceMapper())
                    .save(device).blockingAwait();
            provideAddAnyPublishUseCase(module, repositoryFor).execute(publish).blockingGet();
            if (attached != null) {
                DeviceModule_ProvideSavePublishDeviceJoinUseCaseFactory.provideSavePublishDeviceJoinUseCase(deviceModule, joins)
                        .execute(publish, attached).blockingAwait();
            }
            return 0;
        });
    }

    /** Room refuses the main thread, which a Robolectric test runs on. */
    private static <T> T get(Callable<T> callable) {
        return Single.fromCallable(callable).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Passes each connection through to the broker, keeping the client id, user name and password of its CONNECT. */
    private int startRelay(int brokerPort) throws Exception {
        relay = new ServerSocket(0);
        daemon(() -> {
            while (true) {
                Socket client = relay.accept();
                Socket upstream = new Socket("127.0.0.1", brokerPort);
                DataInputStream in = new DataInputStream(client.getInputStream());
                ByteArrayOutputStream head = new ByteArrayOutputStream();
                head.write(in.read());
                int length = 0;
                for (int shift = 0, b = 128; (b & 128) != 0; shift += 7) {
                    b = in.read();
                    head.write(b);
                    length |= (b & 127) << shift;
                }
                byte[] body = new byte[length];
                in.readFully(body);
                DataInputStream connect = new DataInputStream(new ByteArrayInputStream(body));
                connect.readUTF();
                connect.readByte();
                int flags = connect.readByte();
                connect.readShort();
                connects.add(new String[] {connect.readUTF(), (flags & 0x80) != 0 ? connect.readUTF() : null,
                        (flags & 0x40) != 0 ? connect.readUTF() : null});
                OutputStream out = upstream.getOutputStream();
                out.write(head.toByteArray());
                out.write(body);
                int n = forwarded.incrementAndGet();
                daemon(() -> {
                    for (long end = System.currentTimeMillis() + holdMillis;
                            forwarded.get() == n && System.currentTimeMillis() < end; ) {
                        Thread.sleep(10);
                    }
                    Thread.sleep(Math.min(holdMillis, 100)); // the broker has taken the later connection
                    pump(upstream.getInputStream(), client.getOutputStream());
                });
                daemon(() -> pump(in, out));
            }
        });
        return relay.getLocalPort();
    }

    private interface Work {
        void run() throws Exception;
    }

    private static void daemon(Work work) {
        Thread thread = new Thread(() -> {
            try {
                work.run();
            } catch (Exception closed) {
                // the connection or the relay closed
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    private static void pump(InputStream in, OutputStream out) throws Exception {
        in.transferTo(out);
        out.close();
    }
}

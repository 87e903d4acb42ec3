package com.ralvinor.sensorics.domain.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.dagger.application.ResourcesModule;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideFormatListManagerFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideFormatMatcherFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideFormatRepositoryFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideGetFormatsUseCaseFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideGsonFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideResourcesRepositoryFactory;
import com.ralvinor.sensorics.domain.FormatListManager;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.model.ScanResult;
import com.ralvinor.sensorics.domain.repository.ResourcesRepository;
import com.ralvinor.sensorics.domain.serialization.Deserializer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bundled thermo-hygrometer format (README) through the app's matcher and deserializer. */
@RunWith(RobolectricTestRunner.class)
public class FormatMatcherTest {
    private FormatMatcher matcher;
    private final Deserializer deserializer = new Deserializer();

    /** The matcher over the bundled formats, joined as ResourcesModule joins it. */
    public static FormatMatcher formatMatcher(FormatListManager formats) {
        return ResourcesModule_ProvideFormatMatcherFactory.provideFormatMatcher(new ResourcesModule(),
                ResourcesModule_ProvideGetFormatsUseCaseFactory.provideGetFormatsUseCase(new ResourcesModule(), formats));
    }

    @Before
    public void setUp() {
        ResourcesModule module = new ResourcesModule();
        ResourcesRepository resources = ResourcesModule_ProvideResourcesRepositoryFactory.provideResourcesRepository(module,
                (SensoricsApplication) RuntimeEnvironment.getApplication(), ResourcesModule_ProvideGsonFactory.provideGson(module));
        matcher = formatMatcher(ResourcesModule_ProvideFormatListManagerFactory.provideFormatListManager(module,
                ResourcesModule_ProvideFormatRepositoryFactory.provideFormatRepository(module, resources)));
    }

    /** Flags, then manufacturer data: company 0xffff, layout 1, temperature 2550, humidity 5000. */
    public static ScanResult thermoHygro() {
        return scan("020106" + "08ffffff01f6098813");
    }

    @Test
    public void knownAdvertisementBecomesReadings() {
        ScanResult scan = thermoHygro();
        Format format = matcher.match(scan);
        assertEquals("thermo_hygro", format.getId());
        List<Reading> readings = deserializer.deserialize(scan, format);
        assertEquals(2, readings.size());
        assertReading(readings.get(0), "temperature", 25.5, "°C");
        assertReading(readings.get(1), "humidity", 50.0, "%");
        assertEquals("AA:BB:CC:DD:EE:FF", readings.get(1).getMacAddress());
    }

    @Test
    public void unknownOrBrokenAdvertisementMatchesNothing() {
        assertNull(matcher.match(scan("020106" + "08ff4c0001f6098813")));
        assertNull(matcher.match(scan("020106" + "08ff4c0001f6098813" + "09ffffff01f609")));
    }

    @Test
    public void negativeValueAndMissingParameter() {
        ScanResult scan = scan("06ffffff0108f8");
        List<Reading> readings = deserializer.deserialize(scan, matcher.match(scan));
        assertEquals(1, readings.size());
        assertReading(readings.get(0), "temperature", -20.4, "°C");
        assertEquals(-20.4, readings.get(0).getValue(), 0); // as typed in an action, not -20.400000000000002
    }

    private static void assertReading(Reading reading, String parameter, double value, String unit) {
        assertEquals(parameter, reading.getParameter());
        assertEquals(value, reading.getValue(), 1e-9);
        assertEquals(unit, reading.getUnit());
        assertEquals("thermo_hygro", reading.getType());
    }

    private static ScanResult scan(String hex) {
        byte[] record = new byte[hex.length() / 2];
        for (int i = 0; i < record.length; i++) {
            record[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new ScanResult("AA:BB:CC:DD:EE:FF", "TH", -60, record, 1000, false);
    }
}

/*
 * Starts the splash screen and waits for it to open the main screen. It then checks that the
 * splash has finished and has copied the bundled formats.json into the app's config directory byte
 * for byte.
 */
package com.ralvinor.sensorics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralvinor.sensorics.domain.ResourcesInitializer;
import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.ui.SplashActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashPreparesConfigurationThenOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Up to 500 rounds of 10 ms, about five seconds, idling the main looper each round so work
        // posted back from the splash can start the next activity; if nothing starts, next stays
        // null and the assertion below throws.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        File formats = new File(ResourcesInitializer.configDir(RuntimeEnvironment.getApplication()), "formats.json");
        try (InputStream bundled = splash.getAssets().open("config/formats.json")) {
            assertArrayEquals(bundled.readAllBytes(), Files.readAllBytes(formats.toPath()));
        }
    }
}

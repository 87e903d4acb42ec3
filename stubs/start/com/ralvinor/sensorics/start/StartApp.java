package com.ralvinor.sensorics.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvinor.sensorics.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): Robolectric hosts the app as Android would, from the manifest's application
 * and launcher activity, follows the screens it opens for a while, then prints the texts on the
 * screen and saves a screenshot to target/screen.png. A launcher, not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final long RUN_MILLIS = Long.getLong("start.millis", 3000);
    private static final String ADVERTISEMENTS = System.getProperty("start.advertisements", "stubs/start/advertisements.txt");

    /** The configuration server's stand-in, on the port of the app's default config_server_url. */
    @BeforeClass
    public static void startConfigServer() {
        try {
            System.out.println("Configuration server: " + new ConfigServer(new File("src/main/assets/config"), 8765).getUrl());
        } catch (IOException e) {
            System.out.println("Configuration server not started: " + e);
        }
    }

    @Test
    public void start() throws Exception {
        // the user has Bluetooth on and grants what it needs; the sensors advertise from a file
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        // These permissions hold at once, with no request dialog, unlike Android, where runtime
        // permissions are asked for and may be refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        AdvertisementPlayer sensors = new AdvertisementPlayer(Paths.get(ADVERTISEMENTS));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(launch);
        long end = System.currentTimeMillis() + RUN_MILLIS;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            sensors.playNext();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Only started intents that name a component are opened; an implicit intent is dropped
            // here, where Android would resolve it to a matching activity.
            if (next != null && next.getComponent() != null) {
                screen = open(next);
            }
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The screen already shown is not paused or stopped when this one is built, unlike
        // Android, which pauses the previous activity on a launch.
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        View startScanning = screen.findViewById(R.id.scan_bluetooth); // the main screen: the user starts scanning
        if (startScanning != null) {
            startScanning.performClick();
        }
        return screen;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

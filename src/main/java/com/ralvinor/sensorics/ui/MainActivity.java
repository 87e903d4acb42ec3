package com.ralvinor.sensorics.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.ui.settings.publishers.PublishListActivity;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.actions).setIntent(new Intent(this, ActionListActivity.class));
        menu.add(R.string.publishers).setIntent(new Intent(this, PublishListActivity.class));
        menu.add(R.string.mqtt_sources).setIntent(new Intent(this, com.ralvinor.sensorics.ui.settings.virtualscanningsources.MqttVirtualScanningSourceActivity.class));
        return true;
    }
}

/*
 * Shows the splash layout until SplashViewModel reports whether setup succeeded. True starts
 * MainActivity and finishes this activity, so Back does not return to it. False replaces the text
 * with configuration_failed, and the screen stays.
 */
package com.ralvinor.sensorics.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.viewmodel.SplashViewModel;
import com.ralvinor.sensorics.viewmodel.factory.SplashViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/** The launcher: prepares the bundled configuration, then opens MainActivity. */
public class SplashActivity extends DaggerAppCompatActivity {
    @Inject
    SplashViewModelFactory splashViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // ViewModelProvider keeps the same view model across configuration changes; the injected
        // factory builds it.
        SplashViewModel viewModel = new ViewModelProvider(this, splashViewModelFactory).get(SplashViewModel.class);
        viewModel.getReady().observe(this, ready -> {
            if (ready) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                ((TextView) findViewById(R.id.splash_text)).setText(R.string.configuration_failed);
            }
        });
    }
}

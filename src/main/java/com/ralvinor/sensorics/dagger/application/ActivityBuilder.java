package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.dagger.beacon_settings.BeaconSettingsActivityModule;
import com.ralvinor.sensorics.dagger.beacon_settings.BeaconSettingsActivityScope;
import com.ralvinor.sensorics.dagger.beacon_settings.FragmentsModule;
import com.ralvinor.sensorics.AlarmService;
import com.ralvinor.sensorics.dagger.alarm.AlarmServiceModule;
import com.ralvinor.sensorics.dagger.splash.SplashActivityModule;
import com.ralvinor.sensorics.ui.SplashActivity;
import com.ralvinor.sensorics.ui.dfu.DfuActivity;
import com.ralvinor.sensorics.ui.beacon_settings.BeaconSettingsActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Dagger includes each ActivityBuilder_Bind* module by the name of its method here. */
@Module
public abstract class ActivityBuilder {
    @ContributesAndroidInjector(modules = SplashActivityModule.class)
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector
    abstract DfuActivity bindDfuActivity();
    @BeaconSettingsActivityScope
    @ContributesAndroidInjector(modules = { BeaconSettingsActivityModule.class, FragmentsModule.class })
    abstract BeaconSettingsActivity bindBeaconSettingsActivity();

    @ContributesAndroidInjector(modules = AlarmServiceModule.class)
    abstract AlarmService bindAlarmService();
}

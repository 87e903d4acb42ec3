package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.AlarmService;
import com.ralvinor.sensorics.dagger.alarm.AlarmServiceModule;
import com.ralvinor.sensorics.dagger.splash.SplashActivityModule;
import com.ralvinor.sensorics.ui.SplashActivity;
import com.ralvinor.sensorics.ui.dfu.DfuActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Dagger includes each ActivityBuilder_Bind* module by the name of its method here. */
@Module
public abstract class ActivityBuilder {
    @ContributesAndroidInjector(modules = SplashActivityModule.class)
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector
    abstract DfuActivity bindDfuActivity();

    @ContributesAndroidInjector(modules = AlarmServiceModule.class)
    abstract AlarmService bindAlarmService();
}

/*
 * Root Dagger component of the app, built once through its Factory with the application object,
 * which every module can then take as a parameter. Being Singleton-scoped, it keeps one instance
 * of each Singleton binding for its own lifetime, and all subcomponents from ActivityBuilder see
 * those instances.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.BluetoothStateReceiver;
import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.dagger.devicegroup.DeviceGroupRepositoryModule;
import com.ralvinor.sensorics.dagger.mqtt.MqttScannerModule;
import com.ralvinor.sensorics.dagger.time.TimeModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/** The only source compiled with Dagger's processor (see pom.xml). */
@Singleton
@Component(modules = { AndroidSupportInjectionModule.class, AppModule.class, ActivityBuilder.class, DataModule.class,
        DeviceGroupRepositoryModule.class, BluetoothModule.class, TimeModule.class, ResourcesModule.class,
        MqttScannerModule.class })
public interface AppComponent {
    // Fills the @Inject fields of the application.
    void inject(SensoricsApplication application);

    /** Registered by SensoricsApplication for the adapter's state. */
    BluetoothStateReceiver bluetoothStateReceiver();

    @Component.Factory
    interface Factory {
        /**
         * The application passed here is the same object every SensoricsApplication parameter in
         * the modules receives.
         */
        AppComponent create(@BindsInstance SensoricsApplication application);
    }
}

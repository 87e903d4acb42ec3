/*
 * Declares, for each activity and service that takes injection, the Dagger subcomponent that
 * injects it and the modules that subcomponent owns. Each @ContributesAndroidInjector method
 * yields a subcomponent whose factory goes into a map keyed by the class.
 * AndroidSupportInjectionModule in AppComponent turns that map into the dispatching injector that
 * the activity or service calls when it is created. Scope annotations on a method go onto its
 * subcomponent, and its modules may use only those scopes or none. A scoped binding then lives
 * once per injected instance. DeviceModule, ActionModule and PublisherModule recur across screens
 * and services, and each subcomponent holds its own copies of their objects.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.dagger.action.ActionModule;
import com.ralvinor.sensorics.dagger.action.ActionScope;
import com.ralvinor.sensorics.dagger.actiondetails.ActionDetailsActivityModule;
import com.ralvinor.sensorics.dagger.actiondetails.ActionDetailsActivityScope;
import com.ralvinor.sensorics.dagger.actionlist.ActionListActivityModule;
import com.ralvinor.sensorics.dagger.actionlist.ActionListActivityScope;
import com.ralvinor.sensorics.dagger.actionlist.ActionListFragmentsModule;
import com.ralvinor.sensorics.dagger.beacon_settings.BeaconSettingsActivityModule;
import com.ralvinor.sensorics.dagger.beacon_settings.BeaconSettingsActivityScope;
import com.ralvinor.sensorics.dagger.beacon_settings.FragmentsModule;
import com.ralvinor.sensorics.AlarmService;
import com.ralvinor.sensorics.BluetoothConnectService;
import com.ralvinor.sensorics.BluetoothScanningService;
import com.ralvinor.sensorics.dagger.alarm.AlarmServiceModule;
import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceScope;
import com.ralvinor.sensorics.dagger.devicegroup.DeviceGroupModule;
import com.ralvinor.sensorics.dagger.mainactivity.MainActivityFragmentsModule;
import com.ralvinor.sensorics.dagger.mainactivity.MainActivityModule;
import com.ralvinor.sensorics.dagger.splash.SplashActivityModule;
import com.ralvinor.sensorics.dagger.azuremqttpublisher.AzureMqttPublisherActivityModule;
import com.ralvinor.sensorics.dagger.azuremqttpublisher.AzureMqttPublisherActivityScope;
import com.ralvinor.sensorics.dagger.deviceselect.DeviceSelectionFragmentsModule;
import com.ralvinor.sensorics.dagger.gcloudpublisher.GoogleCloudPublisherActivityModule;
import com.ralvinor.sensorics.dagger.gcloudpublisher.GoogleCloudPublisherActivityScope;
import com.ralvinor.sensorics.dagger.mqttpublisher.MqttPublisherActivityModule;
import com.ralvinor.sensorics.dagger.mqttpublisher.MqttPublisherActivityScope;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule;
import com.ralvinor.sensorics.dagger.publisher.PublisherScope;
import com.ralvinor.sensorics.dagger.publishlist.PublishListActivityModule;
import com.ralvinor.sensorics.dagger.publishlist.PublishListFragmentsModule;
import com.ralvinor.sensorics.dagger.restpublisher.RESTPublisherActivityModule;
import com.ralvinor.sensorics.ui.settings.publishers.PublishListActivity;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.AzureMqttPublisherActivity;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.GoogleCloudPublisherActivity;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.MqttPublisherActivity;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.RestPublisherActivity;
import com.ralvinor.sensorics.ui.ActionListActivity;
import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.ui.SplashActivity;
import com.ralvinor.sensorics.ui.dfu.DfuActivity;
import com.ralvinor.sensorics.ui.actions.ActionDetailsActivity;
import com.ralvinor.sensorics.ui.beacon_settings.BeaconSettingsActivity;

import com.ralvinor.sensorics.dagger.actionoutcome.ActionOutcomeModule;
import com.ralvinor.sensorics.dagger.bluetoothscanning.BluetoothScanResultsModule;
import com.ralvinor.sensorics.dagger.bluetoothscanning.BluetoothScanningServiceModule;
import com.ralvinor.sensorics.dagger.readings.SensorReadingsModule;

import com.ralvinor.sensorics.MqttVirtualScanningService;
import com.ralvinor.sensorics.dagger.mqtt.MqttScanResultsModule;
import com.ralvinor.sensorics.dagger.mqttvirtualscanning.MqttVirtualScanningServiceModule;
import com.ralvinor.sensorics.dagger.mqttvirtualscanningsource.MqttVirtualScanningSourceActivityModule;
import com.ralvinor.sensorics.dagger.virtualscanningsource.VirtualScanningSourceModule;
import com.ralvinor.sensorics.ui.settings.virtualscanningsources.MqttVirtualScanningSourceActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Dagger includes each ActivityBuilder_Bind* module by the name of its method here. */
@Module
public abstract class ActivityBuilder {
    /**
     * No scope here, so SplashActivityModule may hold only unscoped bindings.
     */
    @ContributesAndroidInjector(modules = SplashActivityModule.class)
    abstract SplashActivity bindSplashActivity();

    /**
     * No modules: DfuActivity receives only what AppComponent and its modules already provide.
     */
    @ContributesAndroidInjector
    abstract DfuActivity bindDfuActivity();
    /**
     * Bindings in BeaconSettingsActivityModule or FragmentsModule marked
     * BeaconSettingsActivityScope are kept once per injected activity.
     */
    @BeaconSettingsActivityScope
    @ContributesAndroidInjector(modules = { BeaconSettingsActivityModule.class, FragmentsModule.class })
    abstract BeaconSettingsActivity bindBeaconSettingsActivity();

    /**
     * The injected AlarmService becomes a binding here, which lets AlarmServiceModule build the
     * notification from it; without a scope, AudioAlarm and Notification are made anew on each
     * request.
     */
    @ContributesAndroidInjector(modules = AlarmServiceModule.class)
    abstract AlarmService bindAlarmService();

    /**
     * Three scopes on one subcomponent let DeviceModule and ActionModule keep their scoped objects
     * for this activity's life, and ActionListFragmentsModule hangs the fragment's subcomponent
     * under this one.
     */
    @ActionScope
    @DeviceScope
    @ActionListActivityScope
    @ContributesAndroidInjector(modules = { ActionListActivityModule.class, ActionListFragmentsModule.class,
            DeviceModule.class, ActionModule.class })
    abstract ActionListActivity bindActionListActivity();

    /**
     * Same action and device scopes as the list screen, but a separate subcomponent, so the
     * details screen gets its own instances rather than the list's.
     */
    @ActionScope
    @DeviceScope
    @ActionDetailsActivityScope
    @ContributesAndroidInjector(modules = { ActionDetailsActivityModule.class, ActionModule.class, DeviceModule.class })
    abstract ActionDetailsActivity bindActionDetailsActivity();

    /**
     * BluetoothConnectService gets only the bindings of AppComponent.
     */
    @ContributesAndroidInjector
    abstract BluetoothConnectService bindBluetoothConnectService();

    /**
     * Puts scan results, sensor readings, actions with their outcomes, and publishers into one
     * subcomponent, so the scanning service's pipeline resolves them all from the same graph.
     */
    @ContributesAndroidInjector(modules = { BluetoothScanningServiceModule.class, BluetoothScanResultsModule.class,
            ActionModule.class, ActionOutcomeModule.class, DeviceModule.class, SensorReadingsModule.class,
            PublisherModule.class })
    abstract BluetoothScanningService bindBluetoothScanningService();
    /**
     * Device and publisher objects scoped with these annotations are shared within one
     * PublishListActivity injection, together with whatever the fragments module declares.
     */
    @DeviceScope
    @PublisherScope
    @ContributesAndroidInjector(modules = { PublishListActivityModule.class, PublishListFragmentsModule.class,
            PublisherModule.class, DeviceModule.class })
    abstract PublishListActivity bindPublishListActivity();

    /**
     * DeviceSelectionFragmentsModule is shared by all four publisher editors, and each editor's
     * subcomponent includes it alongside PublisherModule and DeviceModule.
     */
    @DeviceScope
    @PublisherScope
    @ContributesAndroidInjector(modules = { RESTPublisherActivityModule.class, DeviceSelectionFragmentsModule.class,
            PublisherModule.class, DeviceModule.class })
    abstract RestPublisherActivity bindRestPublisherActivity();

    /**
     * Adds MqttPublisherActivityScope so MqttPublisherActivityModule may keep scoped bindings; the
     * REST editor has no scope of its own.
     */
    @DeviceScope
    @MqttPublisherActivityScope
    @PublisherScope
    @ContributesAndroidInjector(modules = { MqttPublisherActivityModule.class, DeviceSelectionFragmentsModule.class,
            PublisherModule.class, DeviceModule.class })
    abstract MqttPublisherActivity bindMqttPublisherActivity();

    /**
     * The order of scope annotations has no effect; this editor differs from the MQTT one only in
     * its activity module and scope.
     */
    @PublisherScope
    @DeviceScope
    @AzureMqttPublisherActivityScope
    @ContributesAndroidInjector(modules = { AzureMqttPublisherActivityModule.class,
            DeviceSelectionFragmentsModule.class, PublisherModule.class, DeviceModule.class })
    abstract AzureMqttPublisherActivity bindAzureMqttPublisherActivity();

    /**
     * Built the same way as the Azure and MQTT editors, with its own activity scope.
     */
    @DeviceScope
    @GoogleCloudPublisherActivityScope
    @PublisherScope
    @ContributesAndroidInjector(modules = { GoogleCloudPublisherActivityModule.class,
            DeviceSelectionFragmentsModule.class, PublisherModule.class, DeviceModule.class })
    abstract GoogleCloudPublisherActivity bindGoogleCloudPublisherActivity();

    /**
     * Mirrors the Bluetooth scanning service, with MqttScanResultsModule in place of the Bluetooth
     * results module and VirtualScanningSourceModule added.
     */
    @ContributesAndroidInjector(modules = { MqttVirtualScanningServiceModule.class, MqttScanResultsModule.class,
            ActionModule.class, ActionOutcomeModule.class, DeviceModule.class, SensorReadingsModule.class,
            PublisherModule.class, VirtualScanningSourceModule.class })
    abstract MqttVirtualScanningService bindMqttVirtualScanningService();

    /**
     * Shares VirtualScanningSourceModule with the MQTT scanning service, but in a separate
     * subcomponent, so the two never hold the same instance of anything it provides.
     */
    @ContributesAndroidInjector(modules = { MqttVirtualScanningSourceActivityModule.class, VirtualScanningSourceModule.class })
    abstract MqttVirtualScanningSourceActivity bindMqttVirtualScanningSourceActivity();

    /**
     * No scope annotations, so each binding from these modules is built anew per request; only
     * AppComponent's Singleton objects are shared with other screens.
     */
    @ContributesAndroidInjector(modules = { MainActivityModule.class, MainActivityFragmentsModule.class,
            DeviceModule.class, DeviceGroupModule.class, SensorReadingsModule.class, ActionModule.class })
    abstract MainActivity bindMainActivity();
}

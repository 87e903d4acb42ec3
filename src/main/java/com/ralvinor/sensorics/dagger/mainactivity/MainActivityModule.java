/*
 * Wires the main screen's view models. Each pair of methods builds a ViewModelProvider.Factory
 * from use cases or streams, then asks a ViewModelProvider keyed on MainActivity for the view
 * model, so every fragment injected under the activity gets the same instance. The dashboard,
 * reading list, sensor list and use-cases view models all read the stream named COMPOSITE, which
 * comes from the included CompositeScanResultsModule. No method is scoped: a factory may be built
 * many times, but it only creates a view model when the activity's store lacks that class.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.dagger.bluetoothscanning.BluetoothScanResultsModule;
import com.ralvinor.sensorics.dagger.compositescan.CompositeScanResultsModule;
import com.ralvinor.sensorics.dagger.mqtt.MqttScanResultsModule;
import com.ralvinor.sensorics.domain.interactor.filter.FilterByMacUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceGroupDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeleteDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesBelongingSomeDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetDevicesInDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetReadingsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDeviceGroupsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.GetSavedDevicesUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceGroupDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.UpdateDeviceGroupUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.UpdateDeviceUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetIconUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetMainResourceUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetUseCaseResourceUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.model.ScanDevice;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;
import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.ui.readings.ReadingListViewModel;
import com.ralvinor.sensorics.ui.readings.ReadingListViewModelFactory;
import com.ralvinor.sensorics.viewmodel.BluetoothScanningViewModel;
import com.ralvinor.sensorics.viewmodel.BluetoothViewModel;
import com.ralvinor.sensorics.viewmodel.DashboardViewModel;
import com.ralvinor.sensorics.viewmodel.DashboardViewModelFactory;
import com.ralvinor.sensorics.viewmodel.DeviceGroupViewModel;
import com.ralvinor.sensorics.viewmodel.DeviceViewModel;
import com.ralvinor.sensorics.viewmodel.LiveGraphViewModel;
import com.ralvinor.sensorics.viewmodel.MqttVirtualScanningViewModel;
import com.ralvinor.sensorics.viewmodel.SensorListViewModel;
import com.ralvinor.sensorics.viewmodel.UseCasesViewModel;
import com.ralvinor.sensorics.viewmodel.factory.BluetoothScanningViewModelFactory;
import com.ralvinor.sensorics.viewmodel.factory.BluetoothViewModelFactory;
import com.ralvinor.sensorics.viewmodel.factory.DeviceGroupViewModelFactory;
import com.ralvinor.sensorics.viewmodel.factory.DeviceListViewModelFactory;
import com.ralvinor.sensorics.viewmodel.factory.LiveGraphViewModelFactory;
import com.ralvinor.sensorics.viewmodel.factory.MqttVirtualScanningViewModelFactory;
import com.ralvinor.sensorics.viewmodel.factory.SensorListViewModelFactory;
import com.ralvinor.sensorics.viewmodel.factory.UseCasesViewModelFactory;
import com.ralvinor.sensorics.viewmodel.resources.MainResourceViewModel;
import com.ralvinor.sensorics.viewmodel.resources.MainResourceViewModelFactory;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Named;

/**
 * The main screen's view models, one of each per activity (ViewModelProvider). Its readings are the
 * "composite" ones: Bluetooth's (unqualified streams) and MQTT's together.
 */
@Module(includes = { BluetoothScanResultsModule.class, MqttScanResultsModule.class, CompositeScanResultsModule.class })
public class MainActivityModule {
    // The Bluetooth object comes from a binding outside this module and is passed on as is. The
    // scanning factory below receives the same type.
    @Provides
    BluetoothViewModelFactory provideBluetoothViewModelFactory(Bluetooth bluetooth) {
        return new BluetoothViewModelFactory(bluetooth);
    }

    @Provides
    BluetoothViewModel provideBluetoothViewModel(MainActivity mainActivity, BluetoothViewModelFactory bluetoothViewModelFactory) {
        // Keying on mainActivity rather than on a fragment is what lets several fragments share
        // this view model. A fragment as owner would give each fragment its own copy.
        return new ViewModelProvider(mainActivity, bluetoothViewModelFactory).get(BluetoothViewModel.class);
    }

    // Scanning needs the application as well as Bluetooth. Both go to the factory in that order.
    @Provides
    BluetoothScanningViewModelFactory provideBluetoothScanningViewModelFactory(Bluetooth bluetooth,
            SensoricsApplication application) {
        return new BluetoothScanningViewModelFactory(bluetooth, application);
    }

    @Provides
    BluetoothScanningViewModel provideBluetoothScanningViewModel(MainActivity mainActivity,
            BluetoothScanningViewModelFactory bluetoothScanningViewModelFactory) {
        return new ViewModelProvider(mainActivity, bluetoothScanningViewModelFactory).get(BluetoothScanningViewModel.class);
    }

    // The MQTT scanning view model's factory gets only the application and takes no scanner
    // binding from this module.
    @Provides
    MqttVirtualScanningViewModelFactory provideMqttVirtualScanningViewModelFactory(SensoricsApplication sensoricsApplication) {
        return new MqttVirtualScanningViewModelFactory(sensoricsApplication);
    }

    @Provides
    MqttVirtualScanningViewModel provideMqttVirtualScanningViewModel(MainActivity mainActivity,
            MqttVirtualScanningViewModelFactory mqttVirtualScanningViewModelFactory) {
        return new ViewModelProvider(mainActivity, mqttVirtualScanningViewModelFactory).get(MqttVirtualScanningViewModel.class);
    }

    // The COMPOSITE qualifier selects the merged stream. Removing @Named would bind the
    // unqualified stream, which the class comment names as Bluetooth's alone.
    @Provides
    DashboardViewModelFactory provideDashboardViewModelFactory(@Named(CompositeScanResultsModule.COMPOSITE) Flowable<List<Reading>> readingsStream) {
        return new DashboardViewModelFactory(readingsStream);
    }

    @Provides
    DashboardViewModel provideDashboardViewModel(MainActivity mainActivity, DashboardViewModelFactory dashboardViewModelFactory) {
        return new ViewModelProvider(mainActivity, dashboardViewModelFactory).get(DashboardViewModel.class);
    }

    // The reading list receives the same merged stream plus FilterByMacUseCase, both passed to the
    // factory in that order.
    @Provides
    ReadingListViewModelFactory provideReadingListViewModelFactory(@Named(CompositeScanResultsModule.COMPOSITE) Flowable<List<Reading>> readingsStream,
            FilterByMacUseCase filterByMacUseCase) {
        return new ReadingListViewModelFactory(readingsStream, filterByMacUseCase);
    }

    @Provides
    ReadingListViewModel provideReadingListViewModel(MainActivity mainActivity,
            ReadingListViewModelFactory readingListViewModelFactory) {
        return new ViewModelProvider(mainActivity, readingListViewModelFactory).get(ReadingListViewModel.class);
    }

    /** The sensors seen; the filter is not needed for that. */
    @Provides
    SensorListViewModelFactory provideSensorListViewModelFactory(@Named(CompositeScanResultsModule.COMPOSITE) Flowable<List<Reading>> readingsStream,
            FilterByMacUseCase filterByMacUseCase) {
        return new SensorListViewModelFactory(readingsStream);
    }

    @Provides
    SensorListViewModel provideSensorListViewModel(MainActivity mainActivity, SensorListViewModelFactory sensorListViewModelFactory) {
        return new ViewModelProvider(mainActivity, sensorListViewModelFactory).get(SensorListViewModel.class);
    }

    // The live graph reads through GetReadingsUseCase, not through the COMPOSITE stream the views
    // above share.
    @Provides
    LiveGraphViewModelFactory provideLiveGraphViewModelFactory(GetReadingsUseCase getReadingsUseCase, MainActivity mainActivity) {
        return new LiveGraphViewModelFactory(getReadingsUseCase);
    }

    // Parameters are in a different order than in the other view model providers. Dagger matches
    // them by type, so the order has no effect.
    @Provides
    LiveGraphViewModel provideLiveGraphViewModel(LiveGraphViewModelFactory liveGraphViewModelFactory, MainActivity mainActivity) {
        return new ViewModelProvider(mainActivity, liveGraphViewModelFactory).get(LiveGraphViewModel.class);
    }

    // Main resources come only from GetMainResourceUseCase.
    @Provides
    MainResourceViewModelFactory provideMainResourceViewModelFactory(GetMainResourceUseCase getMainResourceUseCase) {
        return new MainResourceViewModelFactory(getMainResourceUseCase);
    }

    @Provides
    MainResourceViewModel provideMainResourceViewModel(MainActivity mainActivity,
            MainResourceViewModelFactory mainResourceViewModelFactory) {
        return new ViewModelProvider(mainActivity, mainResourceViewModelFactory).get(MainResourceViewModel.class);
    }

    // Three inputs go to the factory in this order: the merged stream, the MAC filter and
    // GetUseCaseResourceUseCase.
    @Provides
    UseCasesViewModelFactory provideUseCasesViewModelFactory(@Named(CompositeScanResultsModule.COMPOSITE) Flowable<List<Reading>> readingsStream,
            FilterByMacUseCase filterByMacUseCase, GetUseCaseResourceUseCase getUseCaseResourceUseCase) {
        return new UseCasesViewModelFactory(readingsStream, filterByMacUseCase, getUseCaseResourceUseCase);
    }

    @Provides
    UseCasesViewModel provideUseCasesViewModel(MainActivity mainActivity, UseCasesViewModelFactory useCasesViewModelFactory) {
        return new ViewModelProvider(mainActivity, useCasesViewModelFactory).get(UseCasesViewModel.class);
    }

    /** The saved devices; the Bluetooth devices stream is not needed for them (the add dialog has its own). */
    @Provides
    DeviceListViewModelFactory provideDeviceListViewModelFactory(Flowable<ScanDevice> scanDeviceStream,
            GetSavedDevicesUseCase getSavedDevicesUseCase, SaveDeviceUseCase saveDeviceUseCase,
            UpdateDeviceUseCase updateDeviceUseCase, DeleteDeviceUseCase deleteDeviceUseCase,
            GetIconUseCase getIconUseCase) {
        // The factory gets five use cases: saved-device read, save, update, delete and icon
        // lookup.
        return new DeviceListViewModelFactory(getSavedDevicesUseCase, saveDeviceUseCase, updateDeviceUseCase,
                deleteDeviceUseCase, getIconUseCase);
    }

    @Provides
    DeviceViewModel provideDeviceViewModel(MainActivity mainActivity, DeviceListViewModelFactory deviceListViewModelFactory) {
        // DeviceViewModel.class is the class this factory is asked to create, so
        // DeviceListViewModelFactory must be able to build it despite its name.
        return new ViewModelProvider(mainActivity, deviceListViewModelFactory).get(DeviceViewModel.class);
    }

    /** The groups; which devices are in a group comes group by group, so the any-group query is not needed. */
    @Provides
    DeviceGroupViewModelFactory provideDeviceGroupViewModelFactory(SaveDeviceGroupUseCase saveDeviceGroupUseCase,
            GetSavedDeviceGroupsUseCase getSavedDeviceGroupsUseCase, DeleteDeviceGroupUseCase deleteDeviceGroupUseCase,
            UpdateDeviceGroupUseCase updateDeviceGroupUseCase,
            SaveDeviceGroupDeviceJoinUseCase saveDeviceGroupDeviceJoinUseCase,
            DeleteDeviceGroupDeviceJoinUseCase deleteDeviceGroupDeviceJoinUseCase,
            GetDevicesInDeviceGroupUseCase getDevicesInDeviceGroupUseCase,
            GetDevicesBelongingSomeDeviceGroupUseCase getDevicesBelongingSomeDeviceGroupUseCase) {
        // Seven use cases are passed in constructor order: group save, read, delete and update,
        // join save and delete, and per-group device lookup.
        return new DeviceGroupViewModelFactory(saveDeviceGroupUseCase, getSavedDeviceGroupsUseCase,
                deleteDeviceGroupUseCase, updateDeviceGroupUseCase, saveDeviceGroupDeviceJoinUseCase,
                deleteDeviceGroupDeviceJoinUseCase, getDevicesInDeviceGroupUseCase);
    }

    @Provides
    DeviceGroupViewModel provideDeviceGroupViewModel(MainActivity mainActivity,
            DeviceGroupViewModelFactory deviceGroupViewModelFactory) {
        return new ViewModelProvider(mainActivity, deviceGroupViewModelFactory).get(DeviceGroupViewModel.class);
    }
}

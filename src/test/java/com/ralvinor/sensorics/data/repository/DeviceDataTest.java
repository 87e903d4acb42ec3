/*
 * Saves devices, groups and their joins through use cases built by the Dagger modules' generated
 * factories, over the database AppModule provides. It then reopens that database to check the rows
 * persisted. Repositories are made afresh on each call from the current db field, so after a
 * reopen every use case works on the new connection. Each Rx call is subscribed on the io
 * scheduler and waited on.
 */
package com.ralvinor.sensorics.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.dagger.application.AppModule;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSensoricsDatabaseFactory;
import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceModule_ProvideDeviceRepositoryFactory;
import com.ralvinor.sensorics.dagger.device.DeviceModule_ProvideGetSavedDevicesMaybeUseCaseFactory;
import com.ralvinor.sensorics.dagger.device.DeviceModule_ProvideSaveDeviceUseCaseFactory;
import com.ralvinor.sensorics.dagger.devicegroup.DeviceGroupModule;
import com.ralvinor.sensorics.dagger.devicegroup.DeviceGroupModule_ProvideDeleteDeviceGroupUseCaseFactory;
import com.ralvinor.sensorics.dagger.devicegroup.DeviceGroupModule_ProvideGetDevicesBelongingSomeDeviceGroupUseCaseFactory;
import com.ralvinor.sensorics.dagger.devicegroup.DeviceGroupModule_ProvideGetDevicesFromDeviceGroupUseCaseFactory;
import com.ralvinor.sensorics.dagger.devicegroup.DeviceGroupModule_ProvideSaveDeviceGroupDeviceJoinUseCaseFactory;
import com.ralvinor.sensorics.dagger.devicegroup.DeviceGroupModule_ProvideSaveDeviceGroupUseCaseFactory;
import com.ralvinor.sensorics.data.repository.devicegroupdevicejoin.DeviceGroupDeviceJoinMapper_Factory;
import com.ralvinor.sensorics.data.repository.devicegroupdevicejoin.DeviceGroupDeviceJoinRepositoryImpl;
import com.ralvinor.sensorics.data.repository.devicegroups.DeviceGroupMapper_Factory;
import com.ralvinor.sensorics.data.repository.devicegroups.DeviceGroupRepositoryImpl;
import com.ralvinor.sensorics.data.repository.devices.DeviceMapper;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.model.DeviceGroup;
import com.ralvinor.sensorics.domain.repository.DeviceGroupDeviceJoinRepository;
import com.ralvinor.sensorics.domain.repository.DeviceGroupRepository;
import com.ralvinor.sensorics.domain.repository.DeviceRepository;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Saved devices and groups, through the modules' factories over AppModule's database. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDataTest {
    private final SensoricsApplication app = (SensoricsApplication) RuntimeEnvironment.getApplication();
    private final DeviceModule deviceModule = new DeviceModule();
    private final DeviceGroupModule groupModule = new DeviceGroupModule();
    /**
     * Not final: the test closes it and opens a new one.
     */
    private SensoricsDatabase db = openDatabase();
    private final Device device = new Device("Thermo A", null, "AA:BB:CC:DD:EE:FF", "thermo_hygro", false, new Date(1000));
    /**
     * Id 0 until saved; the stored id comes back from the save in saveGroupWithDevice.
     */
    private final DeviceGroup group = new DeviceGroup(0, "Home");

    @Test
    public void rowsOutliveARestartAndDeletingAGroupTakesItsDevicesOut() {
        // The device is saved first, then the group with it as a member.
        run(DeviceModule_ProvideSaveDeviceUseCaseFactory.provideSaveDeviceUseCase(deviceModule, deviceRepository()).execute(device));
        DeviceGroup home = saveGroupWithDevice();

        // Closing and reopening through AppModule shows the rows live in the database, not in the
        // old connection.
        db.close();
        db = openDatabase();
        // One saved device, and that one device in the group.
        assertEquals(1, get(DeviceModule_ProvideGetSavedDevicesMaybeUseCaseFactory
                .provideGetSavedDevicesMaybeUseCase(deviceModule, deviceRepository()).execute()).size());
        assertEquals(1, get(DeviceGroupModule_ProvideGetDevicesFromDeviceGroupUseCaseFactory
                .provideGetDevicesFromDeviceGroupUseCase(groupModule, joinRepository()).execute(home)).size());

        // Deleting the group must also remove its join rows, so afterwards no device belongs to
        // any group.
        run(DeviceGroupModule_ProvideDeleteDeviceGroupUseCaseFactory
                .provideDeleteDeviceGroupUseCase(groupModule, groupRepository()).execute(home));
        assertTrue(get(DeviceGroupModule_ProvideGetDevicesBelongingSomeDeviceGroupUseCaseFactory
                .provideGetDevicesBelongingSomeDeviceGroupUseCase(groupModule, joinRepository()).execute()).isEmpty());
    }

    private DeviceGroup saveGroupWithDevice() {
        // defer makes execute itself run on the io thread when subscribed, not only the returned
        // Single; the result is the id the database gave the group.
        long id = Single.defer(() -> DeviceGroupModule_ProvideSaveDeviceGroupUseCaseFactory
                .provideSaveDeviceGroupUseCase(groupModule, groupRepository()).execute(group))
                .subscribeOn(Schedulers.io()).blockingGet();
        // The join needs the group with its stored id, so a copy carrying that id is built.
        DeviceGroup home = new DeviceGroup(id, group.getName());
        run(DeviceGroupModule_ProvideSaveDeviceGroupDeviceJoinUseCaseFactory
                .provideSaveDeviceGroupDeviceJoinUseCase(groupModule, joinRepository()).execute(home, device));
        return home;
    }

    private SensoricsDatabase openDatabase() {
        return AppModule_ProvideSensoricsDatabaseFactory.provideSensoricsDatabase(new AppModule(), app);
    }

    private DeviceRepository deviceRepository() {
        // Made on each call, so it always uses the current db.
        return DeviceModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(deviceModule, db, new DeviceMapper());
    }

    private DeviceGroupRepository groupRepository() {
        return new DeviceGroupRepositoryImpl(db, DeviceGroupMapper_Factory.newInstance());
    }

    private DeviceGroupDeviceJoinRepository joinRepository() {
        return new DeviceGroupDeviceJoinRepositoryImpl(db, DeviceGroupDeviceJoinMapper_Factory.newInstance(), new DeviceMapper());
    }

    /** Room refuses the main thread, which a Robolectric test runs on. */
    private static void run(Completable completable) {
        completable.subscribeOn(Schedulers.io()).blockingAwait();
    }

    private static List<Device> get(Maybe<List<Device>> maybe) {
        // blockingGet gives null when the Maybe is empty, so a caller's size() would then throw.
        return maybe.subscribeOn(Schedulers.io()).blockingGet();
    }
}

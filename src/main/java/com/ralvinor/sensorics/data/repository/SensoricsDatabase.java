/*
 * Declares the Room database with thirteen entity tables. They cover devices, device groups and
 * their join, actions, sync records, the four publish kinds with REST headers and GET parameters,
 * publish-to-device joins and MQTT virtual scanning sources. Room implements the abstract class,
 * and each abstract getter returns a DAO bound to this database. Date fields in any entity pass
 * through DatabaseDateConverter. Adding an entity or changing columns requires raising the version
 * and supplying a migration or a destructive fallback, or Room rejects the stored schema when the
 * database opens.
 */
package com.ralvinor.sensorics.data.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.ralvinor.sensorics.data.repository.action.ActionDao;
import com.ralvinor.sensorics.data.repository.action.ActionEntity;
import com.ralvinor.sensorics.data.repository.azuremqttpublish.AzureMqttPublishDao;
import com.ralvinor.sensorics.data.repository.azuremqttpublish.AzureMqttPublishEntity;
import com.ralvinor.sensorics.data.repository.devicegroupdevicejoin.DeviceGroupDeviceJoinDao;
import com.ralvinor.sensorics.data.repository.devicegroupdevicejoin.DeviceGroupDeviceJoinEntity;
import com.ralvinor.sensorics.data.repository.devicegroups.DeviceGroupDao;
import com.ralvinor.sensorics.data.repository.devicegroups.DeviceGroupEntity;
import com.ralvinor.sensorics.data.repository.devices.DeviceDao;
import com.ralvinor.sensorics.data.repository.devices.DeviceEntity;
import com.ralvinor.sensorics.data.repository.googlepublish.GooglePublishDao;
import com.ralvinor.sensorics.data.repository.googlepublish.GooglePublishEntity;
import com.ralvinor.sensorics.data.repository.mqttpublish.MqttPublishDao;
import com.ralvinor.sensorics.data.repository.mqttpublish.MqttPublishEntity;
import com.ralvinor.sensorics.data.repository.publishdevicejoin.GenericPublishDeviceJoinEntity;
import com.ralvinor.sensorics.data.repository.publishdevicejoin.PublishDeviceJoinDao;
import com.ralvinor.sensorics.data.repository.restpublish.RestHeaderEntity;
import com.ralvinor.sensorics.data.repository.restpublish.RestHttpGetParamEntity;
import com.ralvinor.sensorics.data.repository.restpublish.RestPublishDao;
import com.ralvinor.sensorics.data.repository.restpublish.RestPublishEntity;

import com.ralvinor.sensorics.data.repository.sync.SyncDao;
import com.ralvinor.sensorics.data.repository.sync.SyncEntity;
import com.ralvinor.sensorics.data.repository.virtualscanningsource.MqttVirtualScanningSourceDao;
import com.ralvinor.sensorics.data.repository.virtualscanningsource.MqttVirtualScanningSourceEntity;

/** The app's database: its tables, and a DAO for each (SensoricsDatabase_Impl opens and creates them). */
@Database(entities = {DeviceEntity.class, DeviceGroupEntity.class, DeviceGroupDeviceJoinEntity.class,
        ActionEntity.class, SyncEntity.class, AzureMqttPublishEntity.class, GooglePublishEntity.class,
        MqttPublishEntity.class, RestPublishEntity.class, RestHeaderEntity.class, RestHttpGetParamEntity.class,
        GenericPublishDeviceJoinEntity.class, MqttVirtualScanningSourceEntity.class}, version = 1, exportSchema = false)
@TypeConverters(DatabaseDateConverter.class)
public abstract class SensoricsDatabase extends RoomDatabase {
    // The database file name. Room keys the on-disk file by the name it is built with, so changing
    // this value where it is used starts from an empty database.
    public static final String NAME = "sensorics.db";

    // Room implements each getter. By default Room refuses queries on the main thread, so callers
    // must run DAO work off the main thread unless the builder allows otherwise.
    public abstract DeviceDao deviceDao();

    public abstract DeviceGroupDao deviceGroupDao();

    public abstract DeviceGroupDeviceJoinDao deviceGroupDeviceJoinDao();

    public abstract ActionDao actionDao();

    public abstract SyncDao syncDao();

    public abstract AzureMqttPublishDao azureMqttPublishDao();

    public abstract GooglePublishDao googlePublishDao();

    public abstract MqttPublishDao mqttPublishDao();

    public abstract RestPublishDao restPublishDao();

    // One DAO serves joins for every publish kind, since each join row carries the publish type.
    public abstract PublishDeviceJoinDao publishDeviceJoinDao();

    // Backs the MQTT virtual scanning source repository built in VirtualScanningSourceModule.
    public abstract MqttVirtualScanningSourceDao mqttVirtualScanningSourceDao();
}

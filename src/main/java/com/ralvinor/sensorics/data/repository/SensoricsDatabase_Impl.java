/*
 * Implements the Room database. It builds the SQLite open helper, creates or drops the thirteen
 * tables from CREATE_TABLES and TABLE_NAMES, and hands out one DAO of each kind. On first creation
 * the delegate runs every CREATE statement and stores identityHash in room_master_table;
 * RoomOpenHelper compares that stored hash on later opens, so editing CREATE_TABLES changes what a
 * file must match. Each open turns on foreign keys and starts the invalidation tracker over
 * TABLE_NAMES, which lets Flowable queries run again after writes. DAO getters build their
 * instance lazily, once per database object, using double-checked locking on volatile fields.
 */
package com.ralvinor.sensorics.data.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralvinor.sensorics.data.repository.action.ActionDao;
import com.ralvinor.sensorics.data.repository.action.ActionDao_Impl;
import com.ralvinor.sensorics.data.repository.azuremqttpublish.AzureMqttPublishDao;
import com.ralvinor.sensorics.data.repository.azuremqttpublish.AzureMqttPublishDao_Impl;
import com.ralvinor.sensorics.data.repository.devicegroupdevicejoin.DeviceGroupDeviceJoinDao;
import com.ralvinor.sensorics.data.repository.devicegroupdevicejoin.DeviceGroupDeviceJoinDao_Impl;
import com.ralvinor.sensorics.data.repository.devicegroups.DeviceGroupDao;
import com.ralvinor.sensorics.data.repository.devicegroups.DeviceGroupDao_Impl;
import com.ralvinor.sensorics.data.repository.devices.DeviceDao;
import com.ralvinor.sensorics.data.repository.devices.DeviceDao_Impl;
import com.ralvinor.sensorics.data.repository.googlepublish.GooglePublishDao;
import com.ralvinor.sensorics.data.repository.googlepublish.GooglePublishDao_Impl;
import com.ralvinor.sensorics.data.repository.mqttpublish.MqttPublishDao;
import com.ralvinor.sensorics.data.repository.mqttpublish.MqttPublishDao_Impl;
import com.ralvinor.sensorics.data.repository.publishdevicejoin.PublishDeviceJoinDao;
import com.ralvinor.sensorics.data.repository.publishdevicejoin.PublishDeviceJoinDao_Impl;
import com.ralvinor.sensorics.data.repository.restpublish.RestPublishDao;
import com.ralvinor.sensorics.data.repository.restpublish.RestPublishDao_Impl;
import com.ralvinor.sensorics.data.repository.sync.SyncDao;
import com.ralvinor.sensorics.data.repository.sync.SyncDao_Impl;
import com.ralvinor.sensorics.data.repository.virtualscanningsource.MqttVirtualScanningSourceDao;
import com.ralvinor.sensorics.data.repository.virtualscanningsource.MqttVirtualScanningSourceDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SensoricsDatabase_Impl extends SensoricsDatabase {
  /** Each table's CREATE statement; the table names below must list the same tables. */
  private static final String[] CREATE_TABLES = {
    "CREATE TABLE IF NOT EXISTS `devices` (`name` TEXT, `alias` TEXT, `macAddress` TEXT NOT NULL, `icon` TEXT, `connectable` INTEGER NOT NULL, `timeAdded` INTEGER, PRIMARY KEY(`macAddress`))",
    "CREATE TABLE IF NOT EXISTS `device_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)",
    "CREATE TABLE IF NOT EXISTS `device_group_device_join` (`deviceGroupId` INTEGER NOT NULL, `deviceId` TEXT NOT NULL, PRIMARY KEY(`deviceId`), FOREIGN KEY(`deviceGroupId`) REFERENCES `device_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
    "CREATE TABLE IF NOT EXISTS `actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `macAddress` TEXT, `parameter` TEXT, `condition` TEXT, `value` REAL NOT NULL, `fromSecondOfDay` INTEGER NOT NULL, `toSecondOfDay` INTEGER NOT NULL, `outcome` TEXT, `text` TEXT, `active` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `sync` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `azure_mqtt_publish` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `iotHubName` TEXT, `deviceId` TEXT, `sharedAccessKey` TEXT, `enabled` INTEGER NOT NULL, `timeType` TEXT, `timeMillis` INTEGER NOT NULL, `lastTimeMillis` INTEGER NOT NULL, `dataString` TEXT)",
    "CREATE TABLE IF NOT EXISTS `google_publish` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `projectId` TEXT, `region` TEXT, `deviceRegistry` TEXT, `device` TEXT, `privateKey` TEXT, `enabled` INTEGER NOT NULL, `timeType` TEXT, `timeMillis` INTEGER NOT NULL, `lastTimeMillis` INTEGER NOT NULL, `dataString` TEXT)",
    "CREATE TABLE IF NOT EXISTS `mqtt_publish` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `url` TEXT, `clientId` TEXT, `topic` TEXT, `userName` TEXT, `password` TEXT, `qos` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `timeType` TEXT, `timeMillis` INTEGER NOT NULL, `lastTimeMillis` INTEGER NOT NULL, `dataString` TEXT)",
    "CREATE TABLE IF NOT EXISTS `rest_publish` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `url` TEXT, `method` TEXT, `enabled` INTEGER NOT NULL, `timeType` TEXT, `timeMillis` INTEGER NOT NULL, `lastTimeMillis` INTEGER NOT NULL, `dataString` TEXT)",
    "CREATE TABLE IF NOT EXISTS `rest_header` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `publishId` INTEGER NOT NULL, `name` TEXT, `value` TEXT)",
    "CREATE TABLE IF NOT EXISTS `rest_http_get_param` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `publishId` INTEGER NOT NULL, `name` TEXT, `value` TEXT)",
    "CREATE TABLE IF NOT EXISTS `publish_device_join` (`publishId` INTEGER NOT NULL, `deviceId` TEXT NOT NULL, `publishType` TEXT NOT NULL, PRIMARY KEY(`publishId`, `deviceId`, `publishType`))",
    "CREATE TABLE IF NOT EXISTS `mqtt_virtual_scanning_source` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `topic` TEXT, `userName` TEXT, `password` TEXT, `enabled` INTEGER NOT NULL)",
  };

  // These tables are dropped on destructive migration, emptied by clearAllTables and watched by
  // the invalidation tracker, all in this order. A table left out here would keep its rows on
  // clear and would not be tracked for change notifications.
  private static final String[] TABLE_NAMES = {
    "devices",
    "device_groups",
    "device_group_device_join",
    "actions",
    "sync",
    "azure_mqtt_publish",
    "google_publish",
    "mqtt_publish",
    "rest_publish",
    "rest_header",
    "rest_http_get_param",
    "publish_device_join",
    "mqtt_virtual_scanning_source",
  };

  // Each DAO field stays null until its getter first runs. Making it volatile lets the unlocked
  // first check in the getter see a fully built instance published by another thread.
  private volatile DeviceDao _deviceDao;

  private volatile DeviceGroupDao _deviceGroupDao;

  private volatile DeviceGroupDeviceJoinDao _deviceGroupDeviceJoinDao;

  private volatile ActionDao _actionDao;

  private volatile SyncDao _syncDao;

  private volatile AzureMqttPublishDao _azureMqttPublishDao;

  private volatile GooglePublishDao _googlePublishDao;

  private volatile MqttPublishDao _mqttPublishDao;

  private volatile RestPublishDao _restPublishDao;

  private volatile PublishDeviceJoinDao _publishDeviceJoinDao;

  private volatile MqttVirtualScanningSourceDao _mqttVirtualScanningSourceDao;

  // The returned helper opens the file named in the configuration and routes create, open and
  // migration events through the RoomOpenHelper built here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The schema is version 1. The same identityHash is passed both as the identity hash and as
    // the legacy hash that RoomOpenHelper checks against room_master_table when it opens an
    // existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This runs for a new file and again after dropAllTables. IF NOT EXISTS keeps a rerun from
        // failing on tables that are already there.
        for (String _sql : CREATE_TABLES) {
          _db.execSQL(_sql);
        }
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the hash of this exact schema, so a later open can tell whether the file was
        // made from the same CREATE_TABLES. INSERT OR REPLACE keeps a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + identityHash() + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop run over a schema that was only partly created.
        for (String _table : TABLE_NAMES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // mCallbacks is null when no callbacks were registered. Callbacks hear of the destructive
        // migration only after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Passes the new database to each registered callback after createAllTables has run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker starts and before the callbacks run, so code they call can
        // reach the open database through this object.
        mDatabase = _db;
        // Foreign keys are a per-connection setting, so they are switched on at every open.
        // Without this, deleting a device group would not cascade to its device_group_device_join
        // rows.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking, which lets RxRoom Flowables such as ActionDao.getAll query
        // again after writes to their tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Accepts any existing schema without comparing its columns. The identity hash compared by
        // RoomOpenHelper is what tells files apart.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, identityHash(), identityHash());
    // Combines the file name and the RoomOpenHelper callback into the configuration handed to the
    // helper factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the SQLite implementation; this class only
    // supplies the callback.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /** Changes whenever the tables do, so that a database of another shape is not opened as this one. */
  private static String identityHash() {
    return Integer.toHexString(Arrays.hashCode(CREATE_TABLES));
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The schema has no shadow tables and no views, so both maps are empty and only the plain
    // tables in TABLE_NAMES are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLE_NAMES);
  }

  @Override
  public void clearAllTables() {
    // Deleting every row is blocking disk work, so a call from the main thread throws here before
    // anything changes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      for (String _table : TABLE_NAMES) {
        // With foreign keys on, deleting device_groups also removes its device_group_device_join
        // rows by cascade. By the time the loop reaches that table, those rows are already gone.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure. The checkpoint copies the write-ahead log into the main file,
      // and the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open. Otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No column uses a custom type converter, so none has to be supplied.
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No automatic migrations are declared, so neither specs nor migrations are required; this
    // result and the one below are both empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Collections.emptyList();
  }

  @Override
  public DeviceDao deviceDao() {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      // Every getter locks on this same object, so first-time creation of different DAOs is
      // serialised. Later calls take the unlocked path.
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO between the
        // first check and entering the block. This keeps exactly one instance per database.
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public DeviceGroupDao deviceGroupDao() {
    if (_deviceGroupDao != null) {
      return _deviceGroupDao;
    } else {
      synchronized(this) {
        if(_deviceGroupDao == null) {
          _deviceGroupDao = new DeviceGroupDao_Impl(this);
        }
        return _deviceGroupDao;
      }
    }
  }

  @Override
  public DeviceGroupDeviceJoinDao deviceGroupDeviceJoinDao() {
    if (_deviceGroupDeviceJoinDao != null) {
      return _deviceGroupDeviceJoinDao;
    } else {
      synchronized(this) {
        if(_deviceGroupDeviceJoinDao == null) {
          _deviceGroupDeviceJoinDao = new DeviceGroupDeviceJoinDao_Impl(this);
        }
        return _deviceGroupDeviceJoinDao;
      }
    }
  }

  @Override
  public ActionDao actionDao() {
    if (_actionDao != null) {
      return _actionDao;
    } else {
      synchronized(this) {
        if(_actionDao == null) {
          // ActionDao_Impl keeps this database and builds its insert and delete adapters in its
          // constructor, so that setup work happens only once.
          _actionDao = new ActionDao_Impl(this);
        }
        return _actionDao;
      }
    }
  }

  @Override
  public SyncDao syncDao() {
    if (_syncDao != null) {
      return _syncDao;
    } else {
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new SyncDao_Impl(this);
        }
        return _syncDao;
      }
    }
  }

  @Override
  public AzureMqttPublishDao azureMqttPublishDao() {
    if (_azureMqttPublishDao != null) {
      return _azureMqttPublishDao;
    } else {
      synchronized(this) {
        if(_azureMqttPublishDao == null) {
          _azureMqttPublishDao = new AzureMqttPublishDao_Impl(this);
        }
        return _azureMqttPublishDao;
      }
    }
  }

  @Override
  public GooglePublishDao googlePublishDao() {
    if (_googlePublishDao != null) {
      return _googlePublishDao;
    } else {
      synchronized(this) {
        if(_googlePublishDao == null) {
          _googlePublishDao = new GooglePublishDao_Impl(this);
        }
        return _googlePublishDao;
      }
    }
  }

  @Override
  public MqttPublishDao mqttPublishDao() {
    if (_mqttPublishDao != null) {
      return _mqttPublishDao;
    } else {
      synchronized(this) {
        if(_mqttPublishDao == null) {
          _mqttPublishDao = new MqttPublishDao_Impl(this);
        }
        return _mqttPublishDao;
      }
    }
  }

  @Override
  public RestPublishDao restPublishDao() {
    if (_restPublishDao != null) {
      return _restPublishDao;
    } else {
      synchronized(this) {
        if(_restPublishDao == null) {
          _restPublishDao = new RestPublishDao_Impl(this);
        }
        return _restPublishDao;
      }
    }
  }

  @Override
  public PublishDeviceJoinDao publishDeviceJoinDao() {
    if (_publishDeviceJoinDao != null) {
      return _publishDeviceJoinDao;
    } else {
      synchronized(this) {
        if(_publishDeviceJoinDao == null) {
          _publishDeviceJoinDao = new PublishDeviceJoinDao_Impl(this);
        }
        return _publishDeviceJoinDao;
      }
    }
  }

  @Override
  public MqttVirtualScanningSourceDao mqttVirtualScanningSourceDao() {
    if (_mqttVirtualScanningSourceDao != null) {
      return _mqttVirtualScanningSourceDao;
    } else {
      synchronized(this) {
        if(_mqttVirtualScanningSourceDao == null) {
          // Like the other getters, this DAO is built at most once per database object, and every
          // caller shares the instance.
          _mqttVirtualScanningSourceDao = new MqttVirtualScanningSourceDao_Impl(this);
        }
        return _mqttVirtualScanningSourceDao;
      }
    }
  }
}

package com.ralvinor.sensorics.data.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.ralvinor.sensorics.data.repository.sync.SyncDao;
import com.ralvinor.sensorics.data.repository.sync.SyncEntity;

/** The app's database; SensoricsDatabase_Impl is written by hand in the form Room generates. */
@Database(entities = {SyncEntity.class}, version = 1, exportSchema = false)
@TypeConverters(DatabaseDateConverter.class)
public abstract class SensoricsDatabase extends RoomDatabase {
    public static final String NAME = "sensorics.db";

    public abstract SyncDao syncDao();
}

package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.model.ScanDevice;
import com.ralvinor.sensorics.domain.model.ScanResult;

import dagger.Binds;
import dagger.Module;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Named;

/** TEMP-AREA5: the composite streams are the Bluetooth ones until area 5 lands. */
@Module
abstract class TempCompositeModule {
    @Binds
    @Named("composite")
    abstract Flowable<List<Reading>> readings(Flowable<List<Reading>> readings);

    @Binds
    @Named("composite")
    abstract Flowable<ScanDevice> devices(Flowable<ScanDevice> devices);

    @Binds
    @Named("composite")
    abstract Flowable<ScanResult> results(Flowable<ScanResult> results);
}

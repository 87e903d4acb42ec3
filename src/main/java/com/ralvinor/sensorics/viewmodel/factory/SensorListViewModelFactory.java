/*
 * Gives each SensorListViewModel the one readings stream the factory was built with, a Flowable
 * emitting lists of Reading. Every view model created here shares that same stream object, and the
 * requested class is ignored.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.viewmodel.SensorListViewModel;

import io.reactivex.Flowable;

import java.util.List;

public class SensorListViewModelFactory implements ViewModelProvider.Factory {
    private final Flowable<List<Reading>> readingsStream;

    public SensorListViewModelFactory(Flowable<List<Reading>> readingsStream) {
        this.readingsStream = readingsStream;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new SensorListViewModel(readingsStream);
    }
}

/*
 * Hands ViewModelProvider a DashboardViewModel built on the readings stream given to this factory.
 */
package com.ralvinor.sensorics.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.model.Reading;

import io.reactivex.Flowable;

import java.util.List;

public class DashboardViewModelFactory implements ViewModelProvider.Factory {
    private final Flowable<List<Reading>> readingsStream;

    public DashboardViewModelFactory(Flowable<List<Reading>> readingsStream) {
        this.readingsStream = readingsStream;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Ignores modelClass and always builds a DashboardViewModel. If another class is
        // requested, the unchecked cast surfaces as a ClassCastException at the caller.
        return (T) new DashboardViewModel(readingsStream);
    }
}

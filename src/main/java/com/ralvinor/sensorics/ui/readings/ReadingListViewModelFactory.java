/*
 * A ViewModelProvider.Factory that builds ReadingListViewModel from the readings stream and
 * FilterByMacUseCase given to its constructor.
 */
package com.ralvinor.sensorics.ui.readings;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.filter.FilterByMacUseCase;
import com.ralvinor.sensorics.domain.model.Reading;

import io.reactivex.Flowable;

import java.util.List;

public class ReadingListViewModelFactory implements ViewModelProvider.Factory {
    private final Flowable<List<Reading>> readingsStream;
    private final FilterByMacUseCase filterByMacUseCase;

    public ReadingListViewModelFactory(Flowable<List<Reading>> readingsStream, FilterByMacUseCase filterByMacUseCase) {
        this.readingsStream = readingsStream;
        this.filterByMacUseCase = filterByMacUseCase;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked: every call returns a new ReadingListViewModel, so this
        // factory serves only requests for that class.
        return (T) new ReadingListViewModel(readingsStream, filterByMacUseCase);
    }
}

/*
 * Builds the use-cases screen's view model from three things: a shared readings stream, a use case
 * that filters by MAC address, and one that fetches a use-case resource. All three are captured at
 * construction and passed in that order to every UseCasesViewModel; the requested class is never
 * consulted.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.filter.FilterByMacUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetUseCaseResourceUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.viewmodel.UseCasesViewModel;

import io.reactivex.Flowable;

import java.util.List;

public class UseCasesViewModelFactory implements ViewModelProvider.Factory {
    private final Flowable<List<Reading>> readingsStream;
    private final FilterByMacUseCase filterByMacUseCase;
    private final GetUseCaseResourceUseCase getUseCaseResourceUseCase;

    public UseCasesViewModelFactory(Flowable<List<Reading>> readingsStream, FilterByMacUseCase filterByMacUseCase,
            GetUseCaseResourceUseCase getUseCaseResourceUseCase) {
        this.readingsStream = readingsStream;
        this.filterByMacUseCase = filterByMacUseCase;
        this.getUseCaseResourceUseCase = getUseCaseResourceUseCase;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Each call makes a new view model. When it is obtained through ViewModelProvider, the
        // provider calls create only when its store holds no instance for the key, so one screen
        // keeps reusing the first one made.
        return (T) new UseCasesViewModel(readingsStream, filterByMacUseCase, getUseCaseResourceUseCase);
    }
}

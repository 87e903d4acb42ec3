/*
 * Hands a ViewModelProvider LiveGraphViewModel instances that all share the GetReadingsUseCase
 * given at construction.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.repository.GetReadingsUseCase;
import com.ralvinor.sensorics.viewmodel.LiveGraphViewModel;

public class LiveGraphViewModelFactory implements ViewModelProvider.Factory {
    private final GetReadingsUseCase getReadingsUseCase;

    public LiveGraphViewModelFactory(GetReadingsUseCase getReadingsUseCase) {
        this.getReadingsUseCase = getReadingsUseCase;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted; the unchecked cast adapts this one type to T.
        return (T) new LiveGraphViewModel(getReadingsUseCase);
    }
}

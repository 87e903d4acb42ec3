/*
 * Supplies MainResourceViewModel with the GetMainResourceUseCase held since construction. create
 * ignores which class was asked for, so every view model made here shares that one use case
 * instance.
 */
package com.ralvinor.sensorics.viewmodel.resources;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.resources.GetMainResourceUseCase;

public class MainResourceViewModelFactory implements ViewModelProvider.Factory {
    private final GetMainResourceUseCase getMainResourceUseCase;

    public MainResourceViewModelFactory(GetMainResourceUseCase getMainResourceUseCase) {
        this.getMainResourceUseCase = getMainResourceUseCase;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new MainResourceViewModel(getMainResourceUseCase);
    }
}

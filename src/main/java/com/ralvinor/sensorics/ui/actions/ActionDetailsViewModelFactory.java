/*
 * Builds ActionDetailsViewModel for a ViewModelProvider, handing every model it creates the same
 * stream and use cases it was given.
 */
package com.ralvinor.sensorics.ui.actions;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.format.FormatMatcher;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.AddActionUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.GetActionByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetIconUseCase;
import com.ralvinor.sensorics.domain.model.Device;

import io.reactivex.Flowable;

import java.util.List;

public class ActionDetailsViewModelFactory implements ViewModelProvider.Factory {
    /**
     * These are held only to be passed on unchanged; every model the factory creates shares the
     * same devices stream instance.
     */
    private final Flowable<List<Device>> savedDevicesStream;
    private final FormatMatcher formatMatcher;
    private final GetActionByIdUseCase getActionByIdUseCase;
    private final AddActionUseCase addActionUseCase;
    private final GetIconUseCase getIconUseCase;

    public ActionDetailsViewModelFactory(Flowable<List<Device>> savedDevicesStream, FormatMatcher formatMatcher,
            GetActionByIdUseCase getActionByIdUseCase, AddActionUseCase addActionUseCase, GetIconUseCase getIconUseCase) {
        this.savedDevicesStream = savedDevicesStream;
        this.formatMatcher = formatMatcher;
        this.getActionByIdUseCase = getActionByIdUseCase;
        this.addActionUseCase = addActionUseCase;
        this.getIconUseCase = getIconUseCase;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is never consulted, so the cast only holds when the provider asks for
        // ActionDetailsViewModel.
        return (T) new ActionDetailsViewModel(savedDevicesStream, formatMatcher, getActionByIdUseCase,
                addActionUseCase, getIconUseCase);
    }
}

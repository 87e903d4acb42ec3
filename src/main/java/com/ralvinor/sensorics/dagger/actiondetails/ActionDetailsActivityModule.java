/*
 * Supplies the view model of the action details screen: a factory built from the saved devices
 * stream, the format matcher and the action and icon use cases, and the view model obtained
 * through ViewModelProvider.
 */
package com.ralvinor.sensorics.dagger.actiondetails;

import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.format.FormatMatcher;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.AddActionUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.GetActionByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetIconUseCase;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.ui.actions.ActionDetailsActivity;
import com.ralvinor.sensorics.ui.actions.ActionDetailsViewModel;
import com.ralvinor.sensorics.ui.actions.ActionDetailsViewModelFactory;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Flowable;

import java.util.List;

@Module
public class ActionDetailsActivityModule {
    @Provides
    ActionDetailsViewModelFactory provideActionDetailsViewModelFactory(Flowable<List<Device>> savedDevicesStream,
            FormatMatcher formatMatcher, GetActionByIdUseCase getActionByIdUseCase, AddActionUseCase addActionUseCase,
            GetIconUseCase getIconUseCase) {
        return new ActionDetailsViewModelFactory(savedDevicesStream, formatMatcher, getActionByIdUseCase,
                addActionUseCase, getIconUseCase);
    }

    @Provides
    ActionDetailsViewModel provideActionDetailsViewModel(ActionDetailsActivity actionDetailsActivity,
            ActionDetailsViewModelFactory actionDetailsViewModelFactory) {
        // ViewModelProvider ties the view model to the activity: if one already exists for it, for
        // example after a rotation, that instance is returned and the factory goes unused;
        // otherwise the factory builds a new one.
        return new ViewModelProvider(actionDetailsActivity, actionDetailsViewModelFactory).get(ActionDetailsViewModel.class);
    }
}

/*
 * Wraps GetMainResourceUseCase so a screen can look up the main resource for a device type. The
 * view model keeps no state of its own, and each lookup runs the use case again.
 */
package com.ralvinor.sensorics.viewmodel.resources;

import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.domain.interactor.resources.GetMainResourceUseCase;
import com.ralvinor.sensorics.domain.model.MainResource;

/** What a device's page shows for its type (GetMainResourceUseCase). */
public class MainResourceViewModel extends ViewModel {
    private final GetMainResourceUseCase getMainResourceUseCase;

    public MainResourceViewModel(GetMainResourceUseCase getMainResourceUseCase) {
        this.getMainResourceUseCase = getMainResourceUseCase;
    }

    /** The type's main resource; null if its config has none. */
    public MainResource getMainResource(String type) {
        return getMainResourceUseCase.execute(type);
    }
}

/*
 * Supplies the publisher list screen's view model with four use cases: listing all publishers,
 * deleting, adding and updating any publish. The factory holds them from construction and passes
 * the same instances, in that order, to each PublishListViewModel it creates. The requested class
 * is never checked.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.interactor.ifttt.UpdateAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.DeleteAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllPublishersUseCase;
import com.ralvinor.sensorics.viewmodel.PublishListViewModel;

public class PublishListViewModelFactory implements ViewModelProvider.Factory {
    private final GetAllPublishersUseCase getAllPublishersUseCase;
    private final DeleteAnyPublishUseCase deleteAnyPublishUseCase;
    private final AddAnyPublishUseCase addAnyPublishUseCase;
    private final UpdateAnyPublishUseCase updateAnyPublishUseCase;

    public PublishListViewModelFactory(GetAllPublishersUseCase getAllPublishersUseCase,
            DeleteAnyPublishUseCase deleteAnyPublishUseCase,
            AddAnyPublishUseCase addAnyPublishUseCase,
            UpdateAnyPublishUseCase updateAnyPublishUseCase) {
        this.getAllPublishersUseCase = getAllPublishersUseCase;
        this.deleteAnyPublishUseCase = deleteAnyPublishUseCase;
        this.addAnyPublishUseCase = addAnyPublishUseCase;
        this.updateAnyPublishUseCase = updateAnyPublishUseCase;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The argument order must match PublishListViewModel's constructor: get-all, delete, add,
        // update. Asking for any other view model class still returns this one, and the unchecked
        // cast fails only where the caller uses the result as that other type.
        return (T) new PublishListViewModel(getAllPublishersUseCase, deleteAnyPublishUseCase, addAnyPublishUseCase,
                updateAnyPublishUseCase);
    }
}

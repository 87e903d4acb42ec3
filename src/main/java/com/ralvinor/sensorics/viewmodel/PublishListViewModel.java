/*
 * Lists the publishers of all kinds and applies list-level changes. load() reads them on io and
 * sets them on the main thread. setEnabled and delete run their change and call load() again when
 * it completes. add() returns a cold Completable that the caller must subscribe to, and it reloads
 * only after every import is stored. Subscriptions are disposed in onCleared.
 */
package com.ralvinor.sensorics.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.interactor.ifttt.UpdateAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.DeleteAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllPublishersUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/** All publishers of the four kinds: switched on or off, deleted, added from an import. */
public class PublishListViewModel extends ViewModel {
    private final GetAllPublishersUseCase getAllPublishersUseCase;
    private final DeleteAnyPublishUseCase deleteAnyPublishUseCase;
    private final AddAnyPublishUseCase addAnyPublishUseCase;
    private final UpdateAnyPublishUseCase updateAnyPublishUseCase;
    /**
     * Null until the first load() completes; nothing loads on construction.
     */
    private final MutableLiveData<List<BasePublish>> publishers = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PublishListViewModel(GetAllPublishersUseCase getAllPublishersUseCase,
            DeleteAnyPublishUseCase deleteAnyPublishUseCase, AddAnyPublishUseCase addAnyPublishUseCase,
            UpdateAnyPublishUseCase updateAnyPublishUseCase) {
        this.getAllPublishersUseCase = getAllPublishersUseCase;
        this.deleteAnyPublishUseCase = deleteAnyPublishUseCase;
        this.addAnyPublishUseCase = addAnyPublishUseCase;
        this.updateAnyPublishUseCase = updateAnyPublishUseCase;
    }

    /** Reads the publishers (again). */
    public void load() {
        // Each call adds a new subscription. Earlier ones stay in the composite until they finish
        // or the ViewModel is cleared.
        disposables.add(getAllPublishersUseCase.execute().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(publishers::setValue));
    }

    public void setEnabled(BasePublish publish, boolean enabled) {
        // Flips the flag on the listed object itself, so the list shows the change before it is
        // stored.
        publish.setEnabled(enabled);
        run(updateAnyPublishUseCase.execute(publish));
    }

    public void delete(BasePublish publish) {
        run(deleteAnyPublishUseCase.execute(publish));
    }

    /** Saves imported publishers as new ones (the database gives their ids); then reads the list again. */
    public Completable add(List<BasePublish> imported) {
        // Ids reset to 0 so every import is stored as new, even if it carries an id from
        // elsewhere. concatMapCompletable stores them one by one. The first failure stops the
        // rest, but earlier ones stay stored and no reload happens. The caller chooses the
        // schedulers.
        return Observable.fromIterable(imported)
                .doOnNext(publish -> publish.setId(0))
                .concatMapCompletable(publish -> addAnyPublishUseCase.execute(publish).ignoreElement())
                .doOnComplete(this::load);
    }

    private void run(Completable change) {
        // Reloads only after the change succeeds.
        disposables.add(change.subscribeOn(Schedulers.io()).subscribe(this::load));
    }

    public LiveData<List<BasePublish>> getPublishers() {
        return publishers;
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}

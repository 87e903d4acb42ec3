/*
 * Shares the editor logic of the four publisher kinds. Subclasses supply loading by id and the two
 * conversions between stored publisher and form model, and may override saveDetails. load()
 * fetches the publisher once per ViewModel, remembers the stored object for getPublish and
 * publishes its form model. save() then stores the form, its details and each listed device's join
 * in one sequential chain, reporting success or a message. The placeholder list loads as soon as
 * the ViewModel is built. All subscriptions are disposed in onCleared.
 */
package com.ralvinor.sensorics.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.model.DeviceRelationModel;
import com.ralvinor.sensorics.model.PublishModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * What the four publisher editors share: the publisher being edited as its form, the placeholders
 * its data template may hold, and saving it with the devices it sends. Messages are string
 * resource ids.
 */
public abstract class PublisherViewModel<P extends BasePublish, M extends PublishModel> extends ViewModel {
    private final AddAnyPublishUseCase addAnyPublishUseCase;
    private final SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase;
    private final DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase;
    private final MutableLiveData<List<String>> placeholders = new MutableLiveData<>();
    private final MutableLiveData<M> model = new MutableLiveData<>();
    private final MutableLiveData<Integer> message = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saved = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Written on the io thread in load and read from the main thread by getPublish, hence
     * volatile.
     */
    private volatile P publish;
    /**
     * Only read and set on the caller's thread, inside load.
     */
    private boolean loaded;

    protected PublisherViewModel(AddAnyPublishUseCase addAnyPublishUseCase,
            SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase,
            DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase,
            GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase) {
        this.addAnyPublishUseCase = addAnyPublishUseCase;
        this.savePublishDeviceJoinUseCase = savePublishDeviceJoinUseCase;
        this.deletePublishDeviceJoinUseCase = deletePublishDeviceJoinUseCase;
        // Failures are ignored, and the placeholders LiveData then stays null.
        disposables.add(getAllDeviceParameterPlaceholderStringsUseCase.execute().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(placeholders::setValue, error -> { }));
    }

    protected abstract Maybe<P> getById(long id);

    protected abstract Single<M> toModel(P publish);

    protected abstract P toPublish(M model);

    /** Saves what the kind keeps beside the publisher, once the publisher has its id. */
    protected Completable saveDetails(P publish, M model) {
        // Runs after the publisher is stored and before the device joins. The default has nothing
        // to store.
        return Completable.complete();
    }

    /** Loads the publisher to edit, once for this screen; id 0 is a new publisher. */
    public void load(long id) {
        // Id 0 returns without setting loaded, so a later call with a real id still loads.
        if (loaded || id == 0) {
            return;
        }
        loaded = true;
        // publish is set before the mapping, so getPublish returns the stored object by the time
        // the model is published. An empty Maybe completes without touching the model.
        disposables.add(getById(id).doOnSuccess(found -> publish = found).flatMapSingleElement(this::toModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(model::setValue));
    }

    /** Saves the form, then which devices it sends: the chosen ones and no others. */
    public void save(M form, List<DeviceRelationModel> devices) {
        // Built synchronously from the form. The same object is used for the details and for every
        // join.
        P saving = toPublish(form);
        // The id that add emits is not used here; the join use cases receive the saving object.
        disposables.add(addAnyPublishUseCase.execute(saving)
                .flatMapCompletable(id -> saveDetails(saving, form))
                .andThen(Observable.fromIterable(devices).concatMapCompletable(relation -> relation.isSelected()
                        ? savePublishDeviceJoinUseCase.execute(saving, relation.getDevice())
                        : deletePublishDeviceJoinUseCase.execute(saving, relation.getDevice())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> saved.setValue(true), error -> message.setValue(R.string.publisher_save_failed)));
    }

    /** The stored publisher being edited, once loaded; null for a new one. */
    public P getPublish() {
        return publish;
    }

    public LiveData<M> getModel() {
        return model;
    }

    public LiveData<List<String>> getPlaceholders() {
        return placeholders;
    }

    public LiveData<Integer> getMessage() {
        return message;
    }

    /** True once the publisher is saved. */
    public LiveData<Boolean> getSaved() {
        return saved;
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}

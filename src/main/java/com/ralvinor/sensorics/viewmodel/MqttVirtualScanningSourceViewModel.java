/*
 * Stores MQTT sources from the source screen through one add use case, used both for saving the
 * form and for switching a source on or off. Results come back on the main thread. A form save
 * reports the stored id in saved, while a failure or an incomplete form reports a string resource
 * id in message. Subscriptions are disposed in onCleared.
 */
package com.ralvinor.sensorics.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.AddMqttVirtualScanningSourceUseCase;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSource;
import com.ralvinor.sensorics.model.mapper.MqttVirtualScanningSourceModelDataMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves the MQTT sources of the source screen: new ones, edited ones and switched on or off ones (a
 * source with the id of a saved one replaces it).
 */
public class MqttVirtualScanningSourceViewModel extends ViewModel {
    private final AddMqttVirtualScanningSourceUseCase addMqttVirtualScanningSourceUseCase;
    private final MqttVirtualScanningSourceModelDataMapper mapper;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set only by form saves, never by setEnabled, so an observer can treat a change as "the form
     * was stored".
     */
    private final MutableLiveData<Long> saved = new MutableLiveData<>();
    /**
     * Shared by the validation and the save-failure paths. LiveData keeps the last value, so a new
     * observer sees the last message again.
     */
    private final MutableLiveData<Integer> message = new MutableLiveData<>();

    public MqttVirtualScanningSourceViewModel(AddMqttVirtualScanningSourceUseCase addMqttVirtualScanningSourceUseCase,
            MqttVirtualScanningSourceModelDataMapper mapper) {
        this.addMqttVirtualScanningSourceUseCase = addMqttVirtualScanningSourceUseCase;
        this.mapper = mapper;
    }

    /** The id of the source saved last from the form. */
    public LiveData<Long> getSaved() {
        return saved;
    }

    /** A string resource telling why the form was not saved. */
    public LiveData<Integer> getMessage() {
        return message;
    }

    /** Saves the form as a new source (id 0) or over the one with this id; without a URL and a topic, says so. */
    public void save(long id, String url, String topic, String userName, String password, boolean enabled) {
        // Blank after trimming counts as missing, e.g. url "  " sets the incomplete message and
        // stores nothing.
        if (url.trim().isEmpty() || topic.trim().isEmpty()) {
            message.setValue(R.string.mqtt_source_incomplete);
            return;
        }
        // saved receives the id the use case emits, which for a new source is the one it was
        // given.
        add(mapper.fromForm(id, url, topic, userName, password, enabled), saved::setValue);
    }

    /** Switches a listed source on or off; the form, which may hold another edit, stays. */
    public void setEnabled(MqttVirtualScanningSource source, boolean enabled) {
        // Rebuilds the source from its own fields with only enabled changed. The no-op consumer
        // leaves saved untouched, so the form is not treated as saved.
        add(mapper.fromForm(source.getId(), source.getUrl(), source.getTopic(), source.getUserName(),
                source.getPassword(), enabled), id -> { });
    }

    private void add(MqttVirtualScanningSource source, Consumer<Long> onSaved) {
        disposables.add(addMqttVirtualScanningSourceUseCase.execute(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSaved, error -> message.setValue(R.string.mqtt_source_save_failed)));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}

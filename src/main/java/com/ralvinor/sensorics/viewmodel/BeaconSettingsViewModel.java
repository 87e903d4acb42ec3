/*
 * Drives the settings screen of one beacon. connect opens the connection, discovers services and
 * reads the settings into the form's map through the mapper. write converts the form back and
 * writes it over the same connection. status carries a string resource id for each stage, and
 * onCleared disposes the work and disconnects.
 */
package com.ralvinor.sensorics.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.device.beacon.Beacon;
import com.ralvinor.sensorics.device.beacon.Beacon.Setting;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;
import com.ralvinor.sensorics.model.mapper.WebViewAppBeaconMapper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

/**
 * Connects to a beacon, reads its settings as the form shows them, writes the saved form back; the
 * status is a string resource id.
 */
public class BeaconSettingsViewModel extends ViewModel {
    private final Bluetooth bluetooth;
    private final Beacon beacon;
    private final WebViewAppBeaconMapper mapper;
    private final MutableLiveData<Map<Setting, String>> settings = new MutableLiveData<>();
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Also marks that connect has run; it is never reset.
     */
    private String address;
    /**
     * Volatile because it is set inside the connect chain, off the main thread, and read by write
     * and onCleared.
     */
    private volatile Bluetooth.Connection connection;

    public BeaconSettingsViewModel(Bluetooth bluetooth, Beacon beacon, WebViewAppBeaconMapper mapper) {
        this.bluetooth = bluetooth;
        this.beacon = beacon;
        this.mapper = mapper;
    }

    /** Connects and reads the settings, once for this screen. */
    public void connect(String address) {
        // Any later call is ignored, even with another address or after a failed read, so each
        // view model connects once.
        if (this.address != null) {
            return;
        }
        this.address = address;
        status.setValue(R.string.beacon_reading);
        // Chain: connect, keep the connection, discover services, then read the settings using the
        // stored connection, because the lambda receives only the services.
        disposables.add(bluetooth.connect(address)
                .doOnSuccess(connected -> connection = connected)
                .flatMap(connected -> bluetooth.discoverServices(connected))
                .flatMap(services -> beacon.readSettings(connection))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(read -> {
                    // The device values are turned into the form's map before the status says the
                    // read succeeded.
                    settings.setValue(mapper.toForm(read));
                    status.setValue(R.string.beacon_read);
                }, error -> status.setValue(R.string.beacon_read_failed)));
    }

    /** Writes the changed settings of the form, which then are the settings shown; on failure the form keeps what was entered. */
    public void write(Map<Setting, String> form) {
        // fromCallable makes an error in the mapping go to the error handler, which shows
        // beacon_write_failed like a failed write.
        disposables.add(Single.fromCallable(() -> mapper.fromForm(form))
                .flatMapCompletable(values -> beacon.writeSettings(connection, values))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The form becomes the shown settings only after the write completes.
                    settings.setValue(form);
                    status.setValue(R.string.beacon_saved);
                }, error -> status.setValue(R.string.beacon_write_failed)));
    }

    public LiveData<Map<Setting, String>> getSettings() {
        return settings;
    }

    public LiveData<Integer> getStatus() {
        return status;
    }

    @Override
    protected void onCleared() {
        // Pending work is disposed first; the disconnect then runs on its own, and its errors are
        // swallowed by onErrorComplete.
        disposables.dispose();
        if (connection != null) {
            bluetooth.disconnect(connection).onErrorComplete().subscribe();
        }
    }
}

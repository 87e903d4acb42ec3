/*
 * Lists the MQTT virtual scanning sources and edits them on one screen. The list comes from a
 * use-case stream and is shown through SourceAdapter, whose rows toggle enabled through the view
 * model, start editing on a tap, and delete through a use case. The form's fields plus the editing
 * id go to viewModel.save, and a saved emission resets the form for a new source. editing is the
 * only state kept across recreation.
 */
package com.ralvinor.sensorics.ui.settings.virtualscanningsources;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.DeleteMqttVirtualScanningSourceUseCase;
import com.ralvinor.sensorics.domain.interactor.virtualscanningsource.mqtt.GetAllMqttVirtualScanningSourcesUseCase;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSource;
import com.ralvinor.sensorics.viewmodel.MqttVirtualScanningSourceViewModel;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The MQTT sources of virtual scanning: the list (switch a source on or off, delete it, tap it to edit
 * it) and the form that adds or edits one. The view model saves; the list and deleting use the
 * source use cases directly.
 */
public class MqttVirtualScanningSourceActivity extends DaggerAppCompatActivity {
    @Inject
    MqttVirtualScanningSourceViewModel viewModel;

    @Inject
    GetAllMqttVirtualScanningSourcesUseCase getAllMqttVirtualScanningSourcesUseCase;

    @Inject
    DeleteMqttVirtualScanningSourceUseCase deleteMqttVirtualScanningSourceUseCase;

    /**
     * Holds the list subscription and every delete, all ended together in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /** The id of the source in the form; 0 for a new one. */
    private long editing;
    private EditText url;
    private EditText topic;
    private EditText userName;
    private EditText password;
    private CheckBox enabled;
    private TextView message;
    private SourceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mqtt_virtual_scanning_source);
        url = findViewById(R.id.mqtt_source_url);
        topic = findViewById(R.id.mqtt_source_topic);
        userName = findViewById(R.id.mqtt_source_user);
        password = findViewById(R.id.mqtt_source_password);
        enabled = findViewById(R.id.mqtt_source_enabled);
        message = findViewById(R.id.mqtt_source_message);
        adapter = new SourceAdapter();
        ((ListView) findViewById(R.id.mqtt_source_list)).setAdapter(adapter);
        // Sends editing (0 creates a new source) and the raw field text; success arrives through
        // getSaved and errors through getMessage.
        findViewById(R.id.mqtt_source_save).setOnClickListener(button -> viewModel.save(editing,
                url.getText().toString(), topic.getText().toString(), userName.getText().toString(),
                password.getText().toString(), enabled.isChecked()));
        findViewById(R.id.mqtt_source_new).setOnClickListener(button -> edit(null));
        // After any save the form goes back to a new, empty source, and editing returns to 0.
        viewModel.getSaved().observe(this, id -> edit(null));
        viewModel.getMessage().observe(this, message::setText);
        // Each emitted list replaces the adapter's whole content, so the list always shows the
        // latest emission.
        disposables.add(getAllMqttVirtualScanningSourcesUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sources -> {
                    adapter.clear();
                    adapter.addAll(sources);
                }));
    }

    /** Shows the source in the form; null: an empty form for a new source. */
    private void edit(MqttVirtualScanningSource source) {
        // A new source starts with empty fields and enabled checked; the old message is cleared in
        // both cases.
        editing = source == null ? 0 : source.getId();
        url.setText(source == null ? "" : source.getUrl());
        topic.setText(source == null ? "" : source.getTopic());
        userName.setText(source == null ? "" : source.getUserName());
        password.setText(source == null ? "" : source.getPassword());
        enabled.setChecked(source == null || source.isEnabled());
        message.setText("");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the id is saved here; the field text itself is kept by the views' own saved state.
        outState.putLong("editing", editing);
    }

    /** Runs after onStart, where the saved id handed on again has emptied the form: its fields come back, and so does their id. */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        editing = savedInstanceState.getLong("editing");
    }

    @Override
    protected void onDestroy() {
        // Ends the list subscription and any delete still running before the activity goes away.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Binds one source per row and rebinds its listeners on every call, because recycled rows
     * arrive with listeners for another source.
     */
    private class SourceAdapter extends ArrayAdapter<MqttVirtualScanningSource> {
        SourceAdapter() {
            super(MqttVirtualScanningSourceActivity.this, R.layout.item_mqtt_virtual_scanning_source);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is, so every view in it must be set again below.
            View row = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_mqtt_virtual_scanning_source, parent, false);
            MqttVirtualScanningSource source = getItem(position);
            CheckBox on = row.findViewById(R.id.mqtt_source_item_enabled);
            on.setChecked(source.isEnabled());
            // Sends the checkbox's new state; the row is not redrawn here.
            on.setOnClickListener(box -> viewModel.setEnabled(source, on.isChecked()));
            TextView label = row.findViewById(R.id.mqtt_source_item_label);
            label.setText(getString(R.string.mqtt_source_label, source.getTopic(), source.getUrl()));
            // A tap on the label loads that source into the form above, which sets editing to its
            // id.
            label.setOnClickListener(text -> edit(source));
            // The delete runs on the io scheduler and is added to disposables, so it is cancelled
            // if the activity is destroyed first.
            row.findViewById(R.id.mqtt_source_item_delete).setOnClickListener(button -> disposables.add(
                    deleteMqttVirtualScanningSourceUseCase.execute(source).subscribeOn(Schedulers.io()).subscribe()));
            return row;
        }
    }
}

/*
 * Runs the edit screen for every publisher kind, and subclasses supply the view model, the kind's
 * layout, the required fields, show and read. onCreate inflates the kind's layout into
 * publisher_fields, registers all observers, and only then asks the view model to load the id from
 * the Intent. Each model emission fills the common fields, calls show and loads the device
 * selection. save validates the form, builds the common PublishModel and passes read's result and
 * the selected device relations to the view model; any saved emission finishes the activity.
 */
package com.ralvinor.sensorics.ui.settings.publishers.selectpublish;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.model.PublishModel;
import com.ralvinor.sensorics.ui.settings.publishers.DeviceSelectFragment;
import com.ralvinor.sensorics.viewmodel.PublisherViewModel;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * What the four publisher editors share: name, data template with a placeholder to insert, interval,
 * the devices to send (DeviceSelectFragment), saving; the kind's own fields come from its layout.
 * The Intent's EXTRA_PUBLISH_ID is the publisher to edit (none or 0: a new one).
 */
public abstract class PublisherActivity<M extends PublishModel> extends DaggerAppCompatActivity {
    /** Intent extra (long): the id of the publisher to edit within its kind. */
    public static final String EXTRA_PUBLISH_ID = "com.ralvinor.sensorics.extra.PUBLISH_ID";

    /**
     * The view model whose model, placeholders, message and saved streams this screen observes,
     * and whose load and save it calls.
     */
    protected abstract PublisherViewModel<?, M> viewModel();

    /** The layout of the kind's own fields. */
    protected abstract int fieldsLayout();

    /** The kind's own fields that must not be empty. */
    protected abstract int[] requiredFields();

    /**
     * Fills the kind's own fields; called on every model emission, after the common fields have
     * been set.
     */
    protected abstract void show(M model);

    /** The form as typed: the kind's fields with the common ones given. */
    protected abstract M read(PublishModel common);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publisher);
        // The kind's fields must exist before any observer fires, because show, read and save look
        // them up by id in this activity's views.
        getLayoutInflater().inflate(fieldsLayout(), findViewById(R.id.publisher_fields));
        EditText data = findViewById(R.id.publisher_data);
        Spinner placeholders = findViewById(R.id.publisher_placeholders);
        viewModel().getPlaceholders().observe(this, all -> placeholders.setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, all)));
        // Inserts the selected placeholder text at the cursor; with nothing selected in the
        // spinner the tap does nothing.
        findViewById(R.id.publisher_insert).setOnClickListener(button -> {
            if (placeholders.getSelectedItem() != null) {
                // getSelectionStart is -1 when the field has no cursor, so Math.max makes the
                // insert go to position 0 in that case.
                data.getText().insert(Math.max(0, data.getSelectionStart()), placeholders.getSelectedItem().toString());
            }
        });
        // Registered before load(id) at the end of onCreate, so the first emission is already
        // observed.
        viewModel().getModel().observe(this, model -> {
            setText(R.id.publisher_name, model.getName());
            setText(R.id.publisher_interval, model.getInterval());
            spinner(R.id.publisher_time_unit).setSelection(PublishModel.unit(model.getTimeType()));
            data.setText(model.getData());
            show(model);
            // The device list of an existing publisher is loaded only once its model has arrived,
            // using the publish the view model now holds.
            devices().load(viewModel().getPublish());
        });
        TextView message = findViewById(R.id.publisher_message);
        viewModel().getMessage().observe(this, message::setText);
        // Any saved emission closes the screen; the value itself is ignored.
        viewModel().getSaved().observe(this, saved -> finish());
        findViewById(R.id.publisher_save).setOnClickListener(button -> save(message));
        // 0 means a new publisher, whether the extra is missing or explicitly 0.
        long id = getIntent().getLongExtra(EXTRA_PUBLISH_ID, 0);
        if (id == 0) {
            // A new publisher has no stored devices, so the fragment is loaded empty at once
            // instead of waiting for a model.
            devices().load(null);
        }
        viewModel().load(id);
    }

    /** Saves the form, or says why it can't: a required field empty, an interval that isn't a whole number. */
    private void save(TextView message) {
        // Builds the list of required fields with the name first, then the kind's fields; for
        // Azure the three ids give four entries, and the first empty one in that order is the one
        // reported.
        int[] kindFields = requiredFields();
        int[] required = new int[kindFields.length + 1];
        required[0] = R.id.publisher_name;
        System.arraycopy(kindFields, 0, required, 1, kindFields.length);
        for (int id : required) {
            EditText field = findViewById(id);
            if (field.getText().toString().trim().isEmpty()) {
                // The message names the field through its hint, so every required field needs a
                // hint.
                message.setText(getString(R.string.publisher_required, field.getHint()));
                return;
            }
        }
        // Accepts 1 to 9 digits after trimming, so the largest value is 999999999 and it fits in
        // an int; "0" and "15" pass, while "-3", "1.5" and ten-digit values fail.
        if (!text(R.id.publisher_interval).trim().matches("\\d{1,9}")) {
            message.setText(R.string.publisher_bad_interval);
            return;
        }
        // The form has no enabled switch: a new publisher (no stored model) is enabled, and an
        // existing one keeps its stored flag.
        M stored = viewModel().getModel().getValue();
        // The id comes from the Intent again, so an edit overwrites the same publisher and 0
        // creates a new one.
        PublishModel common = new PublishModel(getIntent().getLongExtra(EXTRA_PUBLISH_ID, 0),
                stored == null || stored.isEnabled(), text(R.id.publisher_name), text(R.id.publisher_interval),
                PublishModel.TIME_TYPES[spinner(R.id.publisher_time_unit).getSelectedItemPosition()],
                text(R.id.publisher_data));
        viewModel().save(read(common), devices().getRelations());
    }

    private DeviceSelectFragment devices() {
        return (DeviceSelectFragment) getSupportFragmentManager().findFragmentById(R.id.publisher_devices);
    }

    /**
     * Returns the text untrimmed.
     */
    protected String text(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }

    protected void setText(int id, String text) {
        ((EditText) findViewById(id)).setText(text);
    }

    protected Spinner spinner(int id) {
        return findViewById(id);
    }
}

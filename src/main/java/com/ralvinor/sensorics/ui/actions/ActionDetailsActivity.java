/*
 * Edits one action through ActionDetailsViewModel. onCreate wires the inputs, observes the view
 * model's devices, action, parameters, icon, message and saved state, and then calls load with the
 * Intent's id. The loaded action fills the form. Its device and parameter are selected again
 * whenever their lists arrive, whichever arrives first. Save passes the raw texts and spinner
 * positions to the view model, and the saved event finishes the activity.
 */
package com.ralvinor.sensorics.ui.actions;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.repository.Settings;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/** Creates an action, or edits the one whose id the Intent carries, and saves it. */
public class ActionDetailsActivity extends DaggerAppCompatActivity {
    /** Intent extra (long): the id of the action to edit; none or 0 for a new action. */
    public static final String EXTRA_ACTION_ID = "com.ralvinor.sensorics.extra.ACTION_ID";

    @Inject
    ActionDetailsViewModel actionDetailsViewModel;

    /** Whether a device's actions are switched on: a new action is on as its device's are. */
    @Inject
    Settings settings;

    /**
     * Kept in the same order as the device spinner's labels, so a spinner position indexes this
     * list.
     */
    private final List<Device> devices = new ArrayList<>();
    private Spinner device;
    private Spinner parameter;
    private Spinner condition;
    private Spinner outcome;
    private EditText value;
    private EditText from;
    private EditText to;
    private EditText text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_details);
        device = findViewById(R.id.action_device);
        parameter = findViewById(R.id.action_parameter);
        condition = findViewById(R.id.action_condition);
        outcome = findViewById(R.id.action_outcome);
        value = findViewById(R.id.action_value);
        from = findViewById(R.id.action_from);
        to = findViewById(R.id.action_to);
        text = findViewById(R.id.action_text);
        device.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is valid for devices because the adapter is always rebuilt from
                // that same list.
                actionDetailsViewModel.selectDevice(devices.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The label uses the alias when it is set and non-empty, else the name. For example, a
        // null alias and the name "Thermo" give "Thermo" with its MAC address in action_device.
        actionDetailsViewModel.getDevices().observe(this, saved -> {
            devices.clear();
            devices.addAll(saved);
            List<String> labels = new ArrayList<>();
            for (Device each : saved) {
                String name = each.getAlias() == null || each.getAlias().isEmpty() ? each.getName() : each.getAlias();
                labels.add(getString(R.string.action_device, name, each.getMacAddress()));
            }
            device.setAdapter(adapter(labels));
            // The action may load before the devices arrive, so its device is reselected here. A
            // null action selects nothing.
            showDevice(actionDetailsViewModel.getAction().getValue());
        });
        // show dereferences the action, so the view model must not publish null here.
        actionDetailsViewModel.getAction().observe(this, this::show);
        actionDetailsViewModel.getParameters().observe(this, names -> {
            parameter.setAdapter(adapter(names));
            Action action = actionDetailsViewModel.getAction().getValue();
            // The names may arrive after the action. A parameter not among them leaves the
            // spinner's default selection.
            if (action != null && names.contains(action.getParameter())) {
                parameter.setSelection(names.indexOf(action.getParameter()));
            }
        });
        actionDetailsViewModel.getIcon().observe(this, ((ImageView) findViewById(R.id.action_device_icon))::setImageDrawable);
        actionDetailsViewModel.getMessage().observe(this, ((TextView) findViewById(R.id.action_message))::setText);
        // Any value of saved closes the screen, whatever its content.
        actionDetailsViewModel.getSaved().observe(this, saved -> finish());
        findViewById(R.id.action_save).setOnClickListener(button -> {
            // Position -1 means nothing is selected, e.g. when there are no saved devices. The
            // action is then saved with a null device and switched off.
            Device chosen = device.getSelectedItemPosition() < 0 ? null : devices.get(device.getSelectedItemPosition());
            // Condition and outcome turn spinner positions into enum ordinals, so those spinners
            // must list their entries in enum order. Value and time texts go to save unparsed.
            actionDetailsViewModel.save(chosen, (String) parameter.getSelectedItem(),
                    Action.Condition.values()[condition.getSelectedItemPosition()],
                    value.getText().toString(), from.getText().toString(), to.getText().toString(),
                    Action.OutcomeType.values()[outcome.getSelectedItemPosition()], text.getText().toString(),
                    chosen != null && settings.isActionsActive(chosen.getMacAddress()));
        });
        // Called after every observer is in place. A missing extra gives 0, which means a new
        // action.
        actionDetailsViewModel.load(getIntent().getLongExtra(EXTRA_ACTION_ID, 0));
    }

    private void show(Action action) {
        showDevice(action);
        condition.setSelection(action.getCondition().ordinal());
        value.setText(String.valueOf(action.getValue()));
        from.setText(time(action.getFromSecondOfDay()));
        to.setText(time(action.getToSecondOfDay()));
        outcome.setSelection(action.getOutcome().ordinal());
        text.setText(action.getText());
    }

    private void showDevice(Action action) {
        // Scans all devices without stopping, so with duplicate MAC addresses the last match is
        // selected.
        for (int i = 0; action != null && i < devices.size(); i++) {
            if (devices.get(i).getMacAddress().equals(action.getMacAddress())) {
                device.setSelection(i);
            }
        }
    }

    private ArrayAdapter<String> adapter(List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private static String time(int secondOfDay) {
        // Shows hours and minutes and drops the seconds. For example, 45296 gives 45296/3600 = 12
        // and 45296%3600/60 = 34, so "12:34". Locale.ROOT keeps ASCII digits.
        return String.format(Locale.ROOT, "%02d:%02d", secondOfDay / 3600, secondOfDay % 3600 / 60);
    }
}

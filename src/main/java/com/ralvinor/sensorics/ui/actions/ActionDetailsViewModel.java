/*
 * Backs the screen where an action is created or edited, and keeps everything as LiveData that the
 * screen observes on the main thread. The saved-devices stream fills the device choices for the
 * whole life of the model. load fetches an existing action once. Each selectDevice call replaces
 * the icon and the parameter names. save builds an Action from the form fields, reusing the edited
 * action's id when there is one, and reports either saved or a message. Every subscription is held
 * in one CompositeDisposable, which is disposed when the model is cleared.
 */
package com.ralvinor.sensorics.ui.actions;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.format.Format;
import com.ralvinor.sensorics.domain.format.FormatMatcher;
import com.ralvinor.sensorics.domain.format.FormatParameter;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.AddActionUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.GetActionByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetIconUseCase;
import com.ralvinor.sensorics.domain.model.Device;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The form of one action: the saved devices to choose from, the chosen device's icon and the
 * parameters of its format (a saved device's icon field holds its type, the format's id), the action
 * being edited; saves the form with AddActionUseCase. Messages are string resource ids.
 */
public class ActionDetailsViewModel extends ViewModel {
    private final FormatMatcher formatMatcher;
    private final GetActionByIdUseCase getActionByIdUseCase;
    private final AddActionUseCase addActionUseCase;
    private final GetIconUseCase getIconUseCase;
    private final MutableLiveData<List<Device>> devices = new MutableLiveData<>();
    private final MutableLiveData<Action> action = new MutableLiveData<>();
    private final MutableLiveData<List<String>> parameters = new MutableLiveData<>();
    private final MutableLiveData<Drawable> icon = new MutableLiveData<>();
    private final MutableLiveData<Integer> message = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saved = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set only for a non-zero id, so a later load call on the same model does not fetch again and
     * overwrite an action the user may already be changing.
     */
    private boolean loaded;

    public ActionDetailsViewModel(Flowable<List<Device>> savedDevicesStream, FormatMatcher formatMatcher,
            GetActionByIdUseCase getActionByIdUseCase, AddActionUseCase addActionUseCase, GetIconUseCase getIconUseCase) {
        this.formatMatcher = formatMatcher;
        this.getActionByIdUseCase = getActionByIdUseCase;
        this.addActionUseCase = addActionUseCase;
        this.getIconUseCase = getIconUseCase;
        // The stream is subscribed from construction until onCleared. observeOn moves delivery to
        // the main thread, because setValue must be called there.
        disposables.add(savedDevicesStream.observeOn(AndroidSchedulers.mainThread()).subscribe(devices::setValue));
    }

    /** Loads the action to edit, once for this screen; id 0 is a new action. */
    public void load(long id) {
        // A new action (id 0) leaves action null, which is how save knows to create rather than
        // overwrite.
        if (loaded || id == 0) {
            return;
        }
        loaded = true;
        disposables.add(getActionByIdUseCase.execute(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(action::setValue));
    }

    /** Shows the device's icon and offers the parameters of its format. */
    public void selectDevice(Device device) {
        // The device's icon field is used twice, once to get the drawable and once as the format
        // id to look up.
        icon.setValue(getIconUseCase.execute(device.getIcon()));
        Format format = formatMatcher.getFormatById(device.getIcon());
        List<String> names = new ArrayList<>();
        // An unknown format still publishes an empty list, so the previous device's parameter
        // names are cleared.
        if (format != null) {
            for (FormatParameter parameter : format.getParameters()) {
                names.add(parameter.getName());
            }
        }
        parameters.setValue(names);
    }

    /**
     * Saves the form as a new action (on if the device's actions are) or over the one being edited
     * (which keeps its on/off state), or says why it can't: no device or parameter chosen, no value,
     * a time that isn't HH:MM.
     */
    public void save(Device device, String parameter, Action.Condition condition, String value, String from,
            String to, Action.OutcomeType outcome, String text, boolean deviceActionsActive) {
        // A missing device and a missing parameter give the same message.
        if (device == null || parameter == null) {
            message.setValue(R.string.action_no_parameter);
            return;
        }
        double number;
        try {
            // Surrounding spaces are trimmed before parsing; text that does not parse, including
            // an empty field, stops the save with action_no_value.
            number = Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            message.setValue(R.string.action_no_value);
            return;
        }
        // The start takes second 0 and the end takes second 59, so the end covers its whole
        // minute. For example, "8:00" to "8:15" becomes 28800 to 29759.
        int fromSecond = secondOfDay(from, 0);
        int toSecond = secondOfDay(to, 59);
        // Both times are checked before anything is saved, so one bad field blocks the whole form.
        if (fromSecond < 0 || toSecond < 0) {
            message.setValue(R.string.action_bad_time);
            return;
        }
        // This is null for a new action, and also while load's result has not arrived yet; in both
        // cases the save creates a new action with id 0.
        Action edited = action.getValue();
        Action form = new Action(edited == null ? 0 : edited.getId(), device.getMacAddress(), parameter, condition,
                number, fromSecond, toSecond, outcome, text, edited == null ? deviceActionsActive : edited.isActive());
        // The write runs on the io scheduler and its result comes back on the main thread. Success
        // sets saved to true; any error only shows action_save_failed.
        disposables.add(addActionUseCase.execute(form).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> saved.setValue(true), error -> message.setValue(R.string.action_save_failed)));
    }

    /** Seconds since midnight of "H:MM", plus the given seconds; -1 if it is no time of day. */
    private static int secondOfDay(String time, int seconds) {
        // "7:30" splits to ["7", "30"] and gives 27000 plus the added seconds. "7", "7:30:00" and
        // "24:00" give -1 through minutes or hours going out of range. An empty string fails
        // parseInt and also gives -1.
        String[] parts = time.trim().split(":");
        try {
            int hours = Integer.parseInt(parts[0]);
            int minutes = parts.length == 2 ? Integer.parseInt(parts[1]) : -1;
            return hours >= 0 && hours < 24 && minutes >= 0 && minutes < 60 ? hours * 3600 + minutes * 60 + seconds : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public LiveData<List<Device>> getDevices() {
        return devices;
    }

    /** The action being edited; none for a new one. */
    public LiveData<Action> getAction() {
        return action;
    }

    public LiveData<List<String>> getParameters() {
        return parameters;
    }

    public LiveData<Drawable> getIcon() {
        return icon;
    }

    public LiveData<Integer> getMessage() {
        return message;
    }

    /** True once the action is saved. */
    public LiveData<Boolean> getSaved() {
        return saved;
    }

    @Override
    protected void onCleared() {
        // Ends the devices stream, a pending load and any saves still running.
        disposables.dispose();
    }
}

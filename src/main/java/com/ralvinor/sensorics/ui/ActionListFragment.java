/*
 * Shows all saved actions in a RecyclerView and lets the user open, add or delete one. The local
 * actions list feeds both the adapter and the export. Each emission of GetAllActionsUseCase
 * replaces the list's contents and redraws the rows. The base class calls getItemsAsJson and
 * importItems for export and import, and imported actions are added one after another. Opening an
 * action starts ActionDetailsActivity with the action's id, or 0 for a new action.
 */
package com.ralvinor.sensorics.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.AddActionUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.DeleteActionUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.GetAllActionsUseCase;
import com.ralvinor.sensorics.domain.interactor.publisher.ConvertJsonToActionsUseCase;
import com.ralvinor.sensorics.domain.interactor.publisher.ConvertObjectsToJsonUseCase;
import com.ralvinor.sensorics.domain.repository.Settings;
import com.ralvinor.sensorics.ui.actions.ActionDetailsActivity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** The user's actions: open one, delete one, add one; export and import them as JSON. */
public class ActionListFragment extends ShareableItemsListFragment {
    @Inject
    GetAllActionsUseCase getAllActionsUseCase;

    @Inject
    DeleteActionUseCase deleteActionUseCase;

    @Inject
    AddActionUseCase addActionUseCase;

    @Inject
    ConvertObjectsToJsonUseCase<Action> convertActionsToJsonUseCase;

    @Inject
    ConvertJsonToActionsUseCase convertJsonToActionsUseCase;

    @Inject
    Settings settings;

    /**
     * Mirrors the latest emission of getAllActionsUseCase. Only the subscriber writes it, on the
     * main thread. The adapter and the export read it.
     */
    private final List<Action> actions = new ArrayList<>();

    public ActionListFragment() {
        // The base class stores and shares the exported JSON under this name.
        super("actions.json");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_action_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        RecyclerView list = view.findViewById(R.id.action_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        ActionAdapter adapter = new ActionAdapter();
        list.setAdapter(adapter);
        // Id 0 makes ActionDetailsActivity start a blank action instead of loading one.
        view.findViewById(R.id.action_add).setOnClickListener(button -> open(0));
        // The list changes only through this subscriber, so deletes and adds appear only when the
        // stream emits again. The subscription sits in disposables, which the base class clears in
        // onDestroy.
        disposables.add(getAllActionsUseCase.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(all -> {
                    actions.clear();
                    actions.addAll(all);
                    adapter.notifyDataSetChanged();
                }));
    }

    @Override
    protected String getItemsAsJson() {
        // Converts the list as last shown; before the first emission this is the empty list.
        return convertActionsToJsonUseCase.execute(actions);
    }

    /**
     * Apart from the id and the enabled flag, every field is copied from the converted action.
     * concatMapCompletable adds the actions in file order, each finishing before the next starts.
     * The first failing add ends the Completable with its error, and the actions added before it
     * stay.
     */
    @Override
    protected Completable importItems(String json) {
        // each a new action: the database gives its id, and it is on as its device's Actions switch is
        return Observable.fromIterable(convertJsonToActionsUseCase.execute(json))
                .map(action -> new Action(0, action.getMacAddress(), action.getParameter(), action.getCondition(),
                        action.getValue(), action.getFromSecondOfDay(), action.getToSecondOfDay(), action.getOutcome(),
                        action.getText(), settings.isActionsActive(action.getMacAddress())))
                .concatMapCompletable(addActionUseCase::execute);
    }

    /**
     * The id travels as a long extra, which ActionDetailsActivity reads in onCreate.
     */
    private void open(long id) {
        startActivity(new Intent(requireContext(), ActionDetailsActivity.class)
                .putExtra(ActionDetailsActivity.EXTRA_ACTION_ID, id));
    }

    private void delete(Action action) {
        // Runs the delete on the io scheduler. The row goes away only when the actions stream
        // emits again.
        disposables.add(deleteActionUseCase.execute(action).subscribeOn(Schedulers.io()).subscribe());
    }

    private class ActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_action, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Action action = actions.get(position);
            // Both arrays are indexed by enum ordinal, so their entries must match
            // Action.Condition and Action.OutcomeType in order and count. A shorter array throws
            // ArrayIndexOutOfBoundsException.
            String[] conditions = getResources().getStringArray(R.array.action_conditions);
            String[] outcomes = getResources().getStringArray(R.array.action_outcomes);
            TextView text = holder.itemView.findViewById(R.id.action_summary);
            text.setText(getString(R.string.action_summary, action.getMacAddress(), action.getParameter(),
                    conditions[action.getCondition().ordinal()], action.getValue(),
                    outcomes[action.getOutcome().ordinal()]));
            // The listeners capture this row's action and are replaced on every rebind, so a click
            // always acts on the action the row currently shows.
            text.setOnClickListener(view -> open(action.getId()));
            holder.itemView.findViewById(R.id.action_delete).setOnClickListener(view -> delete(action));
        }

        @Override
        public int getItemCount() {
            return actions.size();
        }
    }
}

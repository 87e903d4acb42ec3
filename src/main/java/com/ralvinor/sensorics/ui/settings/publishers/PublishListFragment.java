/*
 * Lists the user's publishers in a RecyclerView and opens an editor activity for one to add or
 * change. The view model's LiveData is copied into publishers, which the adapter reads; onResume
 * reloads it, so changes made in an editor show on return. Each row toggles enabled, opens its
 * editor or deletes through the view model. Export turns the cached list into JSON, and import
 * parses JSON and adds the result through the view model.
 */
package com.ralvinor.sensorics.ui.settings.publishers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.interactor.publisher.ConvertJsonToPublishersUseCase;
import com.ralvinor.sensorics.domain.interactor.publisher.ConvertObjectsToJsonUseCase;
import com.ralvinor.sensorics.model.mapper.AzureMqttPublishModelDataMapper;
import com.ralvinor.sensorics.model.mapper.GooglePublishDataMapper;
import com.ralvinor.sensorics.model.mapper.GooglePublishModelDataMapper;
import com.ralvinor.sensorics.model.mapper.MqttPublishModelDataMapper;
import com.ralvinor.sensorics.model.mapper.RESTPublishDataMapper;
import com.ralvinor.sensorics.model.mapper.RESTPublishModelDataMapper;
import com.ralvinor.sensorics.ui.ShareableItemsListFragment;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.AzureMqttPublisherActivity;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.GoogleCloudPublisherActivity;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.MqttPublisherActivity;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.PublisherActivity;
import com.ralvinor.sensorics.ui.settings.publishers.selectpublish.RestPublisherActivity;
import com.ralvinor.sensorics.viewmodel.PublishListViewModel;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's publishers of the four kinds: switch one on or off, open it in its editor, delete it,
 * add one of the chosen kind; export and import them as JSON.
 */
public class PublishListFragment extends ShareableItemsListFragment {
    /** The kinds in the order of R.array.publisher_kinds, and their editors. */
    private static final List<String> TYPES = Arrays.asList(BasePublish.TYPE_REST, BasePublish.TYPE_MQTT,
            BasePublish.TYPE_AZURE_MQTT, BasePublish.TYPE_GOOGLE);
    /**
     * Same order as TYPES, so one index picks the kind, its label in R.array.publisher_kinds and
     * its editor.
     */
    private static final List<Class<? extends Activity>> EDITORS = Arrays.asList(RestPublisherActivity.class,
            MqttPublisherActivity.class, AzureMqttPublisherActivity.class, GoogleCloudPublisherActivity.class);

    @Inject
    PublishListViewModel publishListViewModel;

    @Inject
    ConvertObjectsToJsonUseCase<BasePublish> convertPublishersToJsonUseCase;

    @Inject
    ConvertJsonToPublishersUseCase convertJsonToPublishersUseCase;

    // Not called here: the list shows and exports the publishers themselves, not their editors' forms.
    @Inject
    RESTPublishModelDataMapper restPublishModelDataMapper;

    @Inject
    MqttPublishModelDataMapper mqttPublishModelDataMapper;

    @Inject
    AzureMqttPublishModelDataMapper azureMqttPublishModelDataMapper;

    @Inject
    GooglePublishModelDataMapper googlePublishModelDataMapper;

    @Inject
    RESTPublishDataMapper restPublishDataMapper;

    @Inject
    GooglePublishDataMapper googlePublishDataMapper;

    /**
     * The adapter's data: the latest list from the view model, replaced whole on every emission.
     */
    private final List<BasePublish> publishers = new ArrayList<>();

    public PublishListFragment() {
        super("publishers.json");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_publish_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        RecyclerView list = view.findViewById(R.id.publish_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        PublisherAdapter adapter = new PublisherAdapter();
        list.setAdapter(adapter);
        Spinner kind = view.findViewById(R.id.publish_kind);
        // Add opens the editor for the kind selected in the spinner with id 0, while existing rows
        // pass their own getId().
        view.findViewById(R.id.publish_add).setOnClickListener(button -> open(kind.getSelectedItemPosition(), 0));
        publishListViewModel.getPublishers().observe(getViewLifecycleOwner(), all -> {
            publishers.clear();
            publishers.addAll(all);
            // The whole list is rebound, since the new list may differ anywhere.
            adapter.notifyDataSetChanged();
        });
    }

    /** Reads the list again when the user comes back, e.g. from an editor. */
    @Override
    public void onResume() {
        super.onResume();
        publishListViewModel.load();
    }

    @Override
    protected String getItemsAsJson() {
        // Exports the list as last shown, not a fresh read.
        return convertPublishersToJsonUseCase.execute(publishers);
    }

    @Override
    protected Completable importItems(String json) {
        return publishListViewModel.add(convertJsonToPublishersUseCase.execute(json));
    }

    private void open(int kind, long id) {
        // kind indexes EDITORS, and the id goes to the editor as
        // PublisherActivity.EXTRA_PUBLISH_ID.
        startActivity(new Intent(requireContext(), EDITORS.get(kind)).putExtra(PublisherActivity.EXTRA_PUBLISH_ID, id));
    }

    private class PublisherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the row, and its views
            // are looked up again on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_publisher, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BasePublish publish = publishers.get(position);
            // For example, an MQTT publisher gives 1, which selects the second label in the kinds
            // array and MqttPublisherActivity when the row is tapped.
            int kind = TYPES.indexOf(publish.getType());
            TextView summary = holder.itemView.findViewById(R.id.publisher_summary);
            summary.setText(getString(R.string.publisher_summary, publish.getName(),
                    getResources().getStringArray(R.array.publisher_kinds)[kind]));
            summary.setOnClickListener(view -> open(kind, publish.getId()));
            CompoundButton enabled = holder.itemView.findViewById(R.id.publisher_enabled);
            // A recycled row still has the previous publisher's listener; removing it first keeps
            // setChecked from switching that other publisher.
            enabled.setOnCheckedChangeListener(null);
            enabled.setChecked(publish.isEnabled());
            // The new listener captures this row's publish object, so a toggle updates the
            // publisher shown in the row.
            enabled.setOnCheckedChangeListener((button, on) -> publishListViewModel.setEnabled(publish, on));
            holder.itemView.findViewById(R.id.publisher_delete)
                    .setOnClickListener(view -> publishListViewModel.delete(publish));
        }

        @Override
        public int getItemCount() {
            return publishers.size();
        }
    }
}

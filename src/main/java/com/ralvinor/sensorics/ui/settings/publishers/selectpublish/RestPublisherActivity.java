/*
 * Adds header and GET-parameter rows to the shared publisher editor. Each row is inflated from
 * item_publisher_pair and tagged with its stored id, where 0 means a new row. show rebuilds both
 * lists from the model, and read collects the rows that have a name. Removing a stored row deletes
 * it through its use case right away, separately from the view model's save.
 */
package com.ralvinor.sensorics.ui.settings.publishers.selectpublish;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.ifttt.RestHeader;
import com.ralvinor.sensorics.domain.ifttt.RestHttpGetParam;
import com.ralvinor.sensorics.domain.interactor.repository.DeleteRestHeaderUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeleteRestHttpGetParamUseCase;
import com.ralvinor.sensorics.model.NameValueModel;
import com.ralvinor.sensorics.model.PublishModel;
import com.ralvinor.sensorics.model.RestPublishModel;
import com.ralvinor.sensorics.viewmodel.PublisherViewModel;
import com.ralvinor.sensorics.viewmodel.RestPublisherViewModel;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Edits a REST publisher: url, method, and rows of headers and GET parameters (a row without a
 * name is left out; removing a stored row deletes it at once).
 */
public class RestPublisherActivity extends PublisherActivity<RestPublishModel> {
    @Inject
    RestPublisherViewModel restPublisherViewModel;

    @Inject
    DeleteRestHeaderUseCase deleteRestHeaderUseCase;

    @Inject
    DeleteRestHttpGetParamUseCase deleteRestHttpGetParamUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates publisher_rest into the form, so the add buttons can only be
        // found after it.
        super.onCreate(savedInstanceState);
        // New rows start empty with id 0, so removing them never reaches the delete use cases.
        findViewById(R.id.rest_add_header).setOnClickListener(button -> addRow(R.id.rest_headers, empty()));
        findViewById(R.id.rest_add_param).setOnClickListener(button -> addRow(R.id.rest_params, empty()));
    }

    @Override
    protected PublisherViewModel<?, RestPublishModel> viewModel() {
        return restPublisherViewModel;
    }

    @Override
    protected int fieldsLayout() {
        return R.layout.publisher_rest;
    }

    @Override
    protected int[] requiredFields() {
        return new int[] { R.id.rest_url };
    }

    @Override
    protected void show(RestPublishModel model) {
        setText(R.id.rest_url, model.getUrl());
        // The method is matched by its text against the rest_methods array, and read returns the
        // selected item's text, so stored methods must be spelled as in that array.
        spinner(R.id.rest_method).setSelection(
                Arrays.asList(getResources().getStringArray(R.array.rest_methods)).indexOf(model.getMethod()));
        ((LinearLayout) findViewById(R.id.rest_headers)).removeAllViews();
        ((LinearLayout) findViewById(R.id.rest_params)).removeAllViews();
        // Both lists were emptied just above, so each model emission rebuilds the rows rather than
        // appending to old ones.
        for (NameValueModel header : model.getHeaders()) {
            addRow(R.id.rest_headers, header);
        }
        for (NameValueModel param : model.getHttpGetParams()) {
            addRow(R.id.rest_params, param);
        }
    }

    @Override
    protected RestPublishModel read(PublishModel common) {
        return new RestPublishModel(common, text(R.id.rest_url), (String) spinner(R.id.rest_method).getSelectedItem(),
                rows(R.id.rest_headers), rows(R.id.rest_params));
    }

    /**
     * Id 0 marks a row not yet stored, and read passes that 0 on to the model.
     */
    private static NameValueModel empty() {
        return new NameValueModel(0, "", "");
    }

    private void addRow(int listId, NameValueModel pair) {
        LinearLayout list = findViewById(listId);
        View row = getLayoutInflater().inflate(R.layout.item_publisher_pair, list, false);
        // The tag keeps the stored id, and rows reads it back as a Long.
        row.setTag(pair.getId());
        ((EditText) row.findViewById(R.id.pair_name)).setText(pair.getName());
        ((EditText) row.findViewById(R.id.pair_value)).setText(pair.getValue());
        // The view is removed at once; a stored row is also deleted immediately on the io
        // scheduler, independently of saving the form.
        row.findViewById(R.id.pair_remove).setOnClickListener(button -> {
            list.removeView(row);
            if (pair.getId() != 0) {
                // The delete is tied to the id of the publish the view model currently holds.
                long publishId = restPublisherViewModel.getPublish().getId();
                (listId == R.id.rest_headers
                        ? deleteRestHeaderUseCase.execute(new RestHeader(pair.getId(), publishId, pair.getName(),
                                pair.getValue()))
                        : deleteRestHttpGetParamUseCase.execute(new RestHttpGetParam(pair.getId(), publishId,
                                pair.getName(), pair.getValue())))
                        .subscribeOn(Schedulers.io()).subscribe();
            }
        });
        list.addView(row);
    }

    /**
     * Collects one NameValueModel per row in screen order. The name is trimmed and the value is
     * not, so a row with name "  " and value "x" is dropped.
     */
    private List<NameValueModel> rows(int listId) {
        LinearLayout list = findViewById(listId);
        List<NameValueModel> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((EditText) row.findViewById(R.id.pair_name)).getText().toString().trim();
            if (!name.isEmpty()) {
                rows.add(new NameValueModel((Long) row.getTag(), name,
                        ((EditText) row.findViewById(R.id.pair_value)).getText().toString()));
            }
        }
        return rows;
    }
}

/*
 * Supplies PublisherActivity with the Google Cloud-specific parts: the injected view model, the
 * publisher_google layout, five required fields, and the mapping between those fields and a
 * GooglePublishModel. show fills the fields from a loaded model, and read builds a new model from
 * them plus the common fields that the base class passes in.
 */
package com.ralvinor.sensorics.ui.settings.publishers.selectpublish;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.model.GooglePublishModel;
import com.ralvinor.sensorics.model.PublishModel;
import com.ralvinor.sensorics.viewmodel.GoogleCloudPublisherViewModel;
import com.ralvinor.sensorics.viewmodel.PublisherViewModel;

import javax.inject.Inject;

/** Edits a Google Cloud IoT publisher: project, region, registry, device and its private key. */
public class GoogleCloudPublisherActivity extends PublisherActivity<GooglePublishModel> {
    @Inject
    GoogleCloudPublisherViewModel googleCloudPublisherViewModel;

    @Override
    protected PublisherViewModel<?, GooglePublishModel> viewModel() {
        return googleCloudPublisherViewModel;
    }

    @Override
    protected int fieldsLayout() {
        return R.layout.publisher_google;
    }

    @Override
    protected int[] requiredFields() {
        // Every field of this kind is required, the private key included, so save refuses until
        // all five are filled; the publisher name is checked before them.
        return new int[] { R.id.google_project, R.id.google_region, R.id.google_registry, R.id.google_device,
                R.id.google_private_key };
    }

    @Override
    protected void show(GooglePublishModel model) {
        setText(R.id.google_project, model.getProjectId());
        setText(R.id.google_region, model.getRegion());
        setText(R.id.google_registry, model.getDeviceRegistry());
        setText(R.id.google_device, model.getDevice());
        setText(R.id.google_private_key, model.getPrivateKey());
    }

    @Override
    protected GooglePublishModel read(PublishModel common) {
        // Values are taken as typed without trimming; the base class's save has already rejected
        // blank required fields before this runs.
        return new GooglePublishModel(common, text(R.id.google_project), text(R.id.google_region),
                text(R.id.google_registry), text(R.id.google_device), text(R.id.google_private_key));
    }
}

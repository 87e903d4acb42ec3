/*
 * Supplies PublisherActivity with the Azure-specific parts, and the base class runs the screen.
 * The injected view model loads and saves the publisher, and the publisher_azure layout holds the
 * hub, device id and key fields. All three fields are required. show copies a loaded model into
 * those fields, and read builds a model from them plus the common fields.
 */
package com.ralvinor.sensorics.ui.settings.publishers.selectpublish;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.model.AzureMqttPublishModel;
import com.ralvinor.sensorics.model.PublishModel;
import com.ralvinor.sensorics.viewmodel.AzureMqttPublisherViewModel;
import com.ralvinor.sensorics.viewmodel.PublisherViewModel;

import javax.inject.Inject;

/** Edits an Azure IoT Hub publisher: hub name, device id and the device's shared access key. */
public class AzureMqttPublisherActivity extends PublisherActivity<AzureMqttPublishModel> {
    @Inject
    AzureMqttPublisherViewModel azureMqttPublisherViewModel;

    @Override
    protected PublisherViewModel<?, AzureMqttPublishModel> viewModel() {
        return azureMqttPublisherViewModel;
    }

    @Override
    protected int fieldsLayout() {
        return R.layout.publisher_azure;
    }

    /**
     * All three ids are checked by the base class's save, after the name, so none of them can be
     * saved empty.
     */
    @Override
    protected int[] requiredFields() {
        return new int[] { R.id.azure_hub, R.id.azure_device_id, R.id.azure_key };
    }

    @Override
    protected void show(AzureMqttPublishModel model) {
        setText(R.id.azure_hub, model.getIotHubName());
        setText(R.id.azure_device_id, model.getDeviceId());
        setText(R.id.azure_key, model.getSharedAccessKey());
    }

    @Override
    protected AzureMqttPublishModel read(PublishModel common) {
        // Field text is passed exactly as typed, untrimmed; emptiness was already rejected by the
        // base class's save before read is called.
        return new AzureMqttPublishModel(common, text(R.id.azure_hub), text(R.id.azure_device_id), text(R.id.azure_key));
    }
}

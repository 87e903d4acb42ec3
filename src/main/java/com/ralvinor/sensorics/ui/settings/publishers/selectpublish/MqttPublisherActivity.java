/*
 * Supplies PublisherActivity with the plain MQTT parts: the injected view model, the
 * publisher_mqtt layout, three required fields, and the mapping to and from an MqttPublishModel.
 * User name and password are optional, and QoS comes from a spinner rather than a text field.
 */
package com.ralvinor.sensorics.ui.settings.publishers.selectpublish;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.model.MqttPublishModel;
import com.ralvinor.sensorics.model.PublishModel;
import com.ralvinor.sensorics.viewmodel.MqttPublisherViewModel;
import com.ralvinor.sensorics.viewmodel.PublisherViewModel;

import javax.inject.Inject;

/** Edits an MQTT publisher: broker url, client id, topic, user name, password and QoS. */
public class MqttPublisherActivity extends PublisherActivity<MqttPublishModel> {
    @Inject
    MqttPublisherViewModel mqttPublisherViewModel;

    @Override
    protected PublisherViewModel<?, MqttPublishModel> viewModel() {
        return mqttPublisherViewModel;
    }

    @Override
    protected int fieldsLayout() {
        return R.layout.publisher_mqtt;
    }

    @Override
    protected int[] requiredFields() {
        // User name and password are deliberately absent here, so they may stay empty; only url,
        // client id and topic block saving.
        return new int[] { R.id.mqtt_url, R.id.mqtt_client_id, R.id.mqtt_topic };
    }

    @Override
    protected void show(MqttPublishModel model) {
        setText(R.id.mqtt_url, model.getUrl());
        setText(R.id.mqtt_client_id, model.getClientId());
        setText(R.id.mqtt_topic, model.getTopic());
        setText(R.id.mqtt_user, model.getUserName());
        setText(R.id.mqtt_password, model.getPassword());
        // The spinner position is the QoS value itself in both directions, so a QoS of 1 selects
        // the second entry, and read takes getSelectedItemPosition back unchanged.
        spinner(R.id.mqtt_qos).setSelection(model.getQos());
    }

    @Override
    protected MqttPublishModel read(PublishModel common) {
        return new MqttPublishModel(common, text(R.id.mqtt_url), text(R.id.mqtt_client_id), text(R.id.mqtt_topic),
                text(R.id.mqtt_user), text(R.id.mqtt_password), spinner(R.id.mqtt_qos).getSelectedItemPosition());
    }
}

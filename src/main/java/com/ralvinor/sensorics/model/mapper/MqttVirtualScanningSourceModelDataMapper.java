/*
 * Builds a source from the form's texts, trimming them and turning blank credentials into null.
 */
package com.ralvinor.sensorics.model.mapper;

import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSource;

import javax.inject.Inject;

/** Maps the texts of the MQTT source form to a source. */
public class MqttVirtualScanningSourceModelDataMapper {
    @Inject
    public MqttVirtualScanningSourceModelDataMapper() {
    }

    /** The texts trimmed; a blank (or null) user name or password is none (null). */
    public MqttVirtualScanningSource fromForm(long id, String url, String topic, String userName, String password,
            boolean enabled) {
        // url and topic are trimmed without a null check, so both must be non-null.
        return new MqttVirtualScanningSource(id, url.trim(), topic.trim(), orNull(userName), orNull(password), enabled);
    }

    private static String orNull(String text) {
        // For example, "  " gives null and " bob " gives "bob".
        return text == null || text.trim().isEmpty() ? null : text.trim();
    }
}

/*
 * Converts beacon settings between typed values and form texts. toForm turns every value into
 * text. fromForm keeps the text of settings whose type is the UTF8 converter and parses every
 * other setting as a Long.
 */
package com.ralvinor.sensorics.model.mapper;

import com.ralvinor.sensorics.device.BluetoothGattAttributeValueConverter;
import com.ralvinor.sensorics.device.beacon.Beacon.Setting;

import java.util.EnumMap;
import java.util.Map;

import javax.inject.Inject;

/** Maps the beacon's settings to the settings form's text fields and the entered texts back. */
public class WebViewAppBeaconMapper {
    @Inject
    public WebViewAppBeaconMapper() {
    }

    public Map<Setting, String> toForm(Map<Setting, Object> settings) {
        // EnumMap keeps the entries in Setting declaration order and rejects a null key.
        Map<Setting, String> form = new EnumMap<>(Setting.class);
        for (Map.Entry<Setting, Object> setting : settings.entrySet()) {
            // String.valueOf turns a null value into the text "null".
            form.put(setting.getKey(), String.valueOf(setting.getValue()));
        }
        return form;
    }

    /** Throws NumberFormatException for a number setting whose text is no whole number. */
    public Map<Setting, Object> fromForm(Map<Setting, String> form) {
        Map<Setting, Object> settings = new EnumMap<>(Setting.class);
        for (Map.Entry<Setting, String> field : form.entrySet()) {
            String text = field.getValue();
            // Only the UTF8 type stays text; any other type is trimmed and parsed, e.g. " 250 "
            // becomes 250L. Empty text throws.
            settings.put(field.getKey(), BluetoothGattAttributeValueConverter.UTF8.equals(field.getKey().type)
                    ? text : Long.valueOf(text.trim()));
        }
        return settings;
    }
}

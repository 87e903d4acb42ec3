/*
 * Converts between the MQTT virtual scanning source Room entity and the domain source. Both carry
 * id, URL, topic, user name, password and enabled flag, and a list helper maps query results.
 */
package com.ralvinor.sensorics.data.mapper;

import com.ralvinor.sensorics.data.repository.virtualscanningsource.MqttVirtualScanningSourceEntity;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MqttVirtualScanningSourceDataMapper {
    @Inject
    public MqttVirtualScanningSourceDataMapper() {
    }

    public MqttVirtualScanningSource toSource(MqttVirtualScanningSourceEntity e) {
        // The entity's getEnabled feeds the domain enabled flag; all other fields go across
        // unchanged.
        return new MqttVirtualScanningSource(e.getId(), e.getUrl(), e.getTopic(), e.getUserName(), e.getPassword(),
                e.getEnabled());
    }

    public List<MqttVirtualScanningSource> toSources(List<MqttVirtualScanningSourceEntity> entities) {
        // Presized to the input length. An empty list gives an empty result; a null list throws
        // NullPointerException at size().
        List<MqttVirtualScanningSource> sources = new ArrayList<>(entities.size());
        for (MqttVirtualScanningSourceEntity entity : entities) {
            sources.add(toSource(entity));
        }
        return sources;
    }

    public MqttVirtualScanningSourceEntity toEntity(MqttVirtualScanningSource s) {
        // Reads the flag back through isEnabled; keep the argument order aligned with toSource.
        return new MqttVirtualScanningSourceEntity(s.getId(), s.getUrl(), s.getTopic(), s.getUserName(),
                s.getPassword(), s.isEnabled());
    }
}

package com.ralvinor.sensorics.domain.interactor.consolidation;

import com.ralvinor.sensorics.domain.format.Format;
import com.ralvinor.sensorics.domain.format.FormatMatcher;
import com.ralvinor.sensorics.domain.model.DeviceGroup;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.model.ScanResult;
import com.ralvinor.sensorics.domain.repository.DeviceGroupDeviceJoinRepository;
import com.ralvinor.sensorics.domain.repository.DeviceGroupRepository;
import com.ralvinor.sensorics.domain.serialization.Deserializer;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The readings of a scan result, decoded with the format it matches. A device in a group gives
 * each reading twice: as its own, and as the group's, the same value under the group's key
 * ({@link #groupKey}) and name.
 */
public class GenerateReadingsUseCase {
    private final FormatMatcher formatMatcher;
    private final Deserializer deserializer;
    private final DeviceGroupRepository deviceGroupRepository;
    private final DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository;

    public GenerateReadingsUseCase(FormatMatcher formatMatcher, Deserializer deserializer,
            DeviceGroupRepository deviceGroupRepository, DeviceGroupDeviceJoinRepository deviceGroupDeviceJoinRepository) {
        this.formatMatcher = formatMatcher;
        this.deserializer = deserializer;
        this.deviceGroupRepository = deviceGroupRepository;
        this.deviceGroupDeviceJoinRepository = deviceGroupDeviceJoinRepository;
    }

    /** How a group's key begins. */
    public static final String GROUP_KEY_PREFIX = "group:";

    /** What a group's readings have in place of a device's MAC address. */
    public static String groupKey(long groupId) {
        return GROUP_KEY_PREFIX + groupId;
    }

    /** Looks the device's group up in the database, on the io scheduler; empty if no format matches. */
    public Single<List<Reading>> execute(ScanResult scanResult) {
        Format format = formatMatcher.match(scanResult);
        List<Reading> readings = format == null ? new ArrayList<>() : deserializer.deserialize(scanResult, format);
        if (readings.isEmpty()) {
            return Single.just(readings);
        }
        return deviceGroupDeviceJoinRepository.getAll()
                .flatMap(groupIds -> !groupIds.containsKey(scanResult.getMacAddress()) ? Single.just(readings)
                        : deviceGroupRepository.getAll().firstOrError()
                                .map(groups -> withGroupReadings(readings, groups, groupIds.get(scanResult.getMacAddress()))))
                .subscribeOn(Schedulers.io());
    }

    private static List<Reading> withGroupReadings(List<Reading> readings, List<DeviceGroup> groups, long groupId) {
        List<Reading> all = new ArrayList<>(readings);
        for (DeviceGroup group : groups) {
            if (group.getId() == groupId) {
                for (Reading reading : readings) {
                    all.add(new Reading(groupKey(groupId), group.getName(), reading.getType(), reading.getParameter(),
                            reading.getValue(), reading.getUnit(), reading.getTimestamp()));
                }
            }
        }
        return all;
    }
}

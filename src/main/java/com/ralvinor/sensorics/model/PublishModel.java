/*
 * Holds the editor fields every publisher shares and converts the interval between stored
 * milliseconds and a number in a chosen unit. Kind-specific forms copy these fields through the
 * protected constructor, and the mappers build it from a stored publisher.
 */
package com.ralvinor.sensorics.model;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;

import java.util.Arrays;

/**
 * The fields every publisher's editor has, as typed: the interval in the unit timeType names. id 0
 * is a new publisher.
 */
public class PublishModel {
    /** The interval units the editor offers, in the order of R.array.publisher_time_units. */
    public static final String[] TIME_TYPES = { "s", "m", "h" };
    /**
     * Milliseconds per unit, index for index with TIME_TYPES, picked through unit().
     */
    private static final long[] UNIT_MILLIS = { 1000, 60_000, 3_600_000 };

    private final long id;
    private final boolean enabled;
    private final String name;
    /**
     * Kept as text, so it may not be a number until getIntervalMillis parses it.
     */
    private final String interval;
    private final String timeType;
    private final String data;

    public PublishModel(long id, boolean enabled, String name, String interval, String timeType, String data) {
        this.id = id;
        this.enabled = enabled;
        this.name = name;
        this.interval = interval;
        this.timeType = timeType;
        this.data = data;
    }

    /** The common fields of a stored publisher. */
    public PublishModel(BasePublish publish) {
        // Integer division: 90,000 ms stored with "m" shows as "1", and the extra 30 s is lost.
        this(publish.getId(), publish.isEnabled(), publish.getName(),
                String.valueOf(publish.getTimeMillis() / UNIT_MILLIS[unit(publish.getTimeType())]),
                publish.getTimeType(), publish.getDataString());
    }

    /** A kind's form takes over the common fields. */
    protected PublishModel(PublishModel common) {
        this(common.id, common.enabled, common.name, common.interval, common.timeType, common.data);
    }

    /** The index of the unit in TIME_TYPES; seconds for one it doesn't know. */
    public static int unit(String timeType) {
        // indexOf gives -1 for an unknown or null unit, which max turns into 0, so "d" counts as
        // seconds.
        return Math.max(0, Arrays.asList(TIME_TYPES).indexOf(timeType));
    }

    public long getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public String getInterval() {
        return interval;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getData() {
        return data;
    }

    /** The interval in milliseconds; the interval must be a whole number. */
    public long getIntervalMillis() {
        // For example, " 5 " with "m" gives 300,000. Text such as "1.5" or "" throws
        // NumberFormatException.
        return Long.parseLong(interval.trim()) * UNIT_MILLIS[unit(timeType)];
    }
}

/*
 * A pair of Room type converters that store java.util.Date fields as Long column values and turn
 * them back into dates.
 */
package com.ralvinor.sensorics.data.repository;

import androidx.room.TypeConverter;

import java.util.Date;

/** Dates are stored as milliseconds since the epoch; null stays null. */
public class DatabaseDateConverter {
    @TypeConverter
    public Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }
}

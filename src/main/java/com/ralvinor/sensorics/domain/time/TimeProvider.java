/*
 * Returns a new Calendar for now in the default time zone and locale.
 */
package com.ralvinor.sensorics.domain.time;

import java.util.Calendar;

/** The clock: the current time in the device's time zone. */
public class TimeProvider {
    public Calendar getLocalTime() {
        return Calendar.getInstance();
    }
}

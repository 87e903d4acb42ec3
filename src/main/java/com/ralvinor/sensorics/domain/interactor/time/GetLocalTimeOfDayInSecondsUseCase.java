/*
 * Turns TimeProvider's local Calendar into the number of seconds since midnight, from 0 to 86399.
 */
package com.ralvinor.sensorics.domain.interactor.time;

import com.ralvinor.sensorics.domain.time.TimeProvider;

import java.util.Calendar;

/** The seconds since local midnight, as the clock on the wall shows them. */
public class GetLocalTimeOfDayInSecondsUseCase {
    private final TimeProvider timeProvider;

    public GetLocalTimeOfDayInSecondsUseCase(TimeProvider timeProvider) {
        this.timeProvider = timeProvider;
    }

    public int execute() {
        Calendar now = timeProvider.getLocalTime();
        // Uses the wall-clock fields rather than elapsed time, so a daylight-saving change skips
        // or repeats some values. For example, 13:45:30 gives 13 x 3600 + 45 x 60 + 30 = 49530.
        return now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
    }
}

/*
 * Holds one REST publisher's stored settings as an immutable row: url, HTTP method, an enabled
 * flag, timing fields and a data string, with its headers and GET parameters kept in their own
 * tables under this id.
 */
package com.ralvinor.sensorics.data.repository.restpublish;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One row of `rest_publish`; id 0 asks the database for a new id. */
@Entity(tableName = "rest_publish")
public class RestPublishEntity {
    @PrimaryKey(autoGenerate = true)
    private final long id;
    private final String name;
    private final String url;
    private final String method;
    private final boolean enabled;
    private final String timeType;
    private final long timeMillis;
    private final long lastTimeMillis;
    private final String dataString;

    /**
     * RestPublishDao_Impl builds instances by passing cursor values in this parameter order, so
     * reordering the parameters must be matched in __queryPublishes.
     */
    public RestPublishEntity(long id, String name, String url, String method, boolean enabled, String timeType,
            long timeMillis, long lastTimeMillis, String dataString) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.method = method;
        this.enabled = enabled;
        this.timeType = timeType;
        this.timeMillis = timeMillis;
        this.lastTimeMillis = lastTimeMillis;
        this.dataString = dataString;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Stored as 1 or 0 and read back as true for any non-zero value.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public String getTimeType() {
        return timeType;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public long getLastTimeMillis() {
        return lastTimeMillis;
    }

    public String getDataString() {
        return dataString;
    }
}

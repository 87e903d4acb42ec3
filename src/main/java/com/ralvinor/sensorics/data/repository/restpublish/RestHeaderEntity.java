/*
 * Stores one HTTP header, a name and value pair, belonging to the REST publisher whose id is in
 * publishId.
 */
package com.ralvinor.sensorics.data.repository.restpublish;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One row of `rest_header`; id 0 asks the database for a new id. */
@Entity(tableName = "rest_header")
public class RestHeaderEntity {
    @PrimaryKey(autoGenerate = true)
    private final long id;
    /**
     * publishId is a plain column with no foreign key, so a header is found through
     * RestPublishDao.getHeaders and removed only through deleteHeader.
     */
    private final long publishId;
    private final String name;
    private final String value;

    public RestHeaderEntity(long id, long publishId, String name, String value) {
        this.id = id;
        this.publishId = publishId;
        this.name = name;
        this.value = value;
    }

    public long getId() {
        return id;
    }

    public long getPublishId() {
        return publishId;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

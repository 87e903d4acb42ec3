/*
 * Declares the database calls for REST publishers and their two child tables; writes run at once
 * and return row ids, while reads are RxJava sources that run their query when subscribed.
 */
package com.ralvinor.sensorics.data.repository.restpublish;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/** The REST publishers with their headers and GET parameters. */
@Dao
public abstract class RestPublishDao {
    /**
     * REPLACE means inserting an entry whose id already exists overwrites that row; an id of 0
     * gets a fresh id, and the row's id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(RestPublishEntity entry);

    @Delete
    public abstract void delete(RestPublishEntity entry);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(RestPublishEntity entry);

    @Query("SELECT * FROM rest_publish")
    public abstract Single<List<RestPublishEntity>> getAll();

    /**
     * enabled is stored as 1 or 0, so this picks exactly the enabled publishers.
     */
    @Query("SELECT * FROM rest_publish WHERE enabled = 1")
    public abstract Single<List<RestPublishEntity>> getAllEnabled();

    /**
     * Completes empty when no row has that id.
     */
    @Query("SELECT * FROM rest_publish WHERE id = :id")
    public abstract Maybe<RestPublishEntity> getById(long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertHeader(RestHeaderEntity header);

    @Delete
    public abstract void deleteHeader(RestHeaderEntity header);

    /**
     * Returns the headers of one publisher, an empty list when it has none.
     */
    @Query("SELECT * FROM rest_header WHERE publishId = :publishId")
    public abstract Single<List<RestHeaderEntity>> getHeaders(long publishId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertHttpGetParam(RestHttpGetParamEntity param);

    @Delete
    public abstract void deleteHttpGetParam(RestHttpGetParamEntity param);

    @Query("SELECT * FROM rest_http_get_param WHERE publishId = :publishId")
    public abstract Single<List<RestHttpGetParamEntity>> getHttpGetParams(long publishId);
}

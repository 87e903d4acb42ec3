package com.ralvinor.sensorics.domain.repository;

import com.ralvinor.sensorics.domain.model.MainResource;

/** The main resources of the stored configuration. */
public interface MainScreenRepository {
    /** The main resource of a device type; null if none. */
    MainResource getMainResource(String type);
}

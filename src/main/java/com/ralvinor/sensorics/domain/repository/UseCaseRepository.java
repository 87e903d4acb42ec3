package com.ralvinor.sensorics.domain.repository;

import com.ralvinor.sensorics.domain.model.UseCaseResource;

import java.util.List;

/** The use-case resources of the stored configuration. */
public interface UseCaseRepository {
    /** The use cases of a device type; empty if none. */
    List<UseCaseResource> getUseCases(String type);
}

/*
 * Filled by Gson (SyncUseCase parses the configs file as DeviceConfig[]), so the fields have no
 * setters and take their values from the matching JSON names.
 */
package com.ralvinor.sensorics.domain.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A device type's config (one entry of config/configs.json): its icon (a drawable's name), the
 * main resource its device page shows and its use cases.
 */
public class DeviceConfig {
    /** The id of the device type's format. */
    private String type;
    private String icon;
    private MainResource mainResource;
    /**
     * Gson keeps field initialisers for names the JSON leaves out, so an entry without useCases
     * keeps this empty list and GetUseCaseResourceUseCase can call isEmpty on it.
     */
    private List<UseCaseResource> useCases = new ArrayList<>();

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public MainResource getMainResource() {
        return mainResource;
    }

    public List<UseCaseResource> getUseCases() {
        return useCases;
    }
}

/*
 * Caches the formats from FormatRepository: getFormats loads them on first use, and update
 * replaces the cached list.
 */
package com.ralvinor.sensorics.domain;

import com.ralvinor.sensorics.domain.format.Format;
import com.ralvinor.sensorics.domain.repository.FormatRepository;

import java.util.List;

/** Holds the formats in use: read once when first asked for, read again after a sync. */
public class FormatListManager {
    private final FormatRepository formatRepository;
    /**
     * volatile so that a list swapped in by update is visible to other threads.
     */
    private volatile List<Format> formats;

    public FormatListManager(FormatRepository formatRepository) {
        this.formatRepository = formatRepository;
    }

    public List<Format> getFormats() {
        // Only null triggers a load; an empty list from the repository counts as loaded.
        if (formats == null) {
            update();
        }
        return formats;
    }

    /** Takes the formats stored now (after a sync) in place of the ones in use. */
    public void update() {
        formats = formatRepository.getFormats();
    }
}

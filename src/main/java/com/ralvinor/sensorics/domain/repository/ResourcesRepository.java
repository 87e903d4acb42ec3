/*
 * Names the two stored configuration files and declares reading one as a typed value or replacing
 * its whole text.
 */
package com.ralvinor.sensorics.domain.repository;

import java.io.IOException;

/** The configuration files (formats, device configs) the app works with. */
public interface ResourcesRepository {
    /**
     * Pass these names to read and write.
     */
    String FORMATS = "formats.json";
    String CONFIGS = "configs.json";

    /** A configuration file read as the given type (e.g. an array of its entries). */
    <T> T read(String name, Class<T> type);

    /** Replaces a configuration file with the given text. */
    void write(String name, String text) throws IOException;
}

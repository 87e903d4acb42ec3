/*
 * Gives the formats synchronously, as a plain list with no Rx wrapper.
 */
package com.ralvinor.sensorics.domain.repository;

import com.ralvinor.sensorics.domain.format.Format;

import java.util.List;

public interface FormatRepository {
    List<Format> getFormats();
}

/*
 * Returns the formats parsed from the FORMATS resource; each call rereads and reparses the file,
 * so a newly written file shows up on the next call.
 */
package com.ralvinor.sensorics.data.repository.resources;

import com.ralvinor.sensorics.domain.format.Format;
import com.ralvinor.sensorics.domain.repository.FormatRepository;
import com.ralvinor.sensorics.domain.repository.ResourcesRepository;

import java.util.Arrays;
import java.util.List;

public class FormatRepositoryImpl implements FormatRepository {
    private final ResourcesRepository resourcesRepository;

    public FormatRepositoryImpl(ResourcesRepository resourcesRepository) {
        this.resourcesRepository = resourcesRepository;
    }

    @Override
    public List<Format> getFormats() {
        // The list is a fixed-size view of the parsed array.
        return Arrays.asList(resourcesRepository.read(ResourcesRepository.FORMATS, Format[].class));
    }
}

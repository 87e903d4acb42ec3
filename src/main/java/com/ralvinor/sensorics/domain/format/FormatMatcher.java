package com.ralvinor.sensorics.domain.format;

import com.ralvinor.sensorics.domain.interactor.resources.GetFormatsUseCase;
import com.ralvinor.sensorics.domain.model.ScanResult;

/** Finds the format of an advertisement, or of a device type, among the formats in use. */
public class FormatMatcher {
    private final GetFormatsUseCase getFormatsUseCase;

    public FormatMatcher(GetFormatsUseCase getFormatsUseCase) {
        this.getFormatsUseCase = getFormatsUseCase;
    }

    /** The first format whose AD structure the scan result's advertisement holds; null if none. */
    public Format match(ScanResult scanResult) {
        for (Format format : getFormatsUseCase.execute()) {
            if (format.findData(scanResult.getScanRecord()) != null) {
                return format;
            }
        }
        return null;
    }

    /** The format with this id (a device type, a reading's type); null if none. */
    public Format getFormatById(String id) {
        for (Format format : getFormatsUseCase.execute()) {
            if (format.getId().equals(id)) {
                return format;
            }
        }
        return null;
    }
}

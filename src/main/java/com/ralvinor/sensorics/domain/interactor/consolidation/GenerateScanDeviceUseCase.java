package com.ralvinor.sensorics.domain.interactor.consolidation;

import com.ralvinor.sensorics.domain.format.Format;
import com.ralvinor.sensorics.domain.format.FormatMatcher;
import com.ralvinor.sensorics.domain.model.ScanDevice;
import com.ralvinor.sensorics.domain.model.ScanResult;

/** The device that sent a scan result, its type the id of the format it matches (null if none). */
public class GenerateScanDeviceUseCase {
    private final FormatMatcher formatMatcher;

    public GenerateScanDeviceUseCase(FormatMatcher formatMatcher) {
        this.formatMatcher = formatMatcher;
    }

    public ScanDevice execute(ScanResult scanResult) {
        Format format = formatMatcher.match(scanResult);
        return new ScanDevice(scanResult.getMacAddress(), scanResult.getDeviceName(),
                format == null ? null : format.getId(), scanResult.isConnectable());
    }
}

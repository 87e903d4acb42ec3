package com.ralvinor.sensorics.domain.interactor.filter;

import com.ralvinor.sensorics.domain.format.FormatMatcher;
import com.ralvinor.sensorics.domain.model.ScanResult;

import javax.inject.Inject;

/** Keeps the scan results that a known format matches. */
public class FilterByFormatUseCase {
    private final FormatMatcher formatMatcher;

    @Inject
    public FilterByFormatUseCase(FormatMatcher formatMatcher) {
        this.formatMatcher = formatMatcher;
    }

    public boolean execute(ScanResult scanResult) {
        return formatMatcher.match(scanResult) != null;
    }
}

/*
 * Returns FormatListManager's format list synchronously, with no Rx wrapper, so callers get
 * whatever list that manager returns.
 */
package com.ralvinor.sensorics.domain.interactor.resources;

import com.ralvinor.sensorics.domain.FormatListManager;
import com.ralvinor.sensorics.domain.format.Format;

import java.util.List;

/** The formats in use. */
public class GetFormatsUseCase {
    private final FormatListManager formatListManager;

    public GetFormatsUseCase(FormatListManager formatListManager) {
        this.formatListManager = formatListManager;
    }

    public List<Format> execute() {
        return formatListManager.getFormats();
    }
}

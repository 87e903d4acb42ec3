/*
 * Fetches the actions tied to one device, keyed by its MAC address string, as a single Maybe of a
 * list from ActionsRepository. SetActionActiveByDeviceMacAddressUseCase builds on it.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt.action;

import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.actions.ActionsRepository;

import io.reactivex.Maybe;

import java.util.List;

/** The actions of one device, once. */
public class GetActionsByDeviceMacAddressUseCase {
    private final ActionsRepository actionsRepository;

    public GetActionsByDeviceMacAddressUseCase(ActionsRepository actionsRepository) {
        this.actionsRepository = actionsRepository;
    }

    public Maybe<List<Action>> execute(String macAddress) {
        // The address is passed on exactly as given; nothing is normalised here.
        return actionsRepository.getByDeviceMacAddress(macAddress);
    }
}

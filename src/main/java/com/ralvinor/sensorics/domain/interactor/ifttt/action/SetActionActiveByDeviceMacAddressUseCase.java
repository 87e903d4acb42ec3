/*
 * Reads a device's actions once, sets the active flag on each and saves them again one after
 * another through AddActionUseCase.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt.action;

import io.reactivex.Completable;
import io.reactivex.Observable;

/** Switches all actions of one device on or off. */
public class SetActionActiveByDeviceMacAddressUseCase {
    private final AddActionUseCase addActionUseCase;
    private final GetActionsByDeviceMacAddressUseCase getActionsByDeviceMacAddressUseCase;

    public SetActionActiveByDeviceMacAddressUseCase(AddActionUseCase addActionUseCase,
            GetActionsByDeviceMacAddressUseCase getActionsByDeviceMacAddressUseCase) {
        this.addActionUseCase = addActionUseCase;
        this.getActionsByDeviceMacAddressUseCase = getActionsByDeviceMacAddressUseCase;
    }

    /**
     * concatMapCompletable saves the actions one at a time in list order. The first failed save
     * ends the Completable with that error; earlier saves stay stored and later ones are never
     * made. An empty Maybe yields no items, so the Completable just completes.
     */
    public Completable execute(String macAddress, boolean active) {
        return getActionsByDeviceMacAddressUseCase.execute(macAddress)
                .flatMapObservable(Observable::fromIterable)
                .concatMapCompletable(action -> {
                    // The flag is set on the fetched object itself, which is then handed to save.
                    action.setActive(active);
                    return addActionUseCase.execute(action);
                });
    }
}

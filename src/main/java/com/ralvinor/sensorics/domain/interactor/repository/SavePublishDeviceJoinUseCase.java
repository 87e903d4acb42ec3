/*
 * Creates the join between one publisher and one device in PublishDeviceJoinRepository.
 * GetDevicesConnectedWithPublishUseCase reads these joins.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.ifttt.PublishDeviceJoinRepository;
import com.ralvinor.sensorics.domain.model.Device;

import io.reactivex.Completable;

/** Lets the publisher (saved, with its id) send the device. */
public class SavePublishDeviceJoinUseCase {
    private final PublishDeviceJoinRepository publishDeviceJoinRepository;

    public SavePublishDeviceJoinUseCase(PublishDeviceJoinRepository publishDeviceJoinRepository) {
        this.publishDeviceJoinRepository = publishDeviceJoinRepository;
    }

    public Completable execute(BasePublish publish, Device device) {
        // AddAnyPublishUseCase sets the id on the publisher once its Single succeeds, so a new
        // publisher can be joined right after that.
        return publishDeviceJoinRepository.save(publish, device);
    }
}

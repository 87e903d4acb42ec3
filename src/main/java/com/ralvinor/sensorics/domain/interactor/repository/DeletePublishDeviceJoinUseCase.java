/*
 * Removes the join linking one publisher to one device in PublishDeviceJoinRepository. It is the
 * counterpart of SavePublishDeviceJoinUseCase.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.ifttt.PublishDeviceJoinRepository;
import com.ralvinor.sensorics.domain.model.Device;

import io.reactivex.Completable;

/** Stops the publisher sending the device. */
public class DeletePublishDeviceJoinUseCase {
    private final PublishDeviceJoinRepository publishDeviceJoinRepository;

    public DeletePublishDeviceJoinUseCase(PublishDeviceJoinRepository publishDeviceJoinRepository) {
        this.publishDeviceJoinRepository = publishDeviceJoinRepository;
    }

    public Completable execute(BasePublish publish, Device device) {
        // Unlike DeleteAnyPublishUseCase, there is no kind dispatch here: one join repository
        // serves publishers of every kind.
        return publishDeviceJoinRepository.delete(publish, device);
    }
}

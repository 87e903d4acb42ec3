/*
 * Fetches, once, the devices joined to one publisher in PublishDeviceJoinRepository.
 * SavePublishDeviceJoinUseCase makes these joins and DeletePublishDeviceJoinUseCase removes them.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.ifttt.PublishDeviceJoinRepository;
import com.ralvinor.sensorics.domain.model.Device;

import io.reactivex.Maybe;

import java.util.List;

/** The saved devices the publisher sends. */
public class GetDevicesConnectedWithPublishUseCase {
    private final PublishDeviceJoinRepository publishDeviceJoinRepository;

    public GetDevicesConnectedWithPublishUseCase(PublishDeviceJoinRepository publishDeviceJoinRepository) {
        this.publishDeviceJoinRepository = publishDeviceJoinRepository;
    }

    public Maybe<List<Device>> execute(BasePublish publish) {
        // The same join repository is used whatever the publisher's kind.
        return publishDeviceJoinRepository.getDevicesConnectedWithPublish(publish);
    }
}

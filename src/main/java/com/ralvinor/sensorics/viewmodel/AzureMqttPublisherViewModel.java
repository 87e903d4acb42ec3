/*
 * Fills in the three kind-specific steps of PublisherViewModel for Azure publishers. Loading,
 * saving, the device joins and the placeholder list stay in the base class, which receives the
 * four shared use cases. getById looks up the stored publish, toModel turns it into the form
 * model, and toPublish turns the form model back into a domain object for saving. Both conversions
 * go through AzureMqttPublishModelDataMapper.
 */
package com.ralvinor.sensorics.viewmodel;

import com.ralvinor.sensorics.domain.ifttt.AzureMqttPublish;
import com.ralvinor.sensorics.domain.interactor.ifttt.azuremqttpublish.GetAzureMqttPublishByIdUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.AddAnyPublishUseCase;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetAllDeviceParameterPlaceholderStringsUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.DeletePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SavePublishDeviceJoinUseCase;
import com.ralvinor.sensorics.model.AzureMqttPublishModel;
import com.ralvinor.sensorics.model.mapper.AzureMqttPublishModelDataMapper;

import io.reactivex.Maybe;
import io.reactivex.Single;

/** The Azure IoT Hub publisher editor's form. */
public class AzureMqttPublisherViewModel extends PublisherViewModel<AzureMqttPublish, AzureMqttPublishModel> {
    private final GetAzureMqttPublishByIdUseCase getAzureMqttPublishByIdUseCase;
    private final AzureMqttPublishModelDataMapper azureMqttPublishModelDataMapper;

    public AzureMqttPublisherViewModel(AddAnyPublishUseCase addAnyPublishUseCase,
            GetAzureMqttPublishByIdUseCase getAzureMqttPublishByIdUseCase,
            SavePublishDeviceJoinUseCase savePublishDeviceJoinUseCase,
            DeletePublishDeviceJoinUseCase deletePublishDeviceJoinUseCase,
            AzureMqttPublishModelDataMapper azureMqttPublishModelDataMapper,
            GetAllDeviceParameterPlaceholderStringsUseCase getAllDeviceParameterPlaceholderStringsUseCase) {
        // The use cases every publisher kind shares go to the base class; only the lookup and the
        // mapper are kept here.
        super(addAnyPublishUseCase, savePublishDeviceJoinUseCase, deletePublishDeviceJoinUseCase,
                getAllDeviceParameterPlaceholderStringsUseCase);
        this.getAzureMqttPublishByIdUseCase = getAzureMqttPublishByIdUseCase;
        this.azureMqttPublishModelDataMapper = azureMqttPublishModelDataMapper;
    }

    /**
     * Returns a Maybe, so a lookup may finish without any publish.
     */
    @Override
    protected Maybe<AzureMqttPublish> getById(long id) {
        return getAzureMqttPublishByIdUseCase.execute(id);
    }

    /**
     * The mapping runs immediately when this is called; Single.just only wraps the result to fit
     * the base class's signature.
     */
    @Override
    protected Single<AzureMqttPublishModel> toModel(AzureMqttPublish publish) {
        return Single.just(azureMqttPublishModelDataMapper.toModel(publish));
    }

    /**
     * The reverse of toModel, used when the form is saved.
     */
    @Override
    protected AzureMqttPublish toPublish(AzureMqttPublishModel model) {
        return azureMqttPublishModelDataMapper.toPublish(model);
    }
}

/*
 * Builds the graph that reads the app's resources: one Gson and one ResourcesRepository serve the
 * whole application and feed four narrower repositories. Those repositories in turn feed the two
 * list managers and the resource use cases. Only Gson, ResourcesRepository and the two managers
 * are singletons; every other binding is built anew for each injection. Each of those new copies
 * still reaches the same shared repository and managers, so any state lives in the singletons.
 * Changing a scope here changes who shares that state.
 */
package com.ralvinor.sensorics.dagger.application;

import com.google.gson.Gson;
import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.data.repository.resources.ConfigRepositoryImpl;
import com.ralvinor.sensorics.data.repository.resources.FormatRepositoryImpl;
import com.ralvinor.sensorics.data.repository.resources.MainScreenRepositoryImpl;
import com.ralvinor.sensorics.data.repository.resources.ResourcesRepositoryImpl;
import com.ralvinor.sensorics.data.repository.resources.UseCaseRepositoryImpl;
import com.ralvinor.sensorics.domain.ConfigListManager;
import com.ralvinor.sensorics.domain.FormatListManager;
import com.ralvinor.sensorics.domain.format.FormatMatcher;
import com.ralvinor.sensorics.domain.interactor.resources.GetFormatsUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetIconUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetMainResourceUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetUseCaseResourceUseCase;
import com.ralvinor.sensorics.domain.repository.ConfigRepository;
import com.ralvinor.sensorics.domain.repository.FormatRepository;
import com.ralvinor.sensorics.domain.repository.MainScreenRepository;
import com.ralvinor.sensorics.domain.repository.ResourcesRepository;
import com.ralvinor.sensorics.domain.repository.UseCaseRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/** The configuration: its files, the formats and device configs in use, and what is read from them. */
@Module
public class ResourcesModule {
    /**
     * A single Gson for the application, handed to ResourcesRepositoryImpl together with the
     * application.
     */
    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    /**
     * Singleton, so the four repositories below all wrap this one instance rather than each
     * getting their own.
     */
    @Provides
    @Singleton
    ResourcesRepository provideResourcesRepository(SensoricsApplication application, Gson gson) {
        return new ResourcesRepositoryImpl(application, gson);
    }

    /**
     * Unscoped: each injection gets a new ConfigRepositoryImpl, but every one of them sits over
     * the same ResourcesRepository.
     */
    @Provides
    ConfigRepository provideConfigRepository(ResourcesRepository resourcesRepository) {
        return new ConfigRepositoryImpl(resourcesRepository);
    }

    /**
     * Unscoped like the config repository; the singleton FormatListManager takes the one built for
     * it when first created.
     */
    @Provides
    FormatRepository provideFormatRepository(ResourcesRepository resourcesRepository) {
        return new FormatRepositoryImpl(resourcesRepository);
    }

    @Provides
    MainScreenRepository provideMainScreenRepository(ResourcesRepository resourcesRepository) {
        return new MainScreenRepositoryImpl(resourcesRepository);
    }

    @Provides
    UseCaseRepository provideUseCaseRepository(ResourcesRepository resourcesRepository) {
        return new UseCaseRepositoryImpl(resourcesRepository);
    }

    /** One for the app, so that what a sync has it take is what every user of it sees. */
    @Provides
    @Singleton
    ConfigListManager provideConfigListManager(ConfigRepository configRepository) {
        return new ConfigListManager(configRepository);
    }

    /** One for the app, so that what a sync has it take is what every user of it sees. */
    @Provides
    @Singleton
    FormatListManager provideFormatListManager(FormatRepository formatRepository) {
        return new FormatListManager(formatRepository);
    }

    /**
     * A new use case per injection, yet all of them read through the one FormatListManager, so
     * every copy sees the same format list.
     */
    @Provides
    GetFormatsUseCase provideGetFormatsUseCase(FormatListManager formatListManager) {
        return new GetFormatsUseCase(formatListManager);
    }

    /**
     * FormatMatcher reaches the formats only through GetFormatsUseCase, so it follows whatever the
     * singleton manager holds.
     */
    @Provides
    FormatMatcher provideFormatMatcher(GetFormatsUseCase getFormatsUseCase) {
        return new FormatMatcher(getFormatsUseCase);
    }

    /**
     * Unlike the other resource use cases, this one takes the application as well as the config
     * manager.
     */
    @Provides
    GetIconUseCase provideGetIconUseCase(ConfigListManager configListManager, SensoricsApplication application) {
        return new GetIconUseCase(configListManager, application);
    }

    @Provides
    GetMainResourceUseCase provideGetMainResourceUseCase(ConfigListManager configListManager,
            SensoricsApplication application) {
        return new GetMainResourceUseCase(configListManager);
    }

    @Provides
    GetUseCaseResourceUseCase provideGetUseCaseResourceUseCase(ConfigListManager configListManager,
            SensoricsApplication application) {
        return new GetUseCaseResourceUseCase(configListManager);
    }
}

/*
 * Builds the resources part of the object graph by hand, calling the resource module's factory
 * provide methods in dependency order: Gson, then the resources repository, then the config
 * repository, then the config list manager. It then checks what the use cases built on that one
 * config list return for a known device type ("thermo_hygro") and an unknown one ("other"). The
 * known type gets its own icon, a main page titled "Climate" and a "Room climate" use case with
 * its two parameters. The unknown type falls back to the default icon and has no main page.
 */
package com.ralvinor.sensorics.domain.interactor.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.dagger.application.ResourcesModule;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideConfigListManagerFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideConfigRepositoryFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideGetIconUseCaseFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideGetMainResourceUseCaseFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideGetUseCaseResourceUseCaseFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideGsonFactory;
import com.ralvinor.sensorics.dagger.application.ResourcesModule_ProvideResourcesRepositoryFactory;
import com.ralvinor.sensorics.domain.ConfigListManager;
import com.ralvinor.sensorics.domain.model.UseCaseResource;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the pages show of a device type, from the bundled configs.json. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesUseCasesTest {
    private final SensoricsApplication app = (SensoricsApplication) RuntimeEnvironment.getApplication();
    private final ResourcesModule module = new ResourcesModule();
    /**
     * One config list manager serves every use case in a test. Its provider chain reads the
     * bundled config through the application, so the application must already exist when the field
     * is initialized, as it does under the Robolectric runner.
     */
    private final ConfigListManager configs = ResourcesModule_ProvideConfigListManagerFactory.provideConfigListManager(module,
            ResourcesModule_ProvideConfigRepositoryFactory.provideConfigRepository(module,
                    ResourcesModule_ProvideResourcesRepositoryFactory.provideResourcesRepository(module, app,
                            ResourcesModule_ProvideGsonFactory.provideGson(module))));

    @Test
    public void iconOfAKnownAndAnUnknownType() {
        GetIconUseCase icons = ResourcesModule_ProvideGetIconUseCaseFactory.provideGetIconUseCase(module, configs, app);
        // Robolectric's drawable shadow records the resource id a drawable was created from, so
        // comparing it with R.drawable ids shows which icon was chosen without comparing bitmaps.
        assertEquals(R.drawable.icon_thermometer, shadowOf(icons.execute("thermo_hygro")).getCreatedFromResId());
        assertEquals(R.drawable.icon_default, shadowOf(icons.execute("other")).getCreatedFromResId());
    }

    @Test
    public void devicePageAndUseCasePages() {
        GetMainResourceUseCase main = ResourcesModule_ProvideGetMainResourceUseCaseFactory.provideGetMainResourceUseCase(module, configs, app);
        assertEquals("Climate", main.execute("thermo_hygro").getTitle());
        // An unknown type yields null here, unlike the icon use case, which falls back to a
        // default drawable, so callers of this use case must check for null.
        assertNull(main.execute("other"));
        Map<String, List<UseCaseResource>> useCases = ResourcesModule_ProvideGetUseCaseResourceUseCaseFactory
                .provideGetUseCaseResourceUseCase(module, configs, app).execute();
        // The map is keyed by device type, and index 0 is the first use case listed for that type.
        UseCaseResource roomClimate = useCases.get("thermo_hygro").get(0);
        assertEquals("Room climate", roomClimate.getTitle());
        assertEquals(Arrays.asList("temperature", "humidity"), roomClimate.getParameters());
    }
}

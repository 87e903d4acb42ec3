package com.ralvinor.sensorics.dagger.application;

import static org.junit.Assert.assertEquals;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.FileStorage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 20: texts kept in the app's storage, and temporary copies to share beside them. */
@RunWith(RobolectricTestRunner.class)
public class DataModuleTest {
    @Test
    public void storedTextIsReadBackAndATempCopyLeavesItAlone() throws Exception {
        DataModule module = new DataModule();
        FileStorage storage = DataModule_ProvideFileStorageFactory.provideFileStorage(module,
                (SensoricsApplication) RuntimeEnvironment.getApplication());
        String text = "[{\"name\":\"Sauna ≥ 80 °C\"}]";

        DataModule_ProvideStoreTextUseCaseFactory.provideStoreTextUseCase(module,
                DataModule_ProvideStoreDataUseCaseFactory.provideStoreDataUseCase(module, storage))
                .execute("actions.json", text).blockingGet();
        File temp = DataModule_ProvideStoreTempTextUseCaseFactory.provideStoreTempTextUseCase(module,
                DataModule_ProvideStoreTempDataUseCaseFactory.provideStoreTempDataUseCase(module, storage))
                .execute("actions.json", "[]").blockingGet();

        File kept = new File(RuntimeEnvironment.getApplication().getFilesDir(), "actions.json");
        assertEquals(text, new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8));
        assertEquals("[]", new String(Files.readAllBytes(temp.toPath()), StandardCharsets.UTF_8));
    }
}

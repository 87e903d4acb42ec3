/*
 * Turns Android SharedPreferences into the app's Settings repository by passing the preferences
 * from its provider to DataModule on each get(), with the result checked for null.
 */
package com.ralvinor.sensorics.dagger.application;

import android.content.SharedPreferences;

import com.ralvinor.sensorics.domain.repository.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSettingsFactory implements Factory<Settings> {
  private final DataModule module;

  /**
   * Resolved per get() call; this class never caches the preferences or the Settings built from
   * them.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DataModule_ProvideSettingsFactory(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Settings get() {
    return provideSettings(module, sharedPreferencesProvider.get());
  }

  public static DataModule_ProvideSettingsFactory create(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataModule_ProvideSettingsFactory(module, sharedPreferencesProvider);
  }

  /**
   * Usable without a factory instance, and behaves like get() once the preferences are in hand.
   */
  public static Settings provideSettings(DataModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideSettings(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

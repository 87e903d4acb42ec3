/*
 * Produces a TextToSpeechPlayer by handing the application from the stored provider to
 * AppModule.provideTextToSpeechPlayer. Each get() resolves the application, calls the module, and
 * refuses a null result.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.ifttt.TextToSpeechPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTextToSpeechPlayerFactory implements Factory<TextToSpeechPlayer> {
  private final AppModule module;

  private final Provider<SensoricsApplication> sensoricsApplicationProvider;

  public AppModule_ProvideTextToSpeechPlayerFactory(AppModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    this.module = module;
    this.sensoricsApplicationProvider = sensoricsApplicationProvider;
  }

  @Override
  public TextToSpeechPlayer get() {
    // The application is resolved on every call, so the factory can be constructed before that
    // dependency is ready.
    return provideTextToSpeechPlayer(module, sensoricsApplicationProvider.get());
  }

  public static AppModule_ProvideTextToSpeechPlayerFactory create(AppModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    return new AppModule_ProvideTextToSpeechPlayerFactory(module, sensoricsApplicationProvider);
  }

  /**
   * Usable without a factory when the application is already at hand. A null player from the
   * module causes checkNotNull to throw a NullPointerException with the message below.
   */
  public static TextToSpeechPlayer provideTextToSpeechPlayer(AppModule instance,
      SensoricsApplication sensoricsApplication) {
    return Preconditions.checkNotNull(instance.provideTextToSpeechPlayer(sensoricsApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}

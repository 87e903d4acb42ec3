/*
 * Gives SensoricsApplication its worker factory and its Android injector. Two providers are stored
 * at construction. injectMembers reads each one once and writes the result into the application's
 * field through a static setter. The application must already exist before this runs, and both
 * fields stay null until injection finishes.
 */
package com.ralvinor.sensorics;

import com.ralvinor.sensorics.dagger.worker.GeneralWorkerFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets fields on the application object after it has been created, because the application is not
 * built through an injected constructor.
 */
public final class SensoricsApplication_MembersInjector implements MembersInjector<SensoricsApplication> {
  private final Provider<GeneralWorkerFactory> workerFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Stores both providers without calling them.
   */
  public SensoricsApplication_MembersInjector(
      Provider<GeneralWorkerFactory> workerFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SensoricsApplication> create(
      Provider<GeneralWorkerFactory> workerFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new SensoricsApplication_MembersInjector(workerFactoryProvider, dispatchingAndroidInjectorProvider);
  }

  /**
   * The worker factory is assigned before the dispatching injector. Calling this again replaces
   * both fields with fresh results from the providers.
   */
  @Override
  public void injectMembers(SensoricsApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectWorkerFactory(SensoricsApplication instance,
      GeneralWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  /**
   * The field is typed to inject any Object, so the application can dispatch injection for any
   * target type the injector supports.
   */
  public static void injectDispatchingAndroidInjector(SensoricsApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}

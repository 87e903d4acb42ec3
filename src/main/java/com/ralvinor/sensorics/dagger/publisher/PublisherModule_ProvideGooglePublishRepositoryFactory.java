/*
 * Builds a GooglePublishRepository on request by passing a SensoricsDatabase and a
 * GooglePublishDataMapper to PublisherModule's provider method. The constructor and create only
 * store the module and the two Providers. get() resolves both Providers at call time and sends the
 * results through the static provideGooglePublishRepository, which also rejects a null result.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.data.mapper.GooglePublishDataMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.domain.ifttt.publish.GooglePublishRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideGooglePublishRepositoryFactory implements Factory<GooglePublishRepository> {
  private final PublisherModule module;

  private final Provider<SensoricsDatabase> sensoricsDatabaseProvider;

  private final Provider<GooglePublishDataMapper> googlePublishDataMapperProvider;

  public PublisherModule_ProvideGooglePublishRepositoryFactory(PublisherModule module,
      Provider<SensoricsDatabase> sensoricsDatabaseProvider,
      Provider<GooglePublishDataMapper> googlePublishDataMapperProvider) {
    this.module = module;
    this.sensoricsDatabaseProvider = sensoricsDatabaseProvider;
    this.googlePublishDataMapperProvider = googlePublishDataMapperProvider;
  }

  @Override
  public GooglePublishRepository get() {
    // Both Providers are queried on every call, the database before the mapper because Java
    // evaluates arguments left to right. Nothing is cached here, so each call runs the module
    // method again.
    return provideGooglePublishRepository(module, sensoricsDatabaseProvider.get(), googlePublishDataMapperProvider.get());
  }

  public static PublisherModule_ProvideGooglePublishRepositoryFactory create(
      PublisherModule module, Provider<SensoricsDatabase> sensoricsDatabaseProvider,
      Provider<GooglePublishDataMapper> googlePublishDataMapperProvider) {
    return new PublisherModule_ProvideGooglePublishRepositoryFactory(module, sensoricsDatabaseProvider, googlePublishDataMapperProvider);
  }

  public static GooglePublishRepository provideGooglePublishRepository(PublisherModule instance,
      SensoricsDatabase sensoricsDatabase, GooglePublishDataMapper googlePublishDataMapper) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null repository.
    return Preconditions.checkNotNull(instance.provideGooglePublishRepository(sensoricsDatabase, googlePublishDataMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

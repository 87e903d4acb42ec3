/*
 * Assembles a RestPublishRepository from a SensoricsDatabase and three REST data mappers by
 * delegating to PublisherModule. The constructor and create only record the module and four
 * Providers. get() resolves all four Providers in argument order and passes them, with the module,
 * to the static provideRESTPublishRepository. That method calls the module and turns a null return
 * into a NullPointerException.
 */
package com.ralvinor.sensorics.dagger.publisher;

import com.ralvinor.sensorics.data.mapper.RestHeaderDataMapper;
import com.ralvinor.sensorics.data.mapper.RestHttpGetParamDataMapper;
import com.ralvinor.sensorics.data.mapper.RestPublishDataMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideRESTPublishRepositoryFactory implements Factory<RestPublishRepository> {
  private final PublisherModule module;

  private final Provider<SensoricsDatabase> sensoricsDatabaseProvider;

  /**
   * Three mapper Providers are kept alongside the database Provider. Their field order matches the
   * parameter order of the module's provider method, which get() depends on when it passes them
   * along.
   */
  private final Provider<RestPublishDataMapper> restPublishDataMapperProvider;

  private final Provider<RestHeaderDataMapper> restHeaderDataMapperProvider;

  private final Provider<RestHttpGetParamDataMapper> restHttpGetParamDataMapperProvider;

  public PublisherModule_ProvideRESTPublishRepositoryFactory(PublisherModule module,
      Provider<SensoricsDatabase> sensoricsDatabaseProvider,
      Provider<RestPublishDataMapper> restPublishDataMapperProvider,
      Provider<RestHeaderDataMapper> restHeaderDataMapperProvider,
      Provider<RestHttpGetParamDataMapper> restHttpGetParamDataMapperProvider) {
    this.module = module;
    this.sensoricsDatabaseProvider = sensoricsDatabaseProvider;
    this.restPublishDataMapperProvider = restPublishDataMapperProvider;
    this.restHeaderDataMapperProvider = restHeaderDataMapperProvider;
    this.restHttpGetParamDataMapperProvider = restHttpGetParamDataMapperProvider;
  }

  @Override
  public RestPublishRepository get() {
    // The Providers are resolved left to right: database, publish mapper, header mapper, then
    // GET-parameter mapper. They are resolved anew on every call, so a Provider that builds new
    // objects yields a different graph each time.
    return provideRESTPublishRepository(module, sensoricsDatabaseProvider.get(), restPublishDataMapperProvider.get(), restHeaderDataMapperProvider.get(), restHttpGetParamDataMapperProvider.get());
  }

  public static PublisherModule_ProvideRESTPublishRepositoryFactory create(
      PublisherModule module, Provider<SensoricsDatabase> sensoricsDatabaseProvider,
      Provider<RestPublishDataMapper> restPublishDataMapperProvider,
      Provider<RestHeaderDataMapper> restHeaderDataMapperProvider,
      Provider<RestHttpGetParamDataMapper> restHttpGetParamDataMapperProvider) {
    // This stores the same five references as the constructor and does nothing else. No Provider
    // is resolved until get() runs.
    return new PublisherModule_ProvideRESTPublishRepositoryFactory(module, sensoricsDatabaseProvider, restPublishDataMapperProvider, restHeaderDataMapperProvider, restHttpGetParamDataMapperProvider);
  }

  public static RestPublishRepository provideRESTPublishRepository(PublisherModule instance,
      SensoricsDatabase sensoricsDatabase, RestPublishDataMapper restPublishDataMapper,
      RestHeaderDataMapper restHeaderDataMapper,
      RestHttpGetParamDataMapper restHttpGetParamDataMapper) {
    // The four dependencies must be passed in the module method's own order, since the header and
    // GET-parameter mappers are distinct types but sit next to each other. A null result raises a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideRESTPublishRepository(sensoricsDatabase, restPublishDataMapper, restHeaderDataMapper, restHttpGetParamDataMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a PublishListActivity with the DispatchingAndroidInjector that its
 * DaggerAppCompatActivity base expects, and injects only that one base-class field.
 */
package com.ralvinor.sensorics.ui.settings.publishers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PublishListActivity_MembersInjector implements MembersInjector<PublishListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public PublishListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<PublishListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new PublishListActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(PublishListActivity instance) {
    // The provider is queried on every call, so each activity instance receives whatever the
    // provider returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

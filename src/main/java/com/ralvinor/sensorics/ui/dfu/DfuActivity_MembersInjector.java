/*
 * Injects the one dependency a DfuActivity receives here, its Android injector, by reading the
 * provider on each injectMembers call and passing the value to the base DaggerAppCompatActivity
 * injector.
 */
package com.ralvinor.sensorics.ui.dfu;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DfuActivity_MembersInjector implements MembersInjector<DfuActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DfuActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DfuActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DfuActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DfuActivity instance) {
    // The activity declares no injected fields of its own, so the inherited androidInjector is the
    // only field this call sets.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

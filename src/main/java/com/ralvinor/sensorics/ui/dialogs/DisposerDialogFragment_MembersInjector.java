/*
 * Injects a DisposerDialogFragment with its Android injector only: on each injectMembers call the
 * value is read from the stored provider and handed to the base DaggerAppCompatDialogFragment
 * injector.
 */
package com.ralvinor.sensorics.ui.dialogs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DisposerDialogFragment_MembersInjector implements MembersInjector<DisposerDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DisposerDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DisposerDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DisposerDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DisposerDialogFragment instance) {
    // No subclass fields are set, so everything beyond the inherited androidInjector has to come
    // from somewhere other than this injector.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}

/*
 * Maps SavedDevicesFragment to the factory of a per-injection subcomponent, so dagger.android can
 * fill that fragment's injected members.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.dagger.application.FragmentScope;
import com.ralvinor.sensorics.ui.devices.SavedDevicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentsModule_BindSavedDevicesFragment.SavedDevicesFragmentSubcomponent.class)
public abstract class MainActivityFragmentsModule_BindSavedDevicesFragment {
  private MainActivityFragmentsModule_BindSavedDevicesFragment() {}

  /**
   * Entry in the class-to-injector-factory map; the key is the exact SavedDevicesFragment class,
   * so a different class needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedDevicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SavedDevicesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SavedDevicesFragmentSubcomponent extends AndroidInjector<SavedDevicesFragment> {
    /**
     * Dagger implements this factory; its create takes the fragment and returns a subcomponent
     * whose inject fills that fragment's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedDevicesFragment> {}
  }
}

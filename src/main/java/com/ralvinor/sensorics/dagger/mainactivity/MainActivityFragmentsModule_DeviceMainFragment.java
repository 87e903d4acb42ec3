/*
 * Provides injection for DeviceMainFragment by putting its subcomponent's factory into the
 * class-keyed map that dagger.android consults.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.dagger.application.FragmentScope;
import com.ralvinor.sensorics.ui.device_main.DeviceMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentsModule_DeviceMainFragment.DeviceMainFragmentSubcomponent.class)
public abstract class MainActivityFragmentsModule_DeviceMainFragment {
  private MainActivityFragmentsModule_DeviceMainFragment() {}

  /**
   * Map key is DeviceMainFragment.class; the value is the factory Dagger generates for the nested
   * Factory interface.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceMainFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent is created per injection, and FragmentScope limits scoped objects to that
   * instance.
   */
  @FragmentScope
  @Subcomponent
  public interface DeviceMainFragmentSubcomponent extends AndroidInjector<DeviceMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceMainFragment> {}
  }
}

/*
 * Registers DashboardFragment with dagger.android, so injecting a DashboardFragment instance runs
 * through its own DashboardFragmentSubcomponent, whose factory is placed in the class-keyed
 * injector map below.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.dagger.application.FragmentScope;
import com.ralvinor.sensorics.ui.dashboard.DashboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentsModule_BindDashboardFragment.DashboardFragmentSubcomponent.class)
public abstract class MainActivityFragmentsModule_BindDashboardFragment {
  private MainActivityFragmentsModule_BindDashboardFragment() {}

  /**
   * Contributes one map entry keyed by DashboardFragment.class, with the subcomponent factory as
   * its value; an injector looking up this class finds the factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(DashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardFragment> {}
  }
}

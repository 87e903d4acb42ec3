/*
 * Makes ScannedDevicesDialog injectable through dagger.android by binding its class to a
 * subcomponent factory in the injector map.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.dagger.application.FragmentScope;
import com.ralvinor.sensorics.ui.dialogs.ScannedDevicesDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentsModule_BindScannedDevicesDialog.ScannedDevicesDialogSubcomponent.class)
public abstract class MainActivityFragmentsModule_BindScannedDevicesDialog {
  private MainActivityFragmentsModule_BindScannedDevicesDialog() {}

  /**
   * Keyed by ScannedDevicesDialog.class; the parent component can build this subcomponent because
   * the module's annotation names it in subcomponents.
   */
  @Binds
  @IntoMap
  @ClassKey(ScannedDevicesDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScannedDevicesDialogSubcomponent.Factory builder);

  /**
   * Each instance is FragmentScope-bound, so objects scoped this way are shared only by the single
   * dialog this subcomponent injects.
   */
  @FragmentScope
  @Subcomponent
  public interface ScannedDevicesDialogSubcomponent extends AndroidInjector<ScannedDevicesDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScannedDevicesDialog> {}
  }
}

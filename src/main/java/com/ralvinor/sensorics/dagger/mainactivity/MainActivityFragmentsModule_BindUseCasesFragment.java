/*
 * Connects UseCasesFragment to dagger.android: its class becomes a key in the injector map,
 * pointing at the factory for its subcomponent.
 */
package com.ralvinor.sensorics.dagger.mainactivity;

import com.ralvinor.sensorics.dagger.application.FragmentScope;
import com.ralvinor.sensorics.ui.UseCasesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentsModule_BindUseCasesFragment.UseCasesFragmentSubcomponent.class)
public abstract class MainActivityFragmentsModule_BindUseCasesFragment {
  private MainActivityFragmentsModule_BindUseCasesFragment() {}

  /**
   * The subcomponent factory is exposed as a map value keyed by UseCasesFragment.class, used when
   * such a fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(UseCasesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UseCasesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface UseCasesFragmentSubcomponent extends AndroidInjector<UseCasesFragment> {
    /**
     * create receives the UseCasesFragment instance and yields a subcomponent whose inject targets
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UseCasesFragment> {}
  }
}

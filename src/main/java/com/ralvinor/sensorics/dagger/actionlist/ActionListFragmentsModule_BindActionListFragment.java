/*
 * Registers the factory of a fragment-scoped subcomponent that injects ActionListFragment, keyed
 * by the ActionListFragment class in Dagger's Android injector map.
 */
package com.ralvinor.sensorics.dagger.actionlist;

import com.ralvinor.sensorics.dagger.application.FragmentScope;
import com.ralvinor.sensorics.ui.ActionListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActionListFragmentsModule_BindActionListFragment.ActionListFragmentSubcomponent.class)
public abstract class ActionListFragmentsModule_BindActionListFragment {
  private ActionListFragmentsModule_BindActionListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ActionListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActionListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ActionListFragmentSubcomponent extends AndroidInjector<ActionListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActionListFragment> {}
  }
}

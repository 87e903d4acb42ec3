/*
 * Registers the factory of a fragment-scoped subcomponent in Dagger's map of AndroidInjector
 * factories, under the PublishListFragment class key. A PublishListFragment is then injected by
 * looking up its own class in that map. The private constructor blocks instantiation, so the class
 * only carries binding annotations.
 */
package com.ralvinor.sensorics.dagger.publishlist;

import com.ralvinor.sensorics.dagger.application.FragmentScope;
import com.ralvinor.sensorics.ui.settings.publishers.PublishListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PublishListFragmentsModule_BindPublishListFragment.PublishListFragmentSubcomponent.class
)
public abstract class PublishListFragmentsModule_BindPublishListFragment {
  private PublishListFragmentsModule_BindPublishListFragment() {}

  @Binds
  @ClassKey(PublishListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublishListFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a fresh subcomponent through this Factory, so FragmentScope bindings are
   * shared only within one fragment's graph.
   */
  @FragmentScope
  @Subcomponent
  public interface PublishListFragmentSubcomponent extends AndroidInjector<PublishListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublishListFragment> {}
  }
}

/*
 * Gives ActionListFragment its own injector, a child of the ActionListActivity subcomponent. The
 * fragment therefore sees the activity's action and device bindings, and keeps FragmentScope
 * bindings once per injection.
 */
package com.ralvinor.sensorics.dagger.actionlist;

import com.ralvinor.sensorics.dagger.application.FragmentScope;
import com.ralvinor.sensorics.ui.ActionListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Dagger includes each ActionListFragmentsModule_Bind* module by the name of its method here. */
@Module
public abstract class ActionListFragmentsModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract ActionListFragment bindActionListFragment();
}

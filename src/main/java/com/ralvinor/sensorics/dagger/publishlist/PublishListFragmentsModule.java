/*
 * Registers PublishListFragment for dagger-android injection through a subcomponent made for this
 * method.
 */
package com.ralvinor.sensorics.dagger.publishlist;

import com.ralvinor.sensorics.dagger.application.FragmentScope;
import com.ralvinor.sensorics.ui.settings.publishers.PublishListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Dagger includes each PublishListFragmentsModule_Bind* module by the name of its method here. */
@Module
public abstract class PublishListFragmentsModule {
    /**
     * FragmentScope here scopes that subcomponent, so its scoped bindings last one fragment
     * injection.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract PublishListFragment bindPublishListFragment();
}

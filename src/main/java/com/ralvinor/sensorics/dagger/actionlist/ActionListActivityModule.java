package com.ralvinor.sensorics.dagger.actionlist;

import dagger.Module;

/** ActionListActivity itself needs nothing beyond ActionModule; its fragment is bound in ActionListFragmentsModule. */
@Module
public class ActionListActivityModule {
}

/*
 * Hosts the action list screen. On first creation it places a new ActionListFragment in the
 * container. After recreation, savedInstanceState is non-null and the restored fragment stays, so
 * no second copy is added.
 */
package com.ralvinor.sensorics.ui;

import android.os.Bundle;

import com.ralvinor.sensorics.R;

import dagger.android.support.DaggerAppCompatActivity;

/** Holds ActionListFragment, the user's actions. */
public class ActionListActivity extends DaggerAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_list);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.action_list_container, new ActionListFragment())
                    .commit();
        }
    }
}

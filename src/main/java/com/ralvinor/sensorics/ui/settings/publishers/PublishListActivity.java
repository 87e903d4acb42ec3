/*
 * Shows PublishListFragment in R.id.publish_list_container.
 */
package com.ralvinor.sensorics.ui.settings.publishers;

import android.os.Bundle;

import com.ralvinor.sensorics.R;

import dagger.android.support.DaggerAppCompatActivity;

/** Holds PublishListFragment, the user's publishers. */
public class PublishListActivity extends DaggerAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_list);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // placed only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.publish_list_container, new PublishListFragment())
                    .commit();
        }
    }
}

/*
 * Gives dialog subclasses one CompositeDisposable that is cleared in onDestroy, so subscriptions
 * added while the dialog lives end with it.
 */
package com.ralvinor.sensorics.ui.dialogs;

import dagger.android.support.DaggerAppCompatDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

/** A dialog whose subscriptions end with it. */
public abstract class DisposerDialogFragment extends DaggerAppCompatDialogFragment {
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onDestroy() {
        // clear, unlike dispose, leaves the container usable, so subscriptions added later still
        // run.
        disposables.clear();
        super.onDestroy();
    }
}

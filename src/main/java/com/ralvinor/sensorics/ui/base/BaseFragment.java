/*
 * Base for the main screen's pages, giving them access to MainActivity, a helper that ties
 * subscriptions to MainActivity's scanning state, and small text-row helpers. All subscriptions a
 * page adds go into one composite that is cleared when its view is destroyed.
 */
package com.ralvinor.sensorics.ui.base;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Supplier;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.ui.MainActivity;

import dagger.android.support.DaggerFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** A page of the main screen: its subscriptions end with its view. */
public abstract class BaseFragment extends DaggerFragment {
    /**
     * Cleared rather than disposed in onDestroyView, so the same composite accepts new
     * subscriptions when the view is created again.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    protected MainActivity main() {
        return (MainActivity) requireActivity();
    }

    /** Subscribes (follow) while the main screen scans, again at each start, until the view goes. */
    protected void whileScanning(Supplier<Disposable> follow) {
        // Each call gets its own inner composite, so a change in scanning drops only that call's
        // previous subscription. Nesting it in disposables also ends it with the view.
        CompositeDisposable following = new CompositeDisposable();
        disposables.add(following);
        // The view's lifecycle owner makes the observer stop when the view goes. LiveData then
        // sends the current value again at each start, which resubscribes if scanning is still on.
        main().getScanning().observe(getViewLifecycleOwner(), scanning -> {
            following.clear();
            if (scanning) {
                following.add(follow.get());
            }
        });
    }

    /** "name (address)", or the address alone when the device has no name. */
    protected String title(String name, String macAddress) {
        return name == null || name.isEmpty() ? macAddress : getString(R.string.device_title, name, macAddress);
    }

    /** Adds a line of text to a list. */
    protected TextView addText(LinearLayout list, CharSequence text, boolean bold) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        // Padding is in pixels. A bold line gets 24 above, so it stands apart as a heading over
        // the lines that follow it.
        view.setPadding(0, bold ? 24 : 4, 0, 4);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        list.addView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing before super ends every page subscription while the view is still being torn
        // down.
        disposables.clear();
        super.onDestroyView();
    }
}

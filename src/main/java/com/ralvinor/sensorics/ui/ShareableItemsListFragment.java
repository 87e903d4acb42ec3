/*
 * Adds export and import menu items to a list screen. Export writes the subclass's JSON first to a
 * kept file named fileName, then to a temporary file, and shares that file through a FileProvider
 * content URI. Import lets the user pick a JSON document, reads its text and passes it to
 * importItems. Work runs on the io scheduler, and results and toasts come back on the main thread.
 * The subclass shares the same disposables, which are cleared in onDestroy.
 */
package com.ralvinor.sensorics.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.interactor.data.ReadTextUseCase;
import com.ralvinor.sensorics.domain.interactor.data.StoreTempTextUseCase;
import com.ralvinor.sensorics.domain.interactor.data.StoreTextUseCase;

import dagger.android.support.DaggerFragment;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * A list whose items the user exports (a copy kept in the app's files, another shared as a JSON
 * file) and imports from a JSON file they pick. The subclass gives its items as JSON and takes
 * imported JSON.
 */
public abstract class ShareableItemsListFragment extends DaggerFragment {
    /** The FileProvider (see the manifest) that shares FileStorage's temporary files. */
    public static final String FILE_PROVIDER_AUTHORITY = "com.ralvinor.sensorics.fileprovider";

    @Inject
    StoreTextUseCase storeTextUseCase;

    @Inject
    StoreTempTextUseCase storeTempTextUseCase;

    @Inject
    ReadTextUseCase readTextUseCase;

    protected final CompositeDisposable disposables = new CompositeDisposable();
    private final String fileName;
    /**
     * Registered in a field initializer, so it happens during construction, before onCreate, as
     * registerForActivityResult requires. The picker's Uri, or null on cancel, goes to importFrom.
     */
    private final ActivityResultLauncher<String[]> importLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::importFrom);

    /** @param fileName the name of the exported file, e.g. "actions.json" */
    protected ShareableItemsListFragment(String fileName) {
        this.fileName = fileName;
    }

    /** The list's items as JSON text. */
    protected abstract String getItemsAsJson();

    /** Adds the items of an imported JSON text; runs off the main thread. */
    protected abstract Completable importItems(String json);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu is never called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.shareable_items, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_export) {
            export();
        } else if (item.getItemId() == R.id.menu_import) {
            // The picker shows only documents of this MIME type.
            importLauncher.launch(new String[] { "application/json" });
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void export() {
        // Read on the calling thread before any io work starts.
        String json = getItemsAsJson();
        // The same json goes to both files, and the kept copy must succeed before the temporary
        // one is written. An error in either store, or in building the URI, shows export_failed
        // and nothing is shared.
        disposables.add(storeTextUseCase.execute(fileName, json)
                .flatMap(kept -> storeTempTextUseCase.execute(fileName, json))
                .map(file -> FileProvider.getUriForFile(requireContext(), FILE_PROVIDER_AUTHORITY, file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                    // The read-URI flag lets the chosen app open the content URI.
                    Intent share = new Intent(Intent.ACTION_SEND).setType("application/json")
                            .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, getString(R.string.export_title)));
                }, error -> toast(R.string.export_failed)));
    }

    private void importFrom(Uri uri) {
        // Null means the user cancelled the picker.
        if (uri == null) {
            return;
        }
        // import_done appears only after every item has been added. Any error in reading or
        // importing shows import_failed, and items added before the error stay.
        disposables.add(readTextUseCase.execute(uri)
                .flatMapCompletable(this::importItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> toast(R.string.import_done), error -> toast(R.string.import_failed)));
    }

    private void toast(int message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Cancels any export or import still running, together with the subclass's subscriptions
        // in the same container.
        disposables.clear();
        super.onDestroy();
    }
}

/*
 * Drives the contextual action bar of a media picker fragment during multi-selection. Creating the
 * mode adds one always-shown confirm item. Each prepare pass retitles the bar from the fragment's
 * selectedMedia and shows the confirm item only when something is selected. Destroying the mode
 * clears the selection, drops the fragment's reference to the mode and refreshes the gallery
 * adapter. The confirm item is kept in a field so onPrepareActionMode can toggle it, which relies
 * on onCreateActionMode having run first.
 */
package app.payments.transactiondetails;

import android.app.Activity;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;

import com.pelnerio.R;
import com.lanvedor.gallery.MediaGalleryFragmentBase;
import com.pelnerio.gallerypicker.MediaPickerFragment;

public class MediaPickerActionModeCallback implements ActionModeCallback {
    public MenuItem confirmItem;
    public final MediaPickerFragment fragment;

    public MediaPickerActionModeCallback(MediaPickerFragment mediaPickerFragment) {
        this.fragment = mediaPickerFragment;
    }

    @Override
    public boolean onActionItemClicked(ActionModeWrapper actionMode, MenuItem menuItem) {
        // Item id 0 is the confirm item added in onCreateActionMode. Clicking it hands the current
        // selection to finishSelection.
        if (menuItem.getItemId() == 0) {
            MediaPickerFragment mediaPickerFragment = this.fragment;
            mediaPickerFragment.finishSelection(mediaPickerFragment.selectedMedia);
        }
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionModeWrapper actionMode, Menu menu) {
        // The id 0 given here must match the id tested in onActionItemClicked.
        this.confirmItem = menu.add(Menu.NONE, 0, Menu.NONE,
                this.fragment.strings.getString(R.string.ok));
        this.confirmItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        if (Build.VERSION.SDK_INT >= 21) {
            Activity activity = this.fragment.getHostActivity();
            AssertUtils.checkNotNull(activity);
            activity.getWindow();
            ResourceUtils.getColor(this.fragment.getHostActivity(), R.color.primary_dark);
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionModeWrapper actionMode) {
        // The selection and the fragment's mode reference are cleared before the adapter
        // refreshes, so items are redrawn against an empty selection.
        this.fragment.selectedMedia.clear();
        this.fragment.actionMode = null;
        ((MediaGalleryFragmentBase) this.fragment).galleryAdapter.refreshItems();
        if (Build.VERSION.SDK_INT >= 21) {
            Activity activity = this.fragment.getHostActivity();
            AssertUtils.checkNotNull(activity);
            activity.getWindow();
            ResourceUtils.getColor(this.fragment.getHostActivity(), android.R.color.black);
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionModeWrapper actionMode, Menu menu) {
        // An empty selection shows the generic title. Otherwise the count is passed both as the
        // plural quantity and as the format argument, so 3 selected items pick the plural form for
        // 3 and print 3.
        if (this.fragment.selectedMedia.isEmpty()) {
            actionMode.setTitle(this.fragment.strings.getString(R.string.select_multiple_title));
        } else {
            MediaPickerFragment mediaPickerFragment = this.fragment;
            actionMode.setTitle(
                    mediaPickerFragment.strings.getQuantityString(
                            R.plurals.n_selected,
                            mediaPickerFragment.selectedMedia.size(),
                            this.fragment.selectedMedia.size()
                    )
            );
        }
        // The confirm item is hidden while nothing is selected.
        this.confirmItem.setVisible(!this.fragment.selectedMedia.isEmpty());
        return true;
    }
}

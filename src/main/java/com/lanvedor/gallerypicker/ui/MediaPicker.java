package com.lanvedor.gallerypicker.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;

import androidx.appcompat.view.ActionMode;

import java.util.ArrayList;
import java.util.List;

import X._0B2;
import X.ActivityBase;

import com.pelnerio.gallerypicker.MediaPreviewActivity;

import common.PickResultBuilder;

/**
 * Picks photos and videos from the device: a tap previews one item (request 1); a long press starts
 * the selection action mode, in which taps check items and the mode's "done" previews all checked
 * ones (request 36). The preview ({@link MediaPreviewActivity}) returns the pick.
 */
public class MediaPicker extends ActivityBase {
    /** The listed media, in grid order. */
    public final List<Uri> mediaUris = new ArrayList<>();
    public GridView gridView;
    /** The selection action mode while it is shown, else null. */
    public ActionMode selectionMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gridView = new GridView(this);
        gridView.setNumColumns(3);
        // Multiple choice lets the grid hold the checked items while the selection mode is on.
        gridView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        gridView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, loadMedia()));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (selectionMode == null) {
                // In multiple-choice mode a tap toggles the item's check before this listener
                // runs. Unchecking it here keeps the grid clean outside the selection mode.
                gridView.setItemChecked(position, false);
                preview(java.util.Collections.singletonList(mediaUris.get(position)), 1);
            }
        });
        gridView.setOnItemLongClickListener((parent, view, position, id) -> {
            if (selectionMode == null) {
                // A long press during the mode only checks the item. Outside the mode it first
                // starts the mode, so the pressed item becomes the first one checked.
                startSupportActionMode(new SelectionCallback());
            }
            gridView.setItemChecked(position, true);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        setContentView(gridView);
    }

    /** The device's images and videos, newest first, as their display names; fills mediaUris in the same order. */
    public List<String> loadMedia() {
        List<String> names = new ArrayList<>();
        // Cleared first so that names and uris stay index-aligned on every reload.
        mediaUris.clear();
        Uri files = MediaStore.Files.getContentUri("external");
        String[] columns = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME};
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                + "," + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        try (Cursor cursor = getContentResolver().query(files, columns, selection, null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            // A null cursor leaves both lists empty.
            while (cursor != null && cursor.moveToNext()) {
                mediaUris.add(Uri.withAppendedPath(files, String.valueOf(cursor.getLong(0))));
                names.add(cursor.getString(1));
            }
        } catch (SecurityException e) {
            // No permission to read the device's media: the grid stays empty.
        }
        return names;
    }

    /** The selection action mode started (subclasses style the screen for it). */
    public void Bbk(_0B2 mode) {
        selectionMode = mode.mode;
    }

    @Override
    public void onSupportActionModeStarted(ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        Bbk(new _0B2(mode));
    }

    @Override
    public void onSupportActionModeFinished(ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        // Cleared after the mode ends so that taps go back to previewing single items.
        selectionMode = null;
    }

    /** Returns the media to the caller and closes the picker. */
    public void returnMedia(List<Uri> picked) {
        setResult(RESULT_OK, new PickResultBuilder().build(picked));
        finish();
    }

    /** Opens the preview of the media for the request; its result comes back to onActivityResult. */
    public void preview(List<Uri> media, int request) {
        startActivityForResult(new Intent(this, MediaPreviewActivity.class).putParcelableArrayListExtra(MediaPreviewActivity.EXTRA_URIS, new ArrayList<>(media)), request);
    }

    /** The selection mode: its "done" item previews the checked media. */
    private final class SelectionCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            menu.add(Menu.NONE, android.R.id.button1, Menu.NONE, android.R.string.ok);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // False: the menu is never changed after it is created.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            List<Uri> picked = new ArrayList<>();
            for (int i = 0; i < mediaUris.size(); i++) {
                if (gridView.isItemChecked(i)) {
                    picked.add(mediaUris.get(i));
                }
            }
            // With nothing checked, no preview opens, but the mode still finishes.
            if (!picked.isEmpty()) {
                preview(picked, 36);
            }
            // Finishing the mode runs onDestroyActionMode, which clears the checks; picked has
            // already been collected by then.
            mode.finish();
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            gridView.clearChoices();
            // Redraws the visible rows so that the cleared checks show.
            gridView.invalidateViews();
        }
    }
}

package com.lanvedor.gallery.ui.selectedmedia;

import X.MediaItem;
import X.OwnerActions;
import X.SelectedMediaStripAdapter;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.lanvedor.gallerypicker.ui.MediaPicker;
import com.lanvedor.mediacomposer.viewmodel.SelectedMediaViewModel;

import common.PickResultBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The selected-media strip's actions: 20 shows a new selection (the map of uri to item) in the
 * strip; 46, its done button, returns the selected media's uris to the caller and closes the picker.
 */
final class SelectedMediaStripFragmentActions {
    static {
        OwnerActions.register(SelectedMediaStripFragment.class.getName(), (owner, index, value) -> {
            SelectedMediaStripFragment fragment = (SelectedMediaStripFragment) owner;
            switch (index) {
                case 20:
                    showSelection(fragment, value);
                    break;
                case 46:
                    returnSelection(fragment);
                    break;
                default:
                    // An unknown index throws, so a misrouted action shows up at once instead of
                    // doing nothing.
                    throw new IllegalStateException("no action " + index + " for the selected-media strip");
            }
        });
    }

    private SelectedMediaStripFragmentActions() {
    }

    /** Shows the selection's items in the fragment's list. */
    static void showSelection(SelectedMediaFragmentBase fragment, Object selection) {
        ((SelectedMediaStripAdapter) fragment.getMediaAdapter()).setItems(((Map<?, ?>) selection).values());
    }

    /** Hands the selected uris back: through the picker when it hosts the strip, else as the activity's result. */
    static void returnSelection(SelectedMediaFragmentBase fragment) {
        Map<?, ?> selection = (Map<?, ?>) ((SelectedMediaViewModel) fragment.selectedMediaViewModel.getValue()).selection.getValue();
        // The uris follow the selection map's iteration order. An empty selection still returns,
        // with an empty list.
        List<Uri> uris = new ArrayList<>();
        for (Object item : selection.values()) {
            uris.add(((MediaItem) item).getUri());
        }
        FragmentActivity activity = fragment.requireActivity();
        // Inside the picker, returnMedia sets the result and finishes. Any other host gets the
        // same result built here.
        if (activity instanceof MediaPicker) {
            ((MediaPicker) activity).returnMedia(uris);
        } else {
            // The result is set before finish so that the caller receives the uris.
            activity.setResult(Activity.RESULT_OK, new PickResultBuilder().build(uris));
            activity.finish();
        }
    }
}

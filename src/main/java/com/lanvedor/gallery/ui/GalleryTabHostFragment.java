package com.lanvedor.gallery.ui;

import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.base.WaFragment;
import com.lanvedor.mediacomposer.viewmodel.SelectedMediaViewModel;

/**
 * The gallery's tab host. Its tabs share one selection: the SelectedMediaViewModel that the
 * hosting activity keeps in its view-model store.
 */
public class GalleryTabHostFragment extends WaFragment {

    /** The selection shared by the gallery's tabs (the activity's SelectedMediaViewModel). */
    public static SelectedMediaViewModel getSelectedMediaViewModel(GalleryTabHostFragment fragment) {
        return new ViewModelProvider(fragment.requireActivity()).get(SelectedMediaViewModel.class);
    }
}

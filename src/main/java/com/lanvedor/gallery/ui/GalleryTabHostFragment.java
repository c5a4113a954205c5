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
        // This is scoped to the activity, so every tab of that activity gets the same instance.
        return new ViewModelProvider(fragment.requireActivity()).get(SelectedMediaViewModel.class);
    }

    /** The view model shared with the tabs: the activity's GalleryViewModel, made on first use. */
    public final kotlin.Lazy<X.GalleryViewModel> viewModelProvider =
        kotlin.LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(X.GalleryViewModel.class));

    /** The latest value of each stream the tab host follows, by the stream's number. */
    public final java.util.Map<Integer, Object> streamValues = new java.util.LinkedHashMap<>();

    /** The tab host's own view model. */
    public static X.GalleryViewModel viewModelOf(GalleryTabHostFragment fragment) {
        // This is scoped to the fragment, so it is a different instance from viewModelProvider's,
        // which is scoped to the activity.
        return new ViewModelProvider(fragment).get(X.GalleryViewModel.class);
    }

    /** Keeps a stream's new value for the tab host. */
    public void onStreamValue(int stream, Object value) {
        // A later value replaces the earlier one; the map keeps streams in the order they were
        // first seen.
        streamValues.put(stream, value);
    }
}

package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** The selection state of the gallery's host, when the host keeps one (null otherwise). */
public final class SelectionStateInitializer implements kotlin.jvm.functions.Function0<SelectionState> {
    private final MediaGalleryFragmentBase fragment;

    public SelectionStateInitializer(MediaGalleryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public SelectionState invoke() {
        // getActivity is null when the fragment is detached; instanceof then fails and null is
        // returned, as for a host without a selection.
        Object host = fragment.getActivity();
        return host instanceof SelectionState ? (SelectionState) host : null;
    }
}

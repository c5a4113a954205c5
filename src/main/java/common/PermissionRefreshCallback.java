/*
 * The partial-access answer itself is ignored, and the gallery only re-checks its empty state.
 */
package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** Takes the partial-access answer: the gallery's empty state is checked again. */
public final class PermissionRefreshCallback implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    private final MediaGalleryFragmentBase fragment;

    public PermissionRefreshCallback(MediaGalleryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(Boolean partial) {
        // Does nothing once the fragment has no view, for example when the answer arrives after
        // the view is destroyed.
        if (fragment.getView() != null) {
            fragment.refreshEmptyState();
        }
        return kotlin.Unit.INSTANCE;
    }
}

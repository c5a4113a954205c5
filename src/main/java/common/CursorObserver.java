package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** Follows the gallery view model's prompts: a new media list is shown by the fragment. */
public final class CursorObserver implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    private final MediaGalleryFragmentBase fragment;

    public CursorObserver(MediaGalleryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(Object prompt) {
        // Prompts that are not a MediaList are ignored.
        if (prompt instanceof MediaList) {
            // Every MediaList goes to the fragment with false as the second argument.
            fragment.onCursorLoaded((MediaList) prompt, false);
        }
        // Function1 must return a value, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}

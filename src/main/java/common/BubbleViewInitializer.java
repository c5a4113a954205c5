package common;

import android.widget.TextView;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** Makes the fast scroller's date bubble: a text view in the fragment's context. */
public final class BubbleViewInitializer implements kotlin.jvm.functions.Function0<TextView> {
    private final MediaGalleryFragmentBase fragment;

    public BubbleViewInitializer(MediaGalleryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public TextView invoke() {
        // requireContext throws while detached, so the bubble is built only for an attached
        // fragment.
        return new TextView(fragment.requireContext());
    }
}
